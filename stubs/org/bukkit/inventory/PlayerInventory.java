// Stand-in for the Minecraft server API's PlayerInventory; StandInServer.Person holds one.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	ItemStack[] getContents();

}
