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
	public static String outpost1color, outpost1item, outpost1namegui, outpost1world;
	public static String outpost2color, outpost2item, outpost2namegui, outpost2world;
	public static String outpost3color, outpost3item, outpost3namegui, outpost3world;
	public static int outpost1slot, outpost2slot, outpost3slot, outslots;
	public static String outtitle, timed;

	/* THE CONFIGS AND THEIR FILES */
	public static FileConfiguration data, messages, outpostmenu, outposts, scoreboard, misc, otherplugins;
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
	}

	/* METHOD THAT CREATES THE OUTPOST MENU */
	public static void createGUI(int slots, String title) {
		gui = Bukkit.createInventory(null, slots, title);
	}

	/* METHOD THAT PUTS AN ITEM WITH A NAME AND LORE IN A SLOT OF THE OUTPOST MENU */
	public static void insertItemToGUI(Material material, int slot, String name, List<String> lore) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		gui.setItem(slot, item);
	}

	/* METHOD THAT SHOWS THE OUTPOST MENU TO A PLAYER */
	public static void openGUI(Player p) {
		p.openInventory(gui);
	}
}
