// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private long wait, period;
	private boolean cancelled;

	public void runTaskTimer(Plugin plugin, long delay, long period){
		wait = delay;
		this.period = period;
		Bukkit.getServer().getTasks().add(this);
	}

	public void cancel(){
		cancelled = true;
	}

	/**
	 * Runs when the decremented wait hits zero, then restarts at period: delay 20, period 20 runs
	 * on ticks 20 and 40; a delay of 0 never runs, unlike Bukkit.
	 */
	public boolean tick(){
		if(!cancelled && --wait == 0){
			wait = period;
			run();
		}
		return cancelled;
	}
}
