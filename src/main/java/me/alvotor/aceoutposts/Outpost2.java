package me.alvotor.aceoutposts;

import com.massivecraft.factions.entity.Faction;

import org.bukkit.Bukkit;
import org.bukkit.World;

/**
 * EVERY VALUE LIVES IN STATIC FIELDS OF ACEOUTPOSTS AND THIS CLASS HOLDS NONE, SO ANY INSTANCE OF
 * IT READS AND WRITES THE SAME OUTPOST STATE.
 */
public class Outpost2 {
	
	/* THIS CLASS READS AND WRITES THE SAVED VARIABLES OF THIS OUTPOST AND RETURNS THEM WHEN THE API CALLS THEM */

	/* METHOD THAT RETURNS THE STATUS OF THE OUTPOST */
	public String getStatus() {
		String status = AceOutposts.twostatus;
		return status;
	}
	
	/* METHOD THAT RETURNS HOW LONG THE OUTPOST HAS BEEN CONTROLLED */
	public int getControlTime() {
		int time = AceOutposts.twocontroltime;
		return time;
	}
	
	/* METHOD THAT SETS THE CONTROLLED TIME OF THE OUTPOST */
	public void setControlTime(int time) {
		AceOutposts.twocontroltime = time;
	}

	/* METHOD THAT SETS THE STATUS OF THE OUTPOST */
	public void setStatus(String status) {
		AceOutposts.twostatus = status;
	}

	/* METHOD THAT RETURNS IF THE OUTPOST IS ENABLED OR NOT */
	public boolean isEnabled() {
		return AceOutposts.outpost2;
	}

	/* METHOD THAT SETS THE OUTPOST AS ENABLED OR DISABLED */
	public void setEnabled(boolean TorF) {
		AceOutposts.outpost2 = TorF;
	}
	
	/* METHOD THAT GETS THE CAPTURE LEVEL */
	public double getCapturePercent() {
		double cappercent = AceOutposts.twocappercent;
		return cappercent;
	}
	
	/* METHOD THAT GETS THE CAPTURE LEVEL AS A STRING */
	public String getCapturePercentAsString() {
		// THIS IS THE UNROUNDED VALUE, SO 12.345 GIVES "12.345" AND A WHOLE 50 GIVES "50.0".
		String cappercent = AceOutposts.twocappercent + "";
		return cappercent;
	}
	
	/* METHOD THAT SETS THE CAPTURE LEVEL */
	public void setCapturePercent(double d) {
		AceOutposts.twocappercent = d;
	}
	
	/* METHOD THAT RETURNS WHO IS CONTROLLING THE OUTPOST */
	public Faction getControlling() {
		Faction fac = AceOutposts.twocontrolling;
		return fac;
	}
	
	/* METHOD THAT RETURNS THE NAME OF THE FACTION WHO IS CONTROLLING THE OUTPOST */
	public String getControllingByName() {
		// CALL ONLY WHEN ISCONTROLLED() IS TRUE, SINCE A NULL CONTROLLING FACTION THROWS A
		// NULLPOINTEREXCEPTION HERE.
		String faction = AceOutposts.twocontrolling.getName();
		return faction;
	}
	
	/* METHOD THAT SETS A CERTAIN FACTION AS CONTROLLING THE OUTPOST */
	public void setControlling(Faction controlling) {
		AceOutposts.twocontrolling = controlling;
	}
	
	/* METHOD THAT RETURNS WHO IS ATTACKING THE OUTPOST */
	public Faction getAttacking() {
		Faction fac = AceOutposts.twoattacking;
		return fac;
	}
	
	/* METHOD THAT RETURNS THE NAME OF THE FACTION WHO IS ATTACKING THE OUTPOST */
	public String getAttackingByName() {
		// CALL ONLY WHILE AN ATTACKER IS SET, SINCE A NULL ATTACKING FACTION THROWS A
		// NULLPOINTEREXCEPTION HERE.
		String faction = AceOutposts.twoattacking.getName();
		return faction;
	}

	/* METHOD THAT SETS A FACTION TO BE ATTACKING THIS OUTPOST */
	public void setAttacking(Faction attacking) {
		AceOutposts.twoattacking = attacking;
	}
	
	/* METHOD THAT RETURNS IF THE OUTPOST IS CURRENTLY BEING CONTROLLED OR NOT */
	public boolean isControlled() {
		return AceOutposts.twocontrolling != null;
	}
	
	/* METHOD THAT ADDS THE CONFIGURED CAPTURE VALUE TO THE CAPTURE LEVEL */
	public void addCaptureTick(double d) {
		// THE STEP IS READ FROM THE MISC CONFIG ON EVERY CALL, SO A RELOAD APPLIES AT ONCE.
		// NOTHING HERE BOUNDS THE LEVEL.
		AceOutposts.twocappercent = AceOutposts.twocappercent + OutpostAPI.getMiscConfig().getDouble("misc.outposts.capture");
	}

	/* METHOD THAT REMOVES THE CONFIGURED ATTACK VALUE FROM THE CAPTURE LEVEL */
	public void removeCaptureTick(double d) {
		AceOutposts.twocappercent = AceOutposts.twocappercent - OutpostAPI.getMiscConfig().getDouble("misc.outposts.attack");
	}

	/* METHOD THAT RETURNS WHAT WORLD THE OUTPOST IS IN */
	public World getWorld() {
		// BUKKIT RETURNS NULL WHEN NO LOADED WORLD HAS THIS NAME.
		World world = Bukkit.getWorld(AceOutposts.outpost2world);
		return world;
	}
}
