package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

/** Stand-in for Bukkit's Player: an online player with the nodes granted and the messages sent. */
public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final Server server;
	private final String name;
	private final List<String> nodes;

	public Player(Server server, String name, String... nodes) {
		this.server = server;
		this.name = name;
		this.nodes = List.of(nodes);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}

	/**
	 * Matches only the exact node name, whereas Bukkit also applies permission defaults, operator
	 * status and child nodes.
	 */
	public boolean hasPermission(Permission perm) {
		return nodes.contains(perm.getName());
	}

	public void chat(String text) {
		if (text.startsWith("/")) {
			server.dispatch(this, text.substring(1));
		} else {
			for (Player player : server.getOnlinePlayers()) {
				player.sendMessage("<" + name + "> " + text);
			}
		}
	}
}
