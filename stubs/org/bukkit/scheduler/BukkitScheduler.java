/* STAND-IN FOR BUKKIT'S SCHEDULER: REPEATING TASKS RUN BY THE STAND-IN SERVER'S CLOCK, WHICH ITS CALLER ADVANCES TICK BY TICK */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		Runnable runnable;
		long period, next;
	}

	private final List<Task> tasks = new ArrayList<>();
	private long now;

	/**
	 * THIS RETURNS NOTHING, UNLIKE BUKKIT, WHICH RETURNS A BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.period = period;
		task.next = now + delay;
		tasks.add(task);
	}

	/* ADVANCES THE CLOCK TICK BY TICK, RUNNING EACH TASK THAT IS DUE */
	public void advance(long ticks) {
		for (long i = 0; i < ticks; i++) {
			now++;
			for (Task task : tasks) {
				if (task.next <= now) {
					task.runnable.run();
					task.next += task.period;
				}
			}
		}
	}
}
