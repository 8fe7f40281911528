package me.alvotor.aceoutposts;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * ALL STATE THIS CLASS HANDS OUT OR CHANGES LIVES IN STATIC FIELDS OF ACEOUTPOSTS, SO EVERY CALLER
 * SHARES IT.
 */
public class OutpostAPI {

	/* METHOD THAT CONVERTS SECONDS INTO MINUTES AND HOURS */
	public static String time(int x) {
		int hours = 0;
		int minutes = 0;
		// EXAMPLE: 3725 GIVES 1 HOUR (125 LEFT), THEN 2 MINUTES (5 LEFT), THEN 5 SECONDS.
		if(x >= 3600) {
			hours = x/3600;
			x -= hours*3600;
		}
		if(x >= 60) {
			minutes = x/60;
			x -= minutes*60;
		}

		// ZERO UNITS ARE DROPPED ONLY FROM THE FRONT: 3605 READS "1 Hours, 0 Minutes, and 5
		// Seconds" WHILE 45 READS "45 Seconds". A NEGATIVE INPUT SKIPS BOTH STEPS AND IS SHOWN AS
		// NEGATIVE SECONDS.
		if(hours == 0 && minutes == 0) {
			AceOutposts.timed = x + " Seconds";
		} else {
			if(hours == 0) {
				AceOutposts.timed = minutes + " Minutes, and " + x + " Seconds";
			} else {
				AceOutposts.timed = hours + " Hours, " + minutes + " Minutes, and " + x + " Seconds";
			}
		}
		// THE TEXT IS ALSO LEFT IN ACEOUTPOSTS.TIMED, WHICH EVERY CALL OVERWRITES.
		return AceOutposts.timed;
	}

	/* SINGLE INSTANCES OF EACH OUTPOST HANDED OUT BY THE API.
	 * THE API ALLOWS PLUGIN DEVELOPERS AND USERS TO COMMUNICATE WITH OR CALL THE PLUGIN'S VARIABLES. */

	private static Outpost1 instance = new Outpost1();
	/**
	 * THE OUTPOST CLASSES ONLY FORWARD TO STATIC FIELDS, SO ONE SHARED INSTANCE OF EACH IS ENOUGH.
	 */
	public static final Outpost1 getOutpost1() {
		return instance;
	}

	private static Outpost2 instance2 = new Outpost2();
	public static final Outpost2 getOutpost2() {
		return instance2;
	}
	
	private static Outpost3 instance3 = new Outpost3();
	public static final Outpost3 getOutpost3() {
		return instance3;
	}

	/* METHOD THAT SHOW'S THE CURRENT STATUS OF THE OUTPOSTS */
	@SuppressWarnings("unchecked")
	public static void openOutpostMenu(Player p) {
		
		/* BUNCH OF VALUES THAT WILL BE USED TO SPIT BACK SPECIFIC CUSTOMIZED MESSAGES RELATING TO OUTPOST'S STATUS */
		if(AceOutposts.attacking == null) {
			// THE "&" CODE IN THIS TEXT BECOMES A COLOUR ONLY THROUGH THE LORE LOOP BELOW.
			AceOutposts.attacking1 = "&fNone";
		}
		if(AceOutposts.attacking != null) {
			AceOutposts.attacking1 = AceOutposts.attacking.getName();
		}
		if(AceOutposts.controlling == null) {
			AceOutposts.controlling1 = "&fNone";
		}
		if(AceOutposts.controlling != null) {
			AceOutposts.controlling1 = AceOutposts.controlling.getName();
		}

		// EXAMPLE: 33.333 GIVES "&f33.3", AND A WHOLE 50 GIVES "&f50.0" SINCE THE ROUNDED VALUE IS
		// STILL A DOUBLE.
		AceOutposts.cappercent1 = "&f" + roundOneDecimal(AceOutposts.cappercent);

		/* THE LORE LISTS ARE COPIES OF THE CONFIG'S OWN LISTS, SO THE CONFIG KEEPS ITS PLACEHOLDERS */
		List<String> outpost1loregui = new ArrayList<>((List<String>) getOutpostMenuConfig().getList("outpostmenu.outpost1format.lore"));
		// A MISSING LORE KEY MAKES GETLIST RETURN NULL AND THE COPY ABOVE THROW. THE COLOUR AND
		// STATUS FIELDS MUST NOT BE NULL, OR REPLACE THROWS.
		for(int i = 0; i<outpost1loregui.size(); i++) {
			outpost1loregui.set(i, outpost1loregui.get(i).replace("%color%", AceOutposts.outpost1color));
			outpost1loregui.set(i, outpost1loregui.get(i).replace("%status%", AceOutposts.status));
			outpost1loregui.set(i, outpost1loregui.get(i).replace("%attacker%", AceOutposts.attacking1));
			outpost1loregui.set(i, outpost1loregui.get(i).replace("%control%", AceOutposts.controlling1));
			outpost1loregui.set(i, outpost1loregui.get(i).replace("%caplevel%", AceOutposts.cappercent1));
			// THE "&" SWAP RUNS LAST SO CODES INSIDE THE SUBSTITUTED VALUES, SUCH AS "&fNone", ARE
			// CONVERTED TOO. EVERY "&" IS SWAPPED, EVEN ONE INSIDE A FACTION NAME.
			outpost1loregui.set(i, outpost1loregui.get(i).replace("&", "§"));
		}
		
		/* OTHER VALUES THAT WILL BE USED TO SPIT BACK SPECIFIC CUSTOMIZED MESSAGES RELATING TO OUTPOST'S STATUS */
		if(AceOutposts.twoattacking == null) {
			AceOutposts.twoattacking1 = "&fNone";
		}
		if(AceOutposts.twoattacking != null) {
			AceOutposts.twoattacking1 = AceOutposts.twoattacking.getName();
		}
		if(AceOutposts.twocontrolling == null) {
			AceOutposts.twocontrolling1 = "&fNone";
		}
		if(AceOutposts.twocontrolling != null) {
			AceOutposts.twocontrolling1 = AceOutposts.twocontrolling.getName();
		}

		AceOutposts.twocappercent1 = "&f" + roundOneDecimal(AceOutposts.twocappercent);

		List<String> outpost2loregui = new ArrayList<>((List<String>) getOutpostMenuConfig().getList("outpostmenu.outpost2format.lore"));
		for(int i = 0; i<outpost2loregui.size(); i++) {
			outpost2loregui.set(i, outpost2loregui.get(i).replace("%color%", AceOutposts.outpost2color));
			outpost2loregui.set(i, outpost2loregui.get(i).replace("%status%", AceOutposts.twostatus));
			outpost2loregui.set(i, outpost2loregui.get(i).replace("%attacker%", AceOutposts.twoattacking1));
			outpost2loregui.set(i, outpost2loregui.get(i).replace("%control%", AceOutposts.twocontrolling1));
			outpost2loregui.set(i, outpost2loregui.get(i).replace("%caplevel%", AceOutposts.twocappercent1));
			outpost2loregui.set(i, outpost2loregui.get(i).replace("&", "§"));
		}
		
		/* THIRD SET OF VALUES THAT WILL BE USED TO SPIT BACK SPECIFIC CUSTOMIZED MESSAGES RELATING TO OUTPOST'S STATUS */
		if(AceOutposts.threeattacking == null) {
			AceOutposts.threeattacking1 = "&fNone";
		}
		if(AceOutposts.threeattacking != null) {
			AceOutposts.threeattacking1 = AceOutposts.threeattacking.getName();
		}
		if(AceOutposts.threecontrolling == null) {
			AceOutposts.threecontrolling1 = "&fNone";
		}
		if(AceOutposts.threecontrolling != null) {
			AceOutposts.threecontrolling1 = AceOutposts.threecontrolling.getName();
		}

		AceOutposts.threecappercent1 = "&f" + roundOneDecimal(AceOutposts.threecappercent);

		List<String> outpost3loregui = new ArrayList<>((List<String>) getOutpostMenuConfig().getList("outpostmenu.outpost3format.lore"));
		for(int i = 0; i<outpost3loregui.size(); i++) {
			outpost3loregui.set(i, outpost3loregui.get(i).replace("%color%", AceOutposts.outpost3color));
			outpost3loregui.set(i, outpost3loregui.get(i).replace("%status%", AceOutposts.threestatus));
			outpost3loregui.set(i, outpost3loregui.get(i).replace("%attacker%", AceOutposts.threeattacking1));
			outpost3loregui.set(i, outpost3loregui.get(i).replace("%control%", AceOutposts.threecontrolling1));
			outpost3loregui.set(i, outpost3loregui.get(i).replace("%caplevel%", AceOutposts.threecappercent1));
			outpost3loregui.set(i, outpost3loregui.get(i).replace("&", "§"));
		}

		/* CREATES THE NEWLY CUSTOMIZED GUI MENU */
		AceOutposts.createGUI(AceOutposts.outslots, ChatColor.translateAlternateColorCodes('&', AceOutposts.outtitle));
		if(AceOutposts.outpost1 == true) {
			// MATERIAL.GETMATERIAL RETURNS NULL FOR A NAME IT DOES NOT KNOW, SO THE CONFIGURED
			// ITEM NAME MUST MATCH A MATERIAL.
			AceOutposts.insertItemToGUI(Material.getMaterial(AceOutposts.outpost1item), AceOutposts.outpost1slot, ChatColor.translateAlternateColorCodes('&', AceOutposts.outpost1namegui), outpost1loregui);
		}
		if(AceOutposts.outpost2 == true) {
			AceOutposts.insertItemToGUI(Material.getMaterial(AceOutposts.outpost2item), AceOutposts.outpost2slot, ChatColor.translateAlternateColorCodes('&', AceOutposts.outpost2namegui), outpost2loregui);
		}
		if(AceOutposts.outpost3 == true) {
			AceOutposts.insertItemToGUI(Material.getMaterial(AceOutposts.outpost3item), AceOutposts.outpost3slot, ChatColor.translateAlternateColorCodes('&', AceOutposts.outpost3namegui), outpost3loregui);
		}
		AceOutposts.openGUI(p);
	}

	/* METHOD THAT SAVES THE DATA FILE */
	public static void saveDataFile() {
		try {
			// ON FAILURE THE ERROR IS ONLY LOGGED AND THE DATA IN MEMORY STAYS AS IT WAS.
			AceOutposts.data.save(AceOutposts.datafile);
		} catch (IOException e) {
			Bukkit.getLogger().severe(ChatColor.RED + "(!) Could Not Save Data (!)");
		}
	}

	/* METHOD THAT RELOADS THE DATA FILE */
	public static void reloadDataFile() {
		// THIS REPLACES THE CONFIGURATION OBJECT, SO A REFERENCE TAKEN EARLIER FROM GETDATAFILE()
		// KEEPS THE OLD VALUES. UNSAVED CHANGES ARE DROPPED, AND A MISSING FILE GIVES AN EMPTY
		// CONFIGURATION.
		AceOutposts.data = YamlConfiguration.loadConfiguration(AceOutposts.datafile);
	}

	/* METHOD THAT RETURNS THE DATA FILE */
	public static FileConfiguration getDataFile() {
		FileConfiguration file = AceOutposts.data;
		return file;
	}
	
	/* METHOD THAT SAVES THE MESSAGES FILE */
	public static void saveMessagesConfig() {
		try {
			AceOutposts.messages.save(AceOutposts.messagesfile);
		} catch (IOException e) {
			Bukkit.getLogger().severe(ChatColor.RED + "(!) Could Not Save Messages Config (!)");
		}
	}
	
	/* METHOD THAT RELOADS THE MESSAGES FILE */
	public static void reloadMessagesConfig() {
		AceOutposts.messages = YamlConfiguration.loadConfiguration(AceOutposts.messagesfile);
	}
	
	/* METHOD THAT RETURNS THE MESSAGES FILE */
	public static FileConfiguration getMessagesConfig() {
		FileConfiguration file = AceOutposts.messages;
		return file;
	}

	/* METHOD THAT SAVES THE OUTPOST MENU CONFIG */
	public static void saveOutpostMenuConfig() {
		try {
			AceOutposts.outpostmenu.save(AceOutposts.outpostmenufile);
		} catch (IOException e) {
			Bukkit.getLogger().severe(ChatColor.RED + "(!) Could Not Save OutpostMenu Config (!)");
		}
	}

	/* METHOD THAT RELOADS THE OUTPOST MENU CONFIG */
	public static void reloadOutpostMenuConfig() {
		// THE MENU READS ITS LORE LISTS FROM HERE EACH TIME IT OPENS, SO A RELOAD SHOWS ON THE
		// NEXT OPENING. THE TITLE, SLOTS AND ITEM NAMES COME FROM ACEOUTPOSTS FIELDS AND ARE NOT
		// CHANGED HERE.
		AceOutposts.outpostmenu = YamlConfiguration.loadConfiguration(AceOutposts.outpostmenufile);
	}

	/* METHOD THAT RETURNS THE OUTPOST MENU CONFIG */
	public static FileConfiguration getOutpostMenuConfig() {
		FileConfiguration file = AceOutposts.outpostmenu;
		return file;
	}
	
	/* METHOD THAT SAVES THE OUTPOSTS CONFIG */
	public static void saveOutpostsConfig() {
		try {
			AceOutposts.outposts.save(AceOutposts.outpostsfile);
		} catch (IOException e) {
			Bukkit.getLogger().severe(ChatColor.RED + "(!) Could Not Save Outposts Config (!)");
		}
	}

	/* METHOD THAT RELOADS THE OUTPOSTS CONFIG */
	public static void reloadOutpostsConfig() {
		AceOutposts.outposts = YamlConfiguration.loadConfiguration(AceOutposts.outpostsfile);
	}

	/* METHOD THAT RETURNS THE OUTPOSTS CONFIG */
	public static FileConfiguration getOutpostsConfig() {
		FileConfiguration file = AceOutposts.outposts;
		return file;
	}

	/* METHOD THAT SAVES THE SCOREBOARD CONFIG */
	public static void saveScoreboardConfig() {
		try {
			AceOutposts.scoreboard.save(AceOutposts.scoreboardfile);
		} catch (IOException e) {
			Bukkit.getLogger().severe(ChatColor.RED + "(!) Could Not Save Scoreboard Config (!)");
		}
	}

	/* METHOD THAT RELOADS THE SCOREBOARD CONFIG */
	public static void reloadScoreboardConfig() {
		AceOutposts.scoreboard = YamlConfiguration.loadConfiguration(AceOutposts.scoreboardfile);
	}

	/* METHOD THAT RETURNS THE SCOREBOARD CONFIG */
	public static FileConfiguration getScoreboardConfig() {
		FileConfiguration file = AceOutposts.scoreboard;
		return file;
	}

	/* METHOD THAT SAVES THE MISC CONFIG */
	public static void saveMiscConfig() {
		try {
			AceOutposts.misc.save(AceOutposts.miscfile);
		} catch (IOException e) {
			Bukkit.getLogger().severe(ChatColor.RED + "(!) Could Not Save Misc Config (!)");
		}
	}

	/* METHOD THAT RELOADS THE MISC CONFIG */
	public static void reloadMiscConfig() {
		// THE CAPTURE AND ATTACK STEPS ARE READ FROM THIS CONFIG ON EACH TICK, SO A RELOAD APPLIES
		// FROM THE NEXT TICK.
		AceOutposts.misc = YamlConfiguration.loadConfiguration(AceOutposts.miscfile);
	}

	/* METHOD THAT RETURNS THE MISC CONFIG */
	public static FileConfiguration getMiscConfig() {
		FileConfiguration file = AceOutposts.misc;
		return file;
	}
	
	/*METHOD THAT SAVES THE OTHERPLUGINS CONFIG */
	public static void saveOtherPluginsConfig() {
		try {
			AceOutposts.otherplugins.save(AceOutposts.otherpluginsfile);
		} catch (IOException e) {
			Bukkit.getLogger().severe(ChatColor.RED + "(!) Could Not Save Other Plugins Config (!)");
		}
	}
	
	/* METHOD THAT RELOADS THE OTHERPLUGINS CONFIG */
	public static void reloadOtherPluginsConfig() {
		AceOutposts.otherplugins = YamlConfiguration.loadConfiguration(AceOutposts.otherpluginsfile);
	}
	
	/* METHOD THAT RETURNS THE OTHERPLUGINS CONFIG */
	public static FileConfiguration getOtherPluginsConfig() {
		FileConfiguration file = AceOutposts.otherplugins;
		return file;
	}

	/* ROUNDS A VALUE TO ONE DECIMAL PLACE */
	public static double roundOneDecimal(double d) {
		// LOCALE.ROOT KEEPS "." AS THE DECIMAL SEPARATOR SO DOUBLE.VALUEOF CAN PARSE THE TEXT. A
		// COMMA FROM ANOTHER LOCALE WOULD MAKE IT THROW.
		DecimalFormat oneDecimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
		// DECIMALFORMAT ROUNDS HALF-EVEN: 12.25 GIVES 12.2, 12.26 GIVES 12.3, AND 7 GIVES "7",
		// READ BACK AS 7.0.
		return Double.valueOf(oneDecimalFormat.format(d));
	}
}
