package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.permissions.Permission;

/** Stand-in for Bukkit's PluginManager: the registered permission nodes, by name. */
public class PluginManager {
	private final Map<String, Permission> permissions = new HashMap<>();

	/**
	 * Replaces a node already registered, whereas Bukkit throws IllegalArgumentException.
	 */
	public void addPermission(Permission perm) {
		permissions.put(perm.getName(), perm);
	}

	public void removePermission(Permission perm) {
		permissions.remove(perm.getName());
	}

	public Permission getPermission(String name) {
		return permissions.get(name);
	}
}
