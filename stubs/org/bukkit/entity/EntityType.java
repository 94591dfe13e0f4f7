// Stand-in for the Minecraft server API's EntityType.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only two constants here; Bukkit's EntityType has many.
	 */
	ARMOR_STAND, PIG
}
