// Stand-in for Bukkit's PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

import lombok.Data;
import org.bukkit.entity.Player;

@Data
public class PlayerCommandPreprocessEvent {
	private final Player player;
	/**
	 * Final, so there is no setMessage here, unlike Bukkit's event.
	 */
	private final String message;
	private boolean cancelled;
}
