/* STAND-IN FOR A PLAYER, WHICH KEEPS THE INVENTORY THAT IT WAS SHOWN */
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public class Player {

	private Inventory openInventory;

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/**
	 * BUKKIT RETURNS AN InventoryView HERE.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}
}
