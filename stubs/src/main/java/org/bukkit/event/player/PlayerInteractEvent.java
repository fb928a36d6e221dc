// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import lombok.Value;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Immutable here: no clicked block and no setCancelled, unlike Bukkit's cancellable interact
 * event.
 */
@Value
public class PlayerInteractEvent {
	Player player;
	Action action;
	ItemStack item;
}
