/* STAND-IN FOR BUKKIT'S LISTENER */
package org.bukkit.event;

public interface Listener {
}
