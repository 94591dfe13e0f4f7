/*
 * Enables the plug-in: it stores itself in Globals.plugin first, writes the default config if none
 * exists, sets up MLib, registers AutoEXP and AutoPickup and binds upgradeconfig to UpgradeConfig.
 */
package raltetia.app.main;

import raltetia.app.listeners.AutoEXP;
import raltetia.app.listeners.AutoPickup;
import raltetia.mlib.apis.MLib;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		Globals.plugin = this;
		saveDefaultConfig();
		MLib.setup(this);
		Bukkit.getPluginManager().registerEvents(new AutoEXP(), this);
		Bukkit.getPluginManager().registerEvents(new AutoPickup(), this);
		getCommand("upgradeconfig").setExecutor(new UpgradeConfig());
	}

}
