/* EXAMPLE: THE STAND-IN SERVER STARTS ACEOUTPOSTS FROM ITS plugin.yml WITH A WORLD LOADED, THEN ANOTHER PLUGIN USES OutpostAPI */
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import com.massivecraft.factions.entity.Faction;

import me.alvotor.aceoutposts.OutpostAPI;
import me.alvotor.aceoutposts.OutpostCaptureEvent;
import me.alvotor.aceoutposts.OutpostLossEvent;

public class Example implements Listener {

	/**
	 * CALLED BY captureTick BEFORE IT MAKES THE CAPTURING FACTION THE CONTROLLER, SO THE OUTPOST
	 * STILL READS AS UNCONTROLLED HERE.
	 */
	@EventHandler
	public void onCapture(OutpostCaptureEvent event) {
		System.out.println("Outpost " + event.getOutpostNumber() + " captured by " + event.getCapturingFaction().getName() + ", now " + event.getNewStatus());
	}

	@EventHandler
	public void onLoss(OutpostLossEvent event) {
		// THE CONTROLLED TIME COUNTS captureTick RUNS, ONE PER SECOND, SO time READS IT OUT AS
		// SECONDS.
		System.out.println("Outpost " + event.getOutpostNumber() + " lost by " + event.getLosingFaction().getName() + " to " + event.getAttackingFaction().getName()
				+ " after " + OutpostAPI.time(event.getControlledTime()) + ", now " + event.getNewStatus());
	}

	public static void main(String[] args) throws Exception {
		Bukkit.loadWorld("world");
		JavaPlugin aceOutposts = Bukkit.loadPlugin(new File("target/example-plugins"));
		// REGISTERED AFTER loadPlugin, WHICH SWAPS IN A NEW PLUGIN MANAGER. A LISTENER REGISTERED
		// BEFORE IT WOULD NEVER HEAR AN EVENT.
		Bukkit.getPluginManager().registerEvents(new Example(), aceOutposts);
		System.out.println("Outpost 1 is in world " + OutpostAPI.getOutpost1().getWorld().getName());

		Player player = new Player();
		OutpostAPI.openOutpostMenu(player);
		printMenu(player);

		/* WOLVES ATTACK OUTPOST 1 UNTIL THEY CAPTURE IT, HOLD IT FOR A MINUTE, THEN BEARS ATTACK UNTIL IT IS LOST */
		Faction wolves = new Faction("Wolves");
		Faction bears = new Faction("Bears");
		OutpostAPI.getOutpost1().setAttacking(wolves);
		// EACH 20-TICK ADVANCE RUNS captureTick ONCE. AT THE SHIPPED CAPTURE RATE OF 5, THE WOLVES
		// CAPTURE ON THE 20TH PASS.
		while (!OutpostAPI.getOutpost1().isControlled()) {
			Bukkit.getScheduler().advance(20);
		}
		// WITH NOBODY ATTACKING, SIXTY MORE RUNS RAISE THE CONTROL TIME FROM 0 TO 60.
		Bukkit.getScheduler().advance(60 * 20);
		OutpostAPI.getOutpost1().setAttacking(bears);
		// FIVE DRAIN STEPS RUN BEFORE THE MENU IS REBUILT, SO IT CATCHES THE OUTPOST PART-WAY
		// THROUGH THE LOSS.
		Bukkit.getScheduler().advance(5 * 20);
		OutpostAPI.openOutpostMenu(player);
		printMenu(player);
		while (OutpostAPI.getOutpost1().isControlled()) {
			Bukkit.getScheduler().advance(20);
		}
		// THE BEARS STAY SET AS ATTACKER AFTER THE LOSS, SO LATER RUNS WOULD START THEIR OWN
		// CAPTURE FROM 0.
		OutpostAPI.openOutpostMenu(player);
		printMenu(player);

		// THESE READ OUT AS 45 Seconds, 2 Minutes, and 30 Seconds, AND 1 Hours, 2 Minutes, and 5
		// Seconds, SINCE 3725 IS 3600 + 120 + 5.
		for (int seconds : new int[] {45, 150, 3725}) {
			System.out.println(seconds + " seconds read out: " + OutpostAPI.time(seconds));
		}
	}

	/* PRINTS WHAT THE PLAYER SEES: THE MENU'S TITLE, AND EACH ITEM'S SLOT, NAME AND LORE */
	static void printMenu(Player player) {
		Inventory menu = player.getOpenInventory();
		System.out.println("Menu " + menu.getTitle());
		// EMPTY SLOTS HOLD NULL AND ARE SKIPPED.
		for (int slot = 0; slot < menu.getSize(); slot++) {
			ItemStack item = menu.getItem(slot);
			if (item != null) {
				System.out.println("  slot " + slot + ": " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
			}
		}
	}
}
