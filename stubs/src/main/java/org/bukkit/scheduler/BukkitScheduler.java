// Stand-in for the Bukkit API's BukkitScheduler: the tasks that the server runs as it ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private long tick;

	void schedule(BukkitRunnable task, long delay, long period) {
		task.next = tick + Math.max(1, delay);
		task.period = Math.max(1, period);
		tasks.add(task);
	}

	/** One server tick: each task that is due runs; a cancelled one is dropped. */
	public void tick() {
		tick++;
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (!task.cancelled && task.next <= tick) {
				task.next += task.period;
				task.run();
			}
			if (task.cancelled) {
				tasks.remove(task);
			}
		}
	}
}
