// Stand-in for the Bukkit API's Server: the state that the console server (standin.ConsoleServer) keeps.
package org.bukkit;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final PluginManager pluginManager;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public Server(PrintStream out) {
		this.pluginManager = new PluginManager(out);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	/** The commands declared in the plug-in's plugin.yml, by name. */
	public Map<String, PluginCommand> getCommands() {
		return commands;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** The players online, by name. */
	public Map<String, Player> getPlayers() {
		return players;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}
}
