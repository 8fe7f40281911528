/* EXAMPLE: THE STAND-IN SERVER STARTS ACEOUTPOSTS FROM ITS plugin.yml WITH A WORLD LOADED, THEN ANOTHER PLUGIN USES OutpostAPI */
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import me.alvotor.aceoutposts.OutpostAPI;

public class Example {

	public static void main(String[] args) throws Exception {
		Bukkit.loadWorld("world");
		Bukkit.loadPlugin(new File("target/example-plugins"));
		System.out.println("Outpost 1 is in world " + OutpostAPI.getOutpost1().getWorld().getName());

		Player player = new Player();
		OutpostAPI.openOutpostMenu(player);
		printMenu(player);

		for (int seconds : new int[] {45, 150, 3725}) {
			System.out.println(seconds + " seconds read out: " + OutpostAPI.time(seconds));
		}
	}

	/* PRINTS WHAT THE PLAYER SEES: THE MENU'S TITLE, AND EACH ITEM'S SLOT, NAME AND LORE */
	static void printMenu(Player player) {
		Inventory menu = player.getOpenInventory();
		System.out.println("Menu " + menu.getTitle());
		for (int slot = 0; slot < menu.getSize(); slot++) {
			ItemStack item = menu.getItem(slot);
			if (item != null) {
				System.out.println("  slot " + slot + ": " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
			}
		}
	}
}
