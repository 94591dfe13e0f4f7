// Stand-in for the Minecraft server API's JavaPlugin: a plug-in's name, data folder, config and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The data folder here is plugins/ plus the name, relative to the working directory.
 */
public abstract class JavaPlugin implements Plugin {

	private String name;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	// The stand-in's own: set by StandInServer from plugin.yml.
	public void load(String name, Iterable<String> commandNames) {
		this.name = name;
		configFile = new File("plugins/" + name, "config.yml");
		for (String command : commandNames) {
			commands.put(command, new PluginCommand());
		}
	}

	public void onEnable() {
	}

	@Override
	public String getName() {
		return name;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try {
			// A missing config.yml resource fails with NullPointerException here, not the real
			// IllegalArgumentException.
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

}
