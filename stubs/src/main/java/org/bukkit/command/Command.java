package org.bukkit.command;

/** Stand-in for Bukkit's Command, handed to onCommand. */
public class Command {
}
