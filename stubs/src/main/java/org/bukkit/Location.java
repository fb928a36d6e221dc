// Stand-in for Bukkit's Location.
package org.bukkit;

import lombok.Value;

@Value
public class Location {
	World world;
}
