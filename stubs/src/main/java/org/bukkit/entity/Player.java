// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;

@Getter @Setter @RequiredArgsConstructor
public class Player {
	private final String name;
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	/**
	 * The setter stores any value, while Bukkit rejects health outside zero to the maximum.
	 */
	private double health = 20;
	private final PlayerInventory inventory = new PlayerInventory();
	private final World world = new World();
	private final double maxHealth = 20;

	/**
	 * Ignores the permission name and answers only by operator status, unlike Bukkit.
	 */
	public boolean hasPermission(String permission){
		return op;
	}

	public Location getLocation(){
		return new Location(world);
	}

	public void updateInventory(){
	}

	/**
	 * Prints with a [name] prefix instead of delivering a chat message.
	 */
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
