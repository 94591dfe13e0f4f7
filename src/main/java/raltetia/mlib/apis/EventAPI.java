package raltetia.mlib.apis;

import java.util.Collection;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class EventAPI {

	// Checks if the given BlockBreakEvent actually will drop items
	public static boolean isDropItems(BlockBreakEvent event) {
		Block block = event.getBlock();
		// Drops depend on the tool in the player's hand, so an empty hand can change the result.
		Collection<ItemStack> itms = block.getDrops(event.getPlayer().getItemInHand());
		if (itms.size() != 0) {
			return true;
		}
		return false;
	}

	// Sets if the given BlockBreakEvent will drop items or not
	public static void setDrops(BlockBreakEvent event, boolean items) {
		// Passing true does nothing. Passing false cancels the event and clears the block by hand,
		// so no drops or XP come from the break.
		if (!items) {
			event.setCancelled(true);
			event.getBlock().setType(Material.AIR);
		}
	}

}
