package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's static access to the running server. */
public class Bukkit {
	static Server server;

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
