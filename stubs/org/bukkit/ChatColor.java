/* STAND-IN FOR BUKKIT'S CHAT COLORS */
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	/* THE GIVEN CHARACTER FOLLOWED BY A COLOR OR FORMAT CODE BECOMES § AND THAT CODE */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// THIS KEEPS THE CODE'S CASE, WHILE BUKKIT LOWERCASES IT.
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9A-FK-ORXa-fk-orx])", "§$1");
	}
}
