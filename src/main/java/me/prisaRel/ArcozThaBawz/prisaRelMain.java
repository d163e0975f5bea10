/*
 * Implements a Bukkit plugin command that makes one named online player, or every online player,
 * send a chat message chosen by the command sender. Enabling the plugin registers the three
 * permission nodes, and disabling it removes them again. Command handling checks the sender's
 * permissions first. It handles help and the "*" broadcast case inside the chatas label branch,
 * then falls through to a shared single-target path.
 */
package me.prisaRel.ArcozThaBawz;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class prisaRelMain extends JavaPlugin {
	/**
	 * Uses the logger named Minecraft, so these lines show up in the server's main log.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {
		this.logger.info(" [chatAs] has been enabled!");
		// A fresh Permissions instance is built for each node, and every instance carries the same
		// node names.
		this.getServer().getPluginManager().addPermission(new Permissions().forcechatall);
		this.getServer().getPluginManager().addPermission(new Permissions().forcechat);
		this.getServer().getPluginManager().addPermission(new Permissions().allperm);
	}

	public void onDisable() {
		this.logger.info(" [chatAs] has been disabled!");
		// Removes the nodes added in onEnable, so a later enable can add them again without a
		// duplicate-name error.
		this.getServer().getPluginManager().removePermission(new Permissions().forcechatall);
		this.getServer().getPluginManager().removePermission(new Permissions().forcechat);
		this.getServer().getPluginManager().removePermission(new Permissions().allperm);
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		String dontPermitted = ChatColor.RED + "[" + ChatColor.GOLD
				+ "chatAs" + ChatColor.RED + "] " + ChatColor.RED
				+ "You don't have permissions for this!";
		String prefix = ChatColor.RED + "[" + ChatColor.GOLD + "chatAs"
				+ ChatColor.RED + "] ";
		// Commands under any other label skip this block and go straight to the single-target path
		// below.
		if (commandLabel.equalsIgnoreCase("chatas")) {
			// Either chatAs.Chat or chatAs.* lets the sender use the command; the else-if below is
			// the exact complement of this test.
			if (!sender.hasPermission(new Permissions().forcechat)
					&& !sender.hasPermission(new Permissions().allperm)) {
				sender.sendMessage(dontPermitted);
				return true;
			} else if (sender.hasPermission(new Permissions().forcechat)
					|| sender.hasPermission(new Permissions().allperm)) {
				// With no arguments, the sender gets the help text instead of an error.
				if (args.length == 0) {
					sender.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD+ "chatAs" + ChatColor.RESET+ ChatColor.GOLD + " - Made by " + ChatColor.RED+ "SampleAuthor " + ChatColor.GOLD + "[v"+ ChatColor.RED + "1.0" + ChatColor.GOLD + "]");
					sender.sendMessage(ChatColor.RED + "/chatas <player> <message>"+ ChatColor.GOLD + " - " + ChatColor.GRAY+ "Makes a specific player chat");
					sender.sendMessage(ChatColor.RED + "/chatas * <message>"+ ChatColor.GOLD + " - " + ChatColor.GRAY+ "Makes everyone on the server chat");
					return true;
				} else if (args[0].equals("*")) {
					if (!sender.hasPermission(new Permissions().forcechatall)
							&& !sender.hasPermission(new Permissions().allperm)) {
						sender.sendMessage(prefix + "You don't have permissions for this!");
						return true;
					} else {
						if (args.length > 1) {
							String message = "";
							// Joins args[1..] with single spaces and no trailing space, so ["*",
							// "hi", "all"] gives "hi all".
							for (int x = 1; x < args.length; x++) {
								if (x == args.length - 1) {
									message = message + args[x];
								} else {
									message = message + args[x] + " ";
								}
							}
							// Player.chat runs text beginning with "/" as a command, so such
							// messages are refused; trim also catches leading spaces.
							if (message.trim().startsWith("/")) {
								sender.sendMessage(prefix + "Messages may not start with /");
								return true;
							}
							for (Player all : getServer().getOnlinePlayers()) {
								all.chat(message);
							}
							return true;
						} else {
							sender.sendMessage(prefix + "/chatas * <Message>");
							// Returning false makes Bukkit treat the command as misused, after the
							// usage line has already been sent.
							return false;
						}
					}
				}
			}
		}
		// Reached for non-chatas labels or a non-"*" target; a sender without permission only gets
		// the notice and the method ends at the final return false.
		if (!sender.hasPermission(new Permissions().forcechat)
				&& !sender.hasPermission(new Permissions().allperm)) {
			sender.sendMessage(dontPermitted);
		}
		if (sender.hasPermission(new Permissions().forcechat)
				|| sender.hasPermission(new Permissions().allperm)) {
			// A target name with no message only gets the usage hint.
			if (args.length == 1) {
				sender.sendMessage(prefix + "/chatas <player> <message>");
				return true;
			} else {
				String targetPlayerName = args[0];
				// Bukkit.getPlayer matches the name against online players and gives null when
				// none matches.
				Player targetPlayer = Bukkit.getPlayer(targetPlayerName);
				if (targetPlayer != null) {
					if (args.length > 1) {
						String message = "";
						for (int x = 1; x < args.length; x++) {
							if (x == args.length - 1) {
								message = message + args[x];
							} else {
								message = message + args[x] + " ";
							}
						}

						if (message.trim().startsWith("/")) {
							sender.sendMessage(prefix + "Messages may not start with /");
							return true;
						}
						targetPlayer.chat(message);
						return true;
					} else {
						return true;
					}
				} else {
					// A "*" that reaches this point gets no message and ends in the final return
					// false.
					if (!args[0].equals("*")) {
						sender.sendMessage(prefix + "That player is not online");
						return true;
					}
				}
			}
		}
		return false;
	}
}
