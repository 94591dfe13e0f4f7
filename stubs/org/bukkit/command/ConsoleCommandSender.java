// Stand-in for the Minecraft server API's ConsoleCommandSender; StandInServer prints what it is sent.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
