/* STAND-IN FOR A WORLD THAT THE SERVER HAS LOADED */
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
