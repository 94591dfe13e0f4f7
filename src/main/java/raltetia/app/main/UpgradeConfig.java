/*
 * Handles the config upgrade command. It rewrites old two-field block entries into the three-field
 * form with fortune off, and it removes the prisonIntegration, timber and timberFortune keys. It
 * adds default world lists where they are absent, then saves.
 */
package raltetia.app.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UpgradeConfig implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Updating the Fortune list to the latest config.
		List<String> list = Globals.plugin.getConfig().getStringList("blocks");
		List<String> newlist = new ArrayList<String>();
		for (String curr : list) {
			// "stone,cobblestone" becomes "stone,cobblestone,false"; longer entries are kept as
			// they are, so a second run changes nothing.
			if (curr.split(",").length == 2) {
				newlist.add(curr + ",false");
			} else {
				newlist.add(curr);
			}
		}

		Globals.plugin.getConfig().set("blocks", newlist);

		if (Globals.plugin.getConfig().isSet("prisonIntegration")) {
			// Setting a key to null removes it from the config.
			Globals.plugin.getConfig().set("prisonIntegration", null);
		}
		if (Globals.plugin.getConfig().isSet("timber")) {
			Globals.plugin.getConfig().set("timber", null);
		}
		if (Globals.plugin.getConfig().isSet("timberFortune")) {
			Globals.plugin.getConfig().set("timberFortune", null);
		}
		// An existing list is left untouched; the defaults only fill a missing key.
		if (!Globals.plugin.getConfig().isSet("autopickup-worlds")) {
			List<String> worlds = new ArrayList<String>();
			worlds.add("world");
			worlds.add("yourworld");
			Globals.plugin.getConfig().set("autopickup-worlds", worlds);
		}
		if (!Globals.plugin.getConfig().isSet("autoxp-worlds")) {
			List<String> worlds = new ArrayList<String>();
			worlds.add("world");
			worlds.add("yourworld");
			Globals.plugin.getConfig().set("autoxp-worlds", worlds);
		}
		// Without this save the changes would live only in memory.
		Globals.plugin.saveConfig();
		sender.sendMessage("Upgraded the config!");
		return true;
	}

}
