// Stand-in for the Bukkit API's JavaPlugin: the main class of a plug-in, as plugin.yml names it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;

	/** Called by the console server's loader with the name from plugin.yml, before onEnable. */
	public final void init(String name) {
		this.name = name;
	}

	/** plugins/NAME, NAME as plugin.yml gives it. */
	@Override
	public File getDataFolder() {
		return new File("plugins", name);
	}

	/** The command as plugin.yml declares it; null for a command it does not declare. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
