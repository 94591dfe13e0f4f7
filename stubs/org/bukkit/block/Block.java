// Stand-in for the Minecraft server API's Block; StandInServer.Land.Cube implements it.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Block {

	Material getType();

	void setType(Material type);

	World getWorld();

	Location getLocation();

	Collection<ItemStack> getDrops(ItemStack tool);

}
