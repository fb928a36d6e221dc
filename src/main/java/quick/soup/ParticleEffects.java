/*
 * Plays particles at a location, looking up the Bukkit Effect whose constant name matches this
 * enum constant's name.
 */
package quick.soup;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffects {
	HEART, FLAME, CLOUD, NOTE;
	
	// Shown to the players within 32 blocks.
	public void play(Location location, float offsetX, float offsetY, float offsetZ, float speed, int amount){
		location.getWorld().spigot().playEffect(location, Effect.valueOf(name()), 0, 0, offsetX, offsetY, offsetZ, speed, amount, 32);
	}
}
