// Stand-in for the Minecraft server API's PluginManager; StandInServer.Manager implements it.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	Plugin[] getPlugins();

	Plugin getPlugin(String name);

	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);

}
