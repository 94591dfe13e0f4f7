package raltetia.mlib.apis;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class PluginManagerAPI {

	// Checks if a plugin with the given name (case-insensitive) is installed
	public static boolean isPluginInstalled(String pluginName) {
		for (Plugin curr : Bukkit.getPluginManager().getPlugins()) {
			if (curr.getName().equalsIgnoreCase(pluginName)) {
				return true;
			}
		}
		return false;
	}

	// Returns the plugin instance of the given plugin if the plugin is installed,
	// and if not installed, null will be returned instead.
	public static Plugin getPluginInstance(String pluginName) {
		return Bukkit.getPluginManager().getPlugin(pluginName);
	}

}
