// Stand-in for Bukkit's World.
package org.bukkit;

/**
 * Prints one line per sound or effect instead of showing it, ignoring location, volume, pitch, id,
 * data and radius; spigot() returns this World rather than Spigot's separate handle.
 */
public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch){
		System.out.println("sound " + sound);
	}

	public World spigot(){
		return this;
	}

	public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius){
		System.out.println("particles " + particleCount + " " + effect + " offsets " + offsetX + " " + offsetY + " " + offsetZ + " speed " + speed);
	}
}
