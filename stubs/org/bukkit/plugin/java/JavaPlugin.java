/* STAND-IN FOR BUKKIT'S JAVAPLUGIN: ITS DATA FOLDER, AND ITS RESOURCES COPIED THERE */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class JavaPlugin {

	private File dataFolder;

	public void onEnable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/* SET BY THE STAND-IN SERVER WHEN IT STARTS THE PLUGIN */
	public void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void saveResource(String path, boolean replace) {
		File out = new File(dataFolder, path);
		// AN EXISTING FILE IS KEPT SILENTLY HERE, WHILE BUKKIT LOGS A WARNING.
		if (out.exists() && !replace) {
			return;
		}
		out.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException("Could not save " + path, e);
		}
	}
}
