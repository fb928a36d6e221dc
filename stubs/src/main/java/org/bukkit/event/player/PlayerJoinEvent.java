// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.Player;

/**
 * A plain data class here, not a subclass of Bukkit's Event.
 */
@Data @AllArgsConstructor
public class PlayerJoinEvent {
	private final Player player;
	private String joinMessage;
}
