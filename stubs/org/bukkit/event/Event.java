/* STAND-IN FOR BUKKIT'S EVENT */
package org.bukkit.event;

public abstract class Event {

	public abstract HandlerList getHandlers();
}
