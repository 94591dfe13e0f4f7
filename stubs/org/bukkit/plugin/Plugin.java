// Stand-in for the Minecraft server API's Plugin.
package org.bukkit.plugin;

public interface Plugin {

	String getName();

}
