// Stand-in for the Minecraft server API's Enchantment: Fortune alone.
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment() {
	};

}
