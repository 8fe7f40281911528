/*
 * CHECKS THE PLUGIN END TO END BY STARTING IT FROM plugin.yml INTO A FRESH TEMPORARY PLUGINS
 * FOLDER FOR EACH TEST. THE TESTS THEN DRIVE IT THROUGH OutpostAPI AND THE SERVER CLOCK. THEY
 * COVER CONFIG LOADING AND SAVING, THE READ-OUT OF TIMES, THE MENU, AND A FULL CAPTURE FOLLOWED BY
 * A LOSS. start CLEARS OUTPOST 1 BECAUSE THE PLUGIN'S STATE IS STATIC AND OUTLIVES A SINGLE TEST.
 */
package me.alvotor.aceoutposts;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import com.massivecraft.factions.entity.Faction;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AceOutpostsTest {

	/**
	 * A NEW EMPTY FOLDER FOR EACH TEST, SO NO CONFIG IS THERE UNLESS THE TEST WRITES ONE.
	 */
	@TempDir
	Path plugins;

	/* THE STAND-IN SERVER STARTS THE PLUGIN FROM plugin.yml */
	void start() throws Exception {
		Bukkit.loadWorld("world");
		// THIS ALSO REPLACES THE CLOCK AND THE PLUGIN MANAGER, SO TASKS AND LISTENERS FROM AN
		// EARLIER TEST ARE DROPPED.
		Bukkit.loadPlugin(plugins.toFile());
		OutpostAPI.getOutpost1().setAttacking(null);
		OutpostAPI.getOutpost1().setControlling(null);
		OutpostAPI.getOutpost1().setCapturePercent(0);
	}

	@Test
	void startWritesAbsentDefaultsLoadsConfigsAndReadsSettings() throws Exception {
		// THE FOLDER NAME MUST MATCH THE NAME IN plugin.yml, SINCE THE DATA FOLDER IS THE PLUGINS
		// FOLDER PLUS THAT NAME.
		File folder = plugins.resolve("AceOutposts").toFile();
		folder.mkdirs();
		// THIS outposts.yml LISTS OUTPOST 2 ONLY. IT IS KEPT OVER THE SHIPPED ONE, SO OUTPOST 1
		// HAS NO ENABLED KEY AND STAYS DISABLED.
		Files.writeString(new File(folder, "outposts.yml").toPath(), "outposts:\n  outpost2:\n    enabled: true\n    world: world\n    color: '&b'\n");
		start();
		assertTrue(new File(folder, "outpostmenu.yml").exists() && new File(folder, "misc.yml").exists());
		assertEquals("&b", AceOutposts.outpost2color);
		assertFalse(OutpostAPI.getOutpost1().isEnabled());
		assertTrue(OutpostAPI.getOutpost2().isEnabled());
		assertSame(Bukkit.getWorld("world"), OutpostAPI.getOutpost2().getWorld());
		// THE SLOT, ITEM AND SIZE COME FROM THE SHIPPED outpostmenu.yml, BECAUSE THE TEST WROTE
		// NONE.
		assertEquals(13, AceOutposts.outpost2slot);
		assertEquals("BEACON", AceOutposts.outpost1item);
		assertEquals(27, AceOutposts.outslots);
		assertEquals("&7&lIDLE", OutpostAPI.getOutpost3().getStatus());
		assertEquals(5.0, OutpostAPI.getMiscConfig().getDouble("misc.outposts.capture"));
		assertNotNull(OutpostAPI.getDataFile());
		assertNotNull(OutpostAPI.getOtherPluginsConfig());
	}

	@Test
	void savedValueSurvivesReloadAndFailedSaveIsLogged() throws Exception {
		start();
		OutpostAPI.getScoreboardConfig().set("scoreboard.title", "Outposts");
		OutpostAPI.saveScoreboardConfig();
		OutpostAPI.reloadScoreboardConfig();
		assertEquals("Outposts", OutpostAPI.getScoreboardConfig().getString("scoreboard.title"));

		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) { logged.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		};
		Bukkit.getLogger().addHandler(handler);
		// POINTING THE DATA FILE AT A DIRECTORY MAKES THE WRITE FAIL. THE CHECK EXPECTS EXACTLY
		// ONE RED LOG LINE AND NO EXCEPTION.
		AceOutposts.datafile = plugins.toFile();
		OutpostAPI.saveDataFile();
		Bukkit.getLogger().removeHandler(handler);
		assertEquals(List.of("§c(!) Could Not Save Data (!)"), logged);
	}

	@Test
	void timeReadsOutSecondsMinutesAndHours() {
		// THE BOUNDARIES: 59 STAYS IN SECONDS, 60 SWITCHES TO MINUTES, AND 3600 SWITCHES TO HOURS.
		// 3665 IS 3600 + 60 + 5.
		assertEquals("59 Seconds", OutpostAPI.time(59));
		assertEquals("1 Minutes, and 0 Seconds", OutpostAPI.time(60));
		assertEquals("2 Minutes, and 5 Seconds", OutpostAPI.time(125));
		assertEquals("1 Hours, 0 Minutes, and 0 Seconds", OutpostAPI.time(3600));
		assertEquals("1 Hours, 1 Minutes, and 5 Seconds", OutpostAPI.time(3665));
	}

	@Test
	void menuShowsEachChangeAndKeepsTheConfigPlaceholders() throws Exception {
		start();
		// WITH OUTPOST 3 DISABLED, ITS MENU SLOT, 15, IS EXPECTED TO STAY EMPTY.
		OutpostAPI.getOutpost3().setEnabled(false);
		Player player = new Player();
		OutpostAPI.openOutpostMenu(player);
		assertEquals(List.of("§aStatus: §7§lIDLE", "§aAttacker: §fNone", "§aControlled by: §fNone", "§aCapture level: §f0.0%"),
				player.getOpenInventory().getItem(11).getItemMeta().getLore());

		OutpostAPI.getOutpost1().setControlling(new Faction("Wolves"));
		OutpostAPI.getOutpost1().setCapturePercent(42.26);
		Locale locale = Locale.getDefault();
		// A GERMAN DEFAULT LOCALE WOULD WRITE A DECIMAL COMMA. THE EXPECTED 42.3% SHOWS THAT THE
		// LEVEL IS ROUNDED TO ONE DECIMAL WITH A POINT, WHATEVER THE LOCALE.
		Locale.setDefault(Locale.GERMANY);
		try {
			OutpostAPI.openOutpostMenu(player);
		} finally {
			Locale.setDefault(locale);
		}
		Inventory menu = player.getOpenInventory();
		assertEquals("§8§lOutposts", menu.getTitle());
		assertEquals("§a§lOutpost 1", menu.getItem(11).getItemMeta().getDisplayName());
		assertEquals(List.of("§aStatus: §7§lIDLE", "§aAttacker: §fNone", "§aControlled by: Wolves", "§aCapture level: §f42.3%"),
				menu.getItem(11).getItemMeta().getLore());
		assertNotNull(menu.getItem(13));
		assertNull(menu.getItem(15));
		// getList HANDS BACK THE LIST THAT THE CONFIG HOLDS. THIS CHECK THEREFORE FAILS IF THE
		// MENU REPLACES PLACEHOLDERS IN THAT LIST INSTEAD OF IN A COPY.
		assertEquals("%color%Controlled by: %control%", OutpostAPI.getOutpostMenuConfig().getList("outpostmenu.outpost1format.lore").get(2));
	}

	@Test
	void attackerCapturesAtFullLevelAndAnotherFactionDrainsItToALoss() throws Exception {
		start();
		List<Event> heard = new ArrayList<>();
		// REGISTERED AFTER start, WHICH SWAPS IN A NEW PLUGIN MANAGER.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onCapture(OutpostCaptureEvent event) { heard.add(event); }
			@EventHandler
			public void onLoss(OutpostLossEvent event) { heard.add(event); }
		}, null);
		Faction wolves = new Faction("Wolves"), bears = new Faction("Bears");
		Outpost1 one = OutpostAPI.getOutpost1();
		// A DISABLED OUTPOST WITH AN ATTACKER MUST KEEP ITS LEVEL AT 0, AS THE LAST CHECK
		// CONFIRMS.
		OutpostAPI.getOutpost2().setEnabled(false);
		OutpostAPI.getOutpost2().setAttacking(bears);
		one.setAttacking(wolves);
		// 100 / 5 GIVES 20 SECONDS. AFTER 19 OF THEM NO EVENT HAS FIRED, AND THE 20TH BRINGS THE
		// CAPTURE.
		int seconds = (int) (100 / OutpostAPI.getMiscConfig().getDouble("misc.outposts.capture"));
		Bukkit.getScheduler().advance((seconds - 1) * 20);
		assertTrue(heard.isEmpty());
		Bukkit.getScheduler().advance(20);
		OutpostCaptureEvent capture = (OutpostCaptureEvent) heard.get(0);
		assertEquals(1, capture.getOutpostNumber());
		assertSame(wolves, capture.getCapturingFaction());
		assertSame(wolves, one.getControlling());
		assertNull(one.getAttacking());
		assertEquals("&a&lFORTIFIED", one.getStatus());

		Bukkit.getScheduler().advance(5 * 20);
		one.setAttacking(bears);
		Bukkit.getScheduler().advance(10 * 20);
		assertEquals(2, heard.size());
		OutpostLossEvent loss = (OutpostLossEvent) heard.get(1);
		assertSame(wolves, loss.getLosingFaction());
		assertSame(bears, loss.getAttackingFaction());
		// 5 SECONDS HELD WITH NO ATTACKER, PLUS 10 SECONDS OF DRAINING.
		assertEquals(15, loss.getControlledTime());
		assertNull(one.getControlling());
		// THE WINNING ATTACKER IS NOT CLEARED AFTER A LOSS.
		assertSame(bears, one.getAttacking());
		assertEquals("&7&lIDLE", one.getStatus());
		assertEquals(0, OutpostAPI.getOutpost2().getCapturePercent());
	}
}
