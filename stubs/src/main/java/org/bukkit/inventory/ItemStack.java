// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Getter @Setter
public class ItemStack {
	private Material type;
	/**
	 * The same meta object is returned and changed in place, whereas Bukkit's getItemMeta hands
	 * out a copy that needs setItemMeta.
	 */
	private ItemMeta itemMeta = new ItemMeta();

	public ItemStack(Material type){
		this.type = type;
	}

	@Override
	public String toString(){
		return type + " " + itemMeta.getDisplayName();
	}
}
