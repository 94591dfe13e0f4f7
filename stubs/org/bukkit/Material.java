// Stand-in for the Minecraft server API's Material: the materials that the config, host and example use.
package org.bukkit;

public enum Material {
	AIR, DIRT, IRON_ORE, IRON_INGOT, GOLD_ORE, GOLD_INGOT, DIAMOND_ORE, DIAMOND, DIAMOND_PICKAXE, DIAMOND_HELMET;

	public static Material matchMaterial(String name) {
		try {
			// Unlike Bukkit, spaces aren't turned into underscores here.
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

}
