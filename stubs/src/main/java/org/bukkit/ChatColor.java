package org.bukkit;

/** Stand-in for Bukkit's ChatColor: a section sign and its code. */
public enum ChatColor {
	RED('c'), GOLD('6'), GRAY('7'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
