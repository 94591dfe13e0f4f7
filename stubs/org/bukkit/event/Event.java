// Stand-in for the Minecraft server API's Event.
package org.bukkit.event;

public abstract class Event {
}
