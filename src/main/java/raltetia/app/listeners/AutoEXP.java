/*
 * Moves the experience a block break would drop straight to the breaking player's experience, but
 * only when the player has the permission, the autoEXP setting reads enabled and the block's world
 * is listed in autoxp-worlds.
 */
package raltetia.app.listeners;

import raltetia.app.main.Globals;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class AutoEXP implements Listener {

	// Registered before AutoPickup, which cancels the break to clear its drops.
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockBreak(BlockBreakEvent event) {
		if (event.isCancelled())
			return;
		if (event.getPlayer().hasPermission("raltetia.blocks2inv.autoEXP")
				&& Globals.plugin.getConfig().getString("autoEXP").equalsIgnoreCase("enabled")) {
			if (Globals.plugin.getConfig().getStringList("autoxp-worlds")
					.contains(event.getBlock().getWorld().getName())) {
				int howMuch = event.getExpToDrop();
				// Zeroing the drop before giving keeps the player from getting the same experience
				// twice, as orbs and directly.
				event.setExpToDrop(0);
				event.getPlayer().giveExp(howMuch);
			}
		}
	}

}
