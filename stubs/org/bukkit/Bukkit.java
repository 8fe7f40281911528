/* STAND-IN FOR THE BUKKIT API OF THE MINECRAFT SERVER, WITH THE STAND-IN SERVER'S OWN PART: LOADING WORLDS AND STARTING A PLUGIN */
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final Logger logger = Logger.getLogger("Minecraft");
	private static final Map<String, World> worlds = new HashMap<>();
	private static BukkitScheduler scheduler = new BukkitScheduler();
	private static PluginManager pluginManager = new PluginManager();

	public static Logger getLogger() {
		return logger;
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		// ANY SIZE IS TAKEN HERE, WHILE BUKKIT THROWS UNLESS THE SIZE IS A MULTIPLE OF 9.
		return new Inventory(size, title);
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/* THE STAND-IN SERVER LOADS A WORLD OF THAT NAME */
	public static World loadWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	/* THE STAND-IN SERVER STARTS THE PLUGIN THAT plugin.yml NAMES, WITH A NEW CLOCK AND NO LISTENERS, ITS DATA FOLDER BEING <plugins folder>/<name> */
	public static JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		scheduler = new BukkitScheduler();
		pluginManager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}
}
