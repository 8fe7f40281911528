/* STAND-IN FOR BUKKIT'S YAML CONFIGURATION: A FILE READ BY SNAKEYAML; AN ABSENT FILE GIVES AN EMPTY CONFIG */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				// MALFORMED YAML THROWS HERE, WHILE BUKKIT LOGS IT.
				Map<String, Object> values = new Yaml().load(reader);
				if (values != null) {
					config.root = values;
				}
			} catch (IOException e) {
				Bukkit.getLogger().severe("Cannot load " + file);
			}
		}
		return config;
	}
}
