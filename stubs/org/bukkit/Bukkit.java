// Stand-in for the Minecraft server API's Bukkit: the server's statics, which StandInServer sets up.
package org.bukkit;

import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static ConsoleCommandSender console;
	static PluginManager pluginManager;
	static List<World> worlds;

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static List<World> getWorlds() {
		return worlds;
	}

	public static World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

}
