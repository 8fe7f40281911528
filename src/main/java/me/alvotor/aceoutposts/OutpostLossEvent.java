/*
 * A BUKKIT EVENT THAT CARRIES THE OUTPOST NUMBER, THE HOLDING FACTION, THE ATTACKING FACTION AND A
 * TIME VALUE IN WHATEVER UNIT THE CALLER PASSES; THE STATUS IT REPORTS IS ALWAYS THE SAME FIXED
 * STRING, WITH RAW & COLOR CODES.
 */
package me.alvotor.aceoutposts;

import com.massivecraft.factions.entity.Faction;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class OutpostLossEvent extends Event {
	
	/**
	 * BOTH GETTERS MUST RETURN THIS SAME STATIC LIST FOR BUKKIT TO DISPATCH TO LISTENERS.
	 */
	private static final HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() {
	    return handlers;
	}

	public static HandlerList getHandlerList() {
	    return handlers;
	}
	
	/**
	 * SET ONCE IN THE CONSTRUCTOR WITHOUT CHECKS, SO A NULL FACTION IS KEPT AND RETURNED AS GIVEN.
	 */
	private int outpost; private Faction controlled, attacked; private int time;
	
	/* EVENT FOR WHEN A FACTION LOSES AN OUTPOST, WHICH OTHER PLUGINS CAN LISTEN FOR */
	
	public OutpostLossEvent(int outpost, Faction controlled, Faction attacked, int time) {
		this.outpost = outpost;
		this.controlled = controlled;
		this.attacked = attacked;
		this.time = time;
	}
	
	public int getOutpostNumber() {
		return outpost;
	}
	
	public Faction getLosingFaction() {
		return controlled;
	}
	
	public Faction getAttackingFaction() {
		return attacked;
	}
	
	public int getControlledTime() {
		return time;
	}
	
	public String getNewStatus() {
		return "&7&lIDLE";
	}
}
