/*
 * A BUKKIT EVENT THAT ONLY CARRIES THE OUTPOST NUMBER AND THE FACTION GIVEN TO ITS CONSTRUCTOR;
 * THE STATUS IT REPORTS IS ALWAYS THE SAME FIXED STRING, WITH ITS & COLOR CODES LEFT UNTRANSLATED.
 */
package me.alvotor.aceoutposts;

import com.massivecraft.factions.entity.Faction;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class OutpostCaptureEvent extends Event {
	
	/**
	 * BUKKIT NEEDS THE INSTANCE GETTER AND THE STATIC GETHANDLERLIST TO RETURN THIS ONE SHARED
	 * LIST, OR LISTENERS CANNOT REGISTER.
	 */
	private static final HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() {
	    return handlers;
	}

	public static HandlerList getHandlerList() {
	    return handlers;
	}
	
	private int outpost; private Faction fac;
	
	/* EVENT FOR WHEN A FACTION CAPTURES AN OUTPOST, WHICH OTHER PLUGINS CAN LISTEN FOR */
	
	public OutpostCaptureEvent(int outpost, Faction fac) {
		this.outpost = outpost;
		this.fac = fac;
	}
	
	public int getOutpostNumber() {
		return outpost;
	}
	
	public Faction getCapturingFaction() {
		return fac;
	}
	
	public String getNewStatus() {
		return "&a&lFORTIFIED";
	}
}
