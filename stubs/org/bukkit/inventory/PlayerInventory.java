// Stand-in for the Minecraft server API's PlayerInventory; StandInServer.Person.Bag implements it.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {

	// The stacks that could not be added: none in the stand-in.
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	ItemStack[] getContents();

}
