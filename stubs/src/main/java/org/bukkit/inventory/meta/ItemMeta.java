// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import lombok.Data;

@Data
public class ItemMeta {
	private String displayName;
}
