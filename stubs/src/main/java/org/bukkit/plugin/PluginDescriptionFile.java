package org.bukkit.plugin;

import java.util.Map;

/** Stand-in for Bukkit's PluginDescriptionFile: the plugin's plugin.yml as the server read it. */
public class PluginDescriptionFile {
	public final Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml) {
		this.yaml = yaml;
	}
}
