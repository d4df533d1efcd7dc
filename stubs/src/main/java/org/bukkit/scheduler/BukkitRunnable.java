// Stand-in for the Bukkit API's BukkitRunnable: a task on the server's scheduler.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	long next;
	long period;
	boolean cancelled;

	public void cancel() {
		cancelled = true;
	}

	/** Runs after delay ticks (0: the next tick), then every period ticks until cancelled. */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		Bukkit.getScheduler().schedule(this, delay, period);
	}
}
