/*
 * Bukkit plugin entry point: on enable, passes itself to MLib setup, then prints a console
 * warning.
 */
package raltetia.mlib.main;

import raltetia.mlib.apis.MLib;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		MLib.setup(this);
		Bukkit.getConsoleSender().sendMessage("This is not meant for production!");

	}
}
