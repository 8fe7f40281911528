/*
 * STARTS THE OUTPOST PLUGIN AND RUNS ITS CAPTURE CLOCK. onEnable COPIES THE SHIPPED DEFAULT
 * CONFIGS INTO THE DATA FOLDER WHEN THEY ARE ABSENT, LOADS ALL SEVEN THROUGH OutpostAPI, COPIES
 * EACH OUTPOST'S SETTINGS INTO STATIC FIELDS, MARKS EVERY OUTPOST IDLE, AND SCHEDULES captureTick
 * ONCE A SECOND. captureTick WORKS ON THE THREE OUTPOST OBJECTS THAT OutpostAPI HANDS OUT, FIRING
 * A CAPTURE OR LOSS EVENT BEFORE IT CHANGES THE OUTPOST. THE MENU HELPERS SHARE THE ONE STATIC
 * gui, SO createGUI MUST RUN BEFORE insertItemToGUI OR openGUI. ALL STATE IS STATIC, SO STARTING
 * THE PLUGIN AGAIN IN THE SAME JVM OVERWRITES IT.
 */
package me.alvotor.aceoutposts;

import java.io.File;
import java.util.List;

import com.massivecraft.factions.entity.Faction;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class AceOutposts extends JavaPlugin {

	/* SAVED VARIABLES OF THE FIRST OUTPOST */
	public static Faction attacking, controlling;
	public static String attacking1, controlling1, cappercent1, status;
	public static double cappercent;
	public static int controltime;

	/* SAVED VARIABLES OF THE SECOND OUTPOST */
	public static Faction twoattacking, twocontrolling;
	public static String twoattacking1, twocontrolling1, twocappercent1, twostatus;
	public static double twocappercent;
	public static int twocontroltime;

	/* SAVED VARIABLES OF THE THIRD OUTPOST */
	public static Faction threeattacking, threecontrolling;
	public static String threeattacking1, threecontrolling1, threecappercent1, threestatus;
	public static double threecappercent;
	public static int threecontroltime;

	/* SETTINGS OF EACH OUTPOST AND OF THE OUTPOST MENU, READ FROM THE CONFIGS */
	public static boolean outpost1, outpost2, outpost3;
	/**
	 * COLOR AND NAME VALUES KEEP THE & CODES AS WRITTEN IN THE CONFIG, SUCH AS '&b'.
	 */
	public static String outpost1color, outpost1item, outpost1namegui, outpost1world;
	public static String outpost2color, outpost2item, outpost2namegui, outpost2world;
	public static String outpost3color, outpost3item, outpost3namegui, outpost3world;
	/**
	 * SLOTS ARE MENU POSITIONS COUNTED FROM 0 AND outslots IS THE MENU SIZE; THE SHIPPED MENU
	 * CONFIG GIVES 27 SLOTS AND PUTS OUTPOST 2 IN SLOT 13.
	 */
	public static int outpost1slot, outpost2slot, outpost3slot, outslots;
	public static String outtitle, timed;

	/* THE CONFIGS AND THEIR FILES */
	public static FileConfiguration data, messages, outpostmenu, outposts, scoreboard, misc, otherplugins;
	/**
	 * NULL UNTIL onEnable BUILDS THEM FROM THE DATA FOLDER.
	 */
	public static File datafile, messagesfile, outpostmenufile, outpostsfile, scoreboardfile, miscfile, otherpluginsfile;

	/* THE OUTPOST MENU */
	public static Inventory gui;

	@Override
	public void onEnable() {
		/* WRITES THE DEFAULT CONFIGS WHEN ABSENT AND LOADS ALL OF THEM */
		datafile = new File(getDataFolder(), "data.yml");
		messagesfile = new File(getDataFolder(), "messages.yml");
		outpostmenufile = new File(getDataFolder(), "outpostmenu.yml");
		outpostsfile = new File(getDataFolder(), "outposts.yml");
		scoreboardfile = new File(getDataFolder(), "scoreboard.yml");
		miscfile = new File(getDataFolder(), "misc.yml");
		otherpluginsfile = new File(getDataFolder(), "otherplugins.yml");
		// ONLY THREE OF THE SEVEN FILES HAVE SHIPPED DEFAULTS. WITH false, A FILE THAT IS ALREADY
		// THERE IS LEFT AS IT IS, SO A SERVER'S OWN outposts.yml SURVIVES A RESTART.
		saveResource("outpostmenu.yml", false);
		saveResource("outposts.yml", false);
		saveResource("misc.yml", false);
		OutpostAPI.reloadDataFile();
		OutpostAPI.reloadMessagesConfig();
		OutpostAPI.reloadOutpostMenuConfig();
		OutpostAPI.reloadOutpostsConfig();
		OutpostAPI.reloadScoreboardConfig();
		OutpostAPI.reloadMiscConfig();
		OutpostAPI.reloadOtherPluginsConfig();

		/* READS THE SETTINGS OF EACH OUTPOST AND OF THE MENU */
		outpost1 = outposts.getBoolean("outposts.outpost1.enabled");
		outpost1world = outposts.getString("outposts.outpost1.world");
		outpost1color = outposts.getString("outposts.outpost1.color");
		outpost1namegui = outpostmenu.getString("outpostmenu.outpost1format.name");
		outpost1item = outpostmenu.getString("outpostmenu.outpost1format.item");
		outpost1slot = outpostmenu.getInt("outpostmenu.outpost1format.slot");

		outpost2 = outposts.getBoolean("outposts.outpost2.enabled");
		outpost2world = outposts.getString("outposts.outpost2.world");
		outpost2color = outposts.getString("outposts.outpost2.color");
		outpost2namegui = outpostmenu.getString("outpostmenu.outpost2format.name");
		outpost2item = outpostmenu.getString("outpostmenu.outpost2format.item");
		outpost2slot = outpostmenu.getInt("outpostmenu.outpost2format.slot");

		outpost3 = outposts.getBoolean("outposts.outpost3.enabled");
		outpost3world = outposts.getString("outposts.outpost3.world");
		outpost3color = outposts.getString("outposts.outpost3.color");
		outpost3namegui = outpostmenu.getString("outpostmenu.outpost3format.name");
		outpost3item = outpostmenu.getString("outpostmenu.outpost3format.item");
		outpost3slot = outpostmenu.getInt("outpostmenu.outpost3format.slot");

		outtitle = outpostmenu.getString("outpostmenu.title");
		outslots = outpostmenu.getInt("outpostmenu.slots");

		/* EVERY OUTPOST STARTS IDLE */
		status = "&7&lIDLE";
		twostatus = "&7&lIDLE";
		threestatus = "&7&lIDLE";

		/* EVERY SECOND (20 TICKS), MOVES THE CAPTURE LEVEL OF EACH OUTPOST */
		Bukkit.getScheduler().runTaskTimer(this, AceOutposts::captureTick, 20, 20);
	}

	/* METHOD THAT RUNS EVERY SECOND: AN ATTACKING FACTION RAISES THE CAPTURE LEVEL OF AN OUTPOST THAT NOBODY CONTROLS AND CAPTURES IT AT 100,
	 * AND DRAINS THE LEVEL OF AN OUTPOST THAT ANOTHER FACTION CONTROLS, WHICH LOSES IT AT 0 */
	public static void captureTick() {
		// WORKED EXAMPLE: AT A CAPTURE RATE OF 5, AN ATTACKER CAPTURES ON THE 20TH RUN. IF IT
		// HOLDS THE OUTPOST FOR 5 RUNS AND AN ATTACKER THEN TAKES IT AWAY OVER 10 RUNS, THE LOSS
		// EVENT REPORTS A CONTROL TIME OF 15.
		Outpost1 one = OutpostAPI.getOutpost1();
		if(one.isEnabled()) {
			// THE CONTROL TIME RISES BEFORE THE ATTACK STEP, SO THE RUN THAT ENDS IN A LOSS STILL
			// COUNTS TOWARD THE TIME THAT THE EVENT REPORTS.
			if(one.isControlled()) {
				one.setControlTime(one.getControlTime() + 1);
			}
			if(one.getAttacking() != null && !one.isControlled()) {
				one.addCaptureTick(misc.getDouble("misc.outposts.capture"));
				if(one.getCapturePercent() >= 100) {
					// THE EVENT FIRES BEFORE ANY CHANGE, SO LISTENERS STILL SEE THE OUTPOST
					// UNCONTROLLED WITH THE ATTACKER SET. THE NEW STATUS IS READ FROM THE EVENT
					// ONLY AFTER EVERY LISTENER HAS RUN.
					OutpostCaptureEvent event = new OutpostCaptureEvent(1, one.getAttacking());
					Bukkit.getPluginManager().callEvent(event);
					one.setControlling(one.getAttacking());
					// CLEARING THE ATTACKER STOPS BOTH BRANCHES ON LATER RUNS UNTIL SOMEONE
					// ATTACKS AGAIN. THE LEVEL IS THEN PINNED TO 100, SO A STEP THAT OVERSHOOTS,
					// SUCH AS 98 PLUS 5, STILL ENDS AT 100.
					one.setAttacking(null);
					one.setCapturePercent(100);
					one.setControlTime(0);
					one.setStatus(event.getNewStatus());
				}
			} else if(one.getAttacking() != null && one.getAttacking() != one.getControlling()) {
				one.removeCaptureTick(misc.getDouble("misc.outposts.attack"));
				if(one.getCapturePercent() <= 0) {
					// THE EVENT CARRIES THE CONTROL TIME BEFORE IT IS RESET TO 0.
					OutpostLossEvent event = new OutpostLossEvent(1, one.getControlling(), one.getAttacking(), one.getControlTime());
					Bukkit.getPluginManager().callEvent(event);
					one.setControlling(null);
					// THE LEVEL IS PINNED TO 0. THE ATTACKER IS LEFT SET, SO FROM THE NEXT RUN THE
					// FIRST BRANCH STARTS ITS CAPTURE FROM 0.
					one.setCapturePercent(0);
					one.setControlTime(0);
					one.setStatus(event.getNewStatus());
				}
			}
		}

		// OUTPOST 2 TAKES THE SAME STEPS. WHEN IT IS DISABLED ALL OF THEM ARE SKIPPED, SO AN
		// ATTACKER SET ON IT MOVES NOTHING.
		Outpost2 two = OutpostAPI.getOutpost2();
		if(two.isEnabled()) {
			if(two.isControlled()) {
				two.setControlTime(two.getControlTime() + 1);
			}
			if(two.getAttacking() != null && !two.isControlled()) {
				two.addCaptureTick(misc.getDouble("misc.outposts.capture"));
				if(two.getCapturePercent() >= 100) {
					OutpostCaptureEvent event = new OutpostCaptureEvent(2, two.getAttacking());
					Bukkit.getPluginManager().callEvent(event);
					two.setControlling(two.getAttacking());
					two.setAttacking(null);
					two.setCapturePercent(100);
					two.setControlTime(0);
					two.setStatus(event.getNewStatus());
				}
			} else if(two.getAttacking() != null && two.getAttacking() != two.getControlling()) {
				two.removeCaptureTick(misc.getDouble("misc.outposts.attack"));
				if(two.getCapturePercent() <= 0) {
					OutpostLossEvent event = new OutpostLossEvent(2, two.getControlling(), two.getAttacking(), two.getControlTime());
					Bukkit.getPluginManager().callEvent(event);
					two.setControlling(null);
					two.setCapturePercent(0);
					two.setControlTime(0);
					two.setStatus(event.getNewStatus());
				}
			}
		}

		// OUTPOST 3 TAKES THE SAME STEPS AS OUTPOST 1.
		Outpost3 three = OutpostAPI.getOutpost3();
		if(three.isEnabled()) {
			if(three.isControlled()) {
				three.setControlTime(three.getControlTime() + 1);
			}
			if(three.getAttacking() != null && !three.isControlled()) {
				three.addCaptureTick(misc.getDouble("misc.outposts.capture"));
				if(three.getCapturePercent() >= 100) {
					OutpostCaptureEvent event = new OutpostCaptureEvent(3, three.getAttacking());
					Bukkit.getPluginManager().callEvent(event);
					three.setControlling(three.getAttacking());
					three.setAttacking(null);
					three.setCapturePercent(100);
					three.setControlTime(0);
					three.setStatus(event.getNewStatus());
				}
			} else if(three.getAttacking() != null && three.getAttacking() != three.getControlling()) {
				three.removeCaptureTick(misc.getDouble("misc.outposts.attack"));
				if(three.getCapturePercent() <= 0) {
					OutpostLossEvent event = new OutpostLossEvent(3, three.getControlling(), three.getAttacking(), three.getControlTime());
					Bukkit.getPluginManager().callEvent(event);
					three.setControlling(null);
					three.setCapturePercent(0);
					three.setControlTime(0);
					three.setStatus(event.getNewStatus());
				}
			}
		}
	}

	/* METHOD THAT CREATES THE OUTPOST MENU */
	public static void createGUI(int slots, String title) {
		// BUKKIT ONLY ACCEPTS CHEST SIZES THAT ARE MULTIPLES OF 9. THE SHIPPED SIZE IS 27.
		gui = Bukkit.createInventory(null, slots, title);
	}

	/* METHOD THAT PUTS AN ITEM WITH A NAME AND LORE IN A SLOT OF THE OUTPOST MENU */
	public static void insertItemToGUI(Material material, int slot, String name, List<String> lore) {
		ItemStack item = new ItemStack(material);
		// BUKKIT'S getItemMeta RETURNS A COPY, SO THE NAME AND LORE ONLY REACH THE ITEM THROUGH
		// setItemMeta.
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		// THE SLOT MUST LIE INSIDE THE MENU SIZE GIVEN TO createGUI.
		gui.setItem(slot, item);
	}

	/* METHOD THAT SHOWS THE OUTPOST MENU TO A PLAYER */
	public static void openGUI(Player p) {
		// EVERY PLAYER IS SHOWN THE SAME INVENTORY OBJECT, SO A LATER insertItemToGUI CHANGES WHAT
		// ALL OF THEM SEE.
		p.openInventory(gui);
	}
}
