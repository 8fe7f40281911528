/* STAND-IN FOR AN ITEM'S META: ITS DISPLAY NAME AND LORE */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		// THIS GIVES THE HELD LIST, WHILE BUKKIT RETURNS A COPY.
		return lore;
	}

	/* KEEPS A COPY OF THE LIST */
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}
}
