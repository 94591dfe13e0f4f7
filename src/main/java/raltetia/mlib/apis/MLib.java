package raltetia.mlib.apis;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import raltetia.mlib.main.InternalGlobals;

import org.bukkit.plugin.java.JavaPlugin;

public class MLib {

	// Marks the library as activated and hooks into WorldGuard if it is installed
	public static void setup(JavaPlugin plugin) {
		// Marks activation first; the WorldGuard hook stays null when the plugin is absent, and
		// canBuild then allows everything.
		InternalGlobals.wasActivated = true;
		if (PluginManagerAPI.isPluginInstalled("WorldGuard")) {
			WorldGuardAPI.plugin = (WorldGuardPlugin) PluginManagerAPI.getPluginInstance("WorldGuard");
		}
	}

}
