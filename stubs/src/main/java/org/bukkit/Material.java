// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only these two constants exist, so getMaterial gives null for every other id Bukkit would know.
 */
public enum Material {
	BOWL(281), MUSHROOM_SOUP(282);

	private final int id;

	Material(int id){
		this.id = id;
	}

	public static Material getMaterial(int id){
		for(Material m : values()){
			if(m.id == id){
				return m;
			}
		}
		return null;
	}
}
