package org.bukkit.command;

import org.bukkit.permissions.Permission;

/** Stand-in for Bukkit's CommandSender. */
public interface CommandSender {
	/**
	 * Only these methods exist here; Bukkit's CommandSender also declares getName.
	 */
	void sendMessage(String message);

	boolean hasPermission(Permission perm);
}
