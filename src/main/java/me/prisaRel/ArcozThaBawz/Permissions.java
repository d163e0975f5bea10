/*
 * Declares the three chatAs permission nodes that the main plugin class registers and checks.
 */
package me.prisaRel.ArcozThaBawz;

import org.bukkit.permissions.Permission;

public class Permissions {
	public Permission allperm = new Permission("chatAs.*");
	public Permission forcechat = new Permission("chatAs.Chat");
	public Permission forcechatall = new Permission("chatAs.ChatAll");
}
