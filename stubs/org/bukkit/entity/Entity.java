// Stand-in for the Minecraft server API's Entity; StandInServer.Land.Thing implements it.
package org.bukkit.entity;

public interface Entity {

	EntityType getType();

	void remove();

}
