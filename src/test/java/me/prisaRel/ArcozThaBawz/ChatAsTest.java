/*
 * Each test builds a fresh stub server with three players, loads the compiled plugin from
 * target/classes through its plugin.yml, then types command lines as players and compares each
 * player's collected messages. Alice holds only the chatAs.* node, Bob only chatAs.Chat and Carol
 * none, which decides the refusals each one sees.
 */
package me.prisaRel.ArcozThaBawz;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

/** Drives each job of the plugin through the stand-in server as it loads the plugin. */
public class ChatAsTest {
	/**
	 * Built first so its constructor points the static Bukkit server at it before any player
	 * joins; JUnit makes a new test instance for each test method.
	 */
	Server server = new Server();
	Player alice = server.join("Alice", "chatAs.*");
	Player bob = server.join("Bob", "chatAs.Chat");
	Player carol = server.join("Carol");
	/**
	 * The same codes that ChatColor.RED and ChatColor.GOLD render in the stub.
	 */
	String prefix = "\u00a7c[\u00a76chatAs\u00a7c] ";

	JavaPlugin load() throws Exception {
		return server.load(new File("target/classes"));
	}

	@Test
	public void enableRegistersAndDisableRemovesNodes() throws Exception {
		String[] nodes = { "chatAs.Chat", "chatAs.ChatAll", "chatAs.*" };
		JavaPlugin plugin = load();
		for (String node : nodes)
			assertEquals(node, server.getPluginManager().getPermission(node).getName());
		plugin.onDisable();
		// After onDisable, every node must be gone, because the stub's getPermission gives null
		// only for names that are not registered.
		for (String node : nodes)
			assertNull(server.getPluginManager().getPermission(node));
	}

	@Test
	public void helpListsTheCommands() throws Exception {
		load();
		bob.chat("/chatas");
		// Three lines are expected, with the second describing the single-player form.
		assertEquals(3, bob.messages.size());
		assertTrue(bob.messages.get(1).endsWith("Makes a specific player chat"));
	}

	@Test
	public void namedPlayerSaysTheMessage() throws Exception {
		JavaPlugin plugin = load();
		bob.chat("/chatas cAROL hello there");
		// The stub server dispatches only players' lines, so the console is a proxy whose every
		// method returns true, and it is called directly with a null Command.
		plugin.onCommand((CommandSender) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { CommandSender.class }, (console, method, args) -> true), null, "chatas", "Bob hi".split(" "));
		assertEquals(List.of("<Carol> hello there", "<Bob> hi"), alice.messages);
	}

	@Test
	public void everyoneSaysTheMessage() throws Exception {
		load();
		alice.chat("/chatas * hi all");
		// All three players' lines reach Carol in join order, since the stub iterates its players
		// in insertion order.
		assertEquals(List.of("<Alice> hi all", "<Bob> hi all", "<Carol> hi all"), carol.messages);
	}

	@Test
	public void refusals() throws Exception {
		load();
		carol.chat("/chatas Bob hi");
		bob.chat("/chatas * hi");
		bob.chat("/chatas Alice");
		alice.chat("/chatas *");
		alice.chat("/chatas Dave hi");
		// The stub splits on single spaces keeping empty words, so the doubled space gives an
		// empty argument before /op, and the message must still be refused.
		alice.chat("/chatas Bob  /op Bob");
		// Each list is in typing order; an unprefixed entry is the plugin.yml usage that the stub
		// server sends after onCommand returns false, as after Alice's bare asterisk.
		assertEquals(List.of(prefix + "\u00a7cYou don't have permissions for this!"), carol.messages);
		assertEquals(List.of(prefix + "You don't have permissions for this!", prefix + "/chatas <player> <message>"), bob.messages);
		assertEquals(List.of(prefix + "/chatas * <Message>", "/chatas <player|*> <message>", prefix + "That player is not online",
				prefix + "Messages may not start with /"), alice.messages);
	}
}
