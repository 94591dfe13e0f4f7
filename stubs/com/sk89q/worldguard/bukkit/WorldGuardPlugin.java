// Stand-in for WorldGuard 6's plug-in: a region manager a world; nobody builds inside a region.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {

	private final Map<World, RegionManager> managers = new HashMap<World, RegionManager>();

	public RegionManager getRegionManager(World world) {
		RegionManager manager = managers.get(world);
		if (manager == null) {
			manager = new RegionManager();
			managers.put(world, manager);
		}
		return manager;
	}

	public boolean canBuild(Player player, Location location) {
		// Ignores the player and refuses any point in a region, unlike WorldGuard, which checks
		// membership and flags.
		return !getRegionManager(location.getWorld()).contains(location);
	}

	public boolean canBuild(Player player, Block block) {
		return canBuild(player, block.getLocation());
	}

}
