// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;
import lombok.*;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	@Getter @Setter
	private int heldItemSlot;

	/**
	 * Each stack takes the first empty of 36 slots with no merging into matching stacks; when the
	 * inventory is full it is dropped silently, while Bukkit returns the leftovers.
	 */
	public void addItem(ItemStack... stacks){
		for(ItemStack stack : stacks){
			int slot = Arrays.asList(items).indexOf(null);
			if(slot >= 0){
				items[slot] = stack;
			}
		}
	}

	public ItemStack getItem(int slot){
		return items[slot];
	}

	@Override
	public String toString(){
		return Arrays.toString(items);
	}
}
