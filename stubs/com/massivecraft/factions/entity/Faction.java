/* STAND-IN FOR A FACTION OF MASSIVECRAFT'S FACTIONS PLUGIN */
package com.massivecraft.factions.entity;

public class Faction {

	private final String name;

	public Faction(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
