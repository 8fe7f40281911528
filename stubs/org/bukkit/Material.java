/* STAND-IN FOR BUKKIT'S MATERIALS: THE ITEMS THAT THE SHIPPED CONFIG NAMES */
package org.bukkit;

public enum Material {
	BEACON, DIAMOND_SWORD, EMERALD;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
