// Stand-in for the Minecraft server API's PluginCommand: a plugin.yml command that runs its executor.
package org.bukkit.command;

public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit, there is no permission check, and no usage message on false.
		return executor.onCommand(sender, this, label, args);
	}

}
