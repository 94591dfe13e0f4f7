package raltetia.app.listeners;

import raltetia.app.main.Globals;
import raltetia.app.main.Methods;
import raltetia.mlib.apis.WorldGuardAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class AutoPickup implements Listener {

    /**
     * Running at HIGHEST means this handler sees the event after most other listeners, so it gives
     * nothing for a break that one of them cancels.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        if (event.isCancelled())
            return;
        // The isCancelled test here always passes because cancelled events already returned above.
        if (player.hasPermission("raltetia.blocks2inv.allow") && !event.isCancelled()) {
            // Pickup is gated on the "autosmelt" key, not on a pickup key; the world must also be
            // listed in "autopickup-worlds".
            if (Globals.plugin.getConfig().getString("autosmelt").equalsIgnoreCase("enabled")) {
                if (Globals.plugin.getConfig().getStringList("autopickup-worlds")
                        .contains(event.getBlock().getWorld().getName()))
                    if (WorldGuardAPI.canBuild(player, event.getBlock().getLocation())) {
                        Methods.interpretBlock(event);
                    }
            }
        }
    }

}
