// Stand-in for the Minecraft server API's Player; StandInServer.Person implements it.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

/**
 * Declares only a few of the real Player's methods, all without bodies.
 */
public interface Player extends CommandSender {

	UUID getUniqueId();

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	void giveExp(int amount);

	int getTotalExperience();

	PermissionAttachment addAttachment(Plugin plugin);

	void recalculatePermissions();

	boolean hasPermission(String name);

}
