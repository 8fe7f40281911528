/* STAND-IN FOR BUKKIT'S EVENTHANDLER: MARKS A LISTENER'S METHOD THAT TAKES AN EVENT */
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
