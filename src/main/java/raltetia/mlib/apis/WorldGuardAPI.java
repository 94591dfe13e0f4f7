package raltetia.mlib.apis;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class WorldGuardAPI {

	public static WorldGuardPlugin plugin = null;

	// Returns the hooked WorldGuard instance, or null if WorldGuard is not hooked
	public static WorldGuardPlugin getInstance() {
		return plugin;
	}

	// Checks if the building is possible or not
	public static boolean canBuild(Player who, Location location) {
		// Without WorldGuard, every action is allowed.
		if (plugin == null)
			return true;
		return plugin.canBuild(who, location);
	}

	public static boolean canBuild(Player who, Block location) {
		if (plugin == null)
			return true;
		return plugin.canBuild(who, location);
	}

	// Gets the WGRegionManagers for all worlds
	public static List<RegionManager> getWorldManagers() {
		List<RegionManager> result = new ArrayList<RegionManager>();
		for (World world : Bukkit.getWorlds()) {
			// The methods below use plugin directly and throw when WorldGuard is not hooked.
			result.add(plugin.getRegionManager(world));
		}
		return result;
	}

	// Gets a world manager based on specified world
	public static RegionManager getRegionManager(World world) {
		return plugin.getRegionManager(world);
	}

	public static RegionManager getRegionManager(String world) {
		return plugin.getRegionManager(Bukkit.getWorld(world));
	}

}
