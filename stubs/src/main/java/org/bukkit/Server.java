package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server: loads one plugin, puts players online and runs their typed lines. */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Map<String, String>> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Finds only an exact, case-insensitive name, whereas Bukkit's getPlayer also falls back to a
	 * player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Player join(String name, String... nodes) {
		Player player = new Player(this, name, nodes);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yaml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		commands.putAll((Map<String, Map<String, String>>) yaml.get("commands"));
		plugin = (JavaPlugin) loader.loadClass((String) yaml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		return plugin;
	}

	public void dispatch(Player player, String line) {
		String[] words = line.split(" ", -1);
		Map<String, String> command = commands.get(words[0]);
		if (command == null) {
			player.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			player.sendMessage(command.get("usage").replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (int i = 1; i < args.length; i++) {
			String[] player = args[i].split("=");
			server.join(player[0], player.length > 1 ? player[1].split(",") : new String[0]);
		}
		JavaPlugin plugin = server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] typed = line.split(" ", 2);
			server.getPlayer(typed[0]).chat(typed[1]);
		}
		plugin.onDisable();
	}
}
