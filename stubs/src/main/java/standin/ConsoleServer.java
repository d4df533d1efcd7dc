// Stand-in for a Minecraft server: loads a Bukkit plug-in's jar (or classes folder) as a server does,
// then lets a person act as players, one action a line on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private static final String HELP = "actions: join NAME | NAME /COMMAND [ARGS...] | NAME click SLOT"
			+ " | NAME use MATERIAL ACTION | NAME give MATERIAL COUNT | NAME show | stop";
	private final Server server;
	private final PrintStream out;
	private final JavaPlugin plugin;

	/** Creates plugins/, reads plugin.yml from the plug-in, registers its commands and enables its main class. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File pluginFile, PrintStream out) throws Exception {
		this.out = out;
		server = new Server(out);
		Bukkit.setServer(server);
		new File("plugins").mkdirs();
		PluginClassLoader loader = new PluginClassLoader(pluginFile.toURI().toURL());
		Map<String, Object> description;
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) {
			throw new IllegalArgumentException(pluginFile + " holds no plugin.yml");
		}
		try (InputStream in = yml.openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		if (commands != null) {
			for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
				Object usage = command.getValue() == null ? null : command.getValue().get("usage");
				server.getCommands().put(command.getKey(),
						new PluginCommand(command.getKey(), usage == null ? null : usage.toString()));
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(String.valueOf(description.get("name")));
		plugin.onEnable();
		out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public Server getServer() {
		return server;
	}

	/** Runs one action, then one scheduler tick; false once the server is to stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty()) {
			return true;
		}
		if (words[0].equals("stop")) {
			return false;
		}
		Player player = server.getPlayer(words[0]);
		try {
			if (words[0].equals("join") && words.length == 2) {
				join(words[1]);
			} else if (player == null) {
				out.println(words.length == 1 ? HELP : words[0] + " is not online");
			} else {
				act(player, words);
			}
		} catch (RuntimeException e) {
			out.println("Error: " + e);
		}
		// Each input line advances the scheduler by exactly one tick, whereas a real Minecraft
		// server ticks about twenty times a second on its own, so timed tasks here only move on as
		// actions are typed.
		server.getScheduler().tick();
		return true;
	}

	private void join(String name) {
		Player player = new Player(name, out);
		server.getPlayers().put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
		server.getPluginManager().callEvent(event);
		if (event.getJoinMessage() != null) {
			out.println(ChatColor.stripColor(event.getJoinMessage()));
		}
	}

	private void act(Player player, String[] words) {
		String action = words.length > 1 ? words[1] : "";
		if (action.startsWith("/") && action.length() > 1) {
			String label = action.substring(1);
			PluginCommand command = server.getPluginCommand(label);
			if (command == null) {
				player.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (action.equals("click") && words.length == 3) {
			click(player, Integer.parseInt(words[2]));
		} else if (action.equals("use") && words.length == 4) {
			Action how = Action.valueOf(words[3]);
			Block block = how.name().endsWith("_AIR") ? null : new Block(Material.valueOf(words[2]));
			server.getPluginManager().callEvent(new PlayerInteractEvent(player, how, block));
		} else if (action.equals("give") && words.length == 4) {
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
		} else if (action.equals("show") && words.length == 2) {
			show(player);
		} else {
			out.println(HELP);
		}
	}

	/** When no listener cancels the click, the clicked item moves into the player's own inventory. */
	private void click(Player player, int slot) {
		Inventory inventory = player.getOpenInventory().getTopInventory();
		ItemStack item = inventory.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, item);
		server.getPluginManager().callEvent(event);
		// A real server puts the clicked item on the cursor; this stub instead moves an
		// uncancelled item straight into the player's own inventory, and a click in that inventory
		// moves nothing.
		if (!event.isCancelled() && item != null && inventory != player.getInventory()) {
			inventory.setItem(slot, null);
			player.getInventory().addItem(item);
		}
	}

	private void show(Player player) {
		print(player.getName() + "'s inventory", player.getInventory());
		Inventory open = player.getOpenInventory().getTopInventory();
		if (open != player.getInventory()) {
			print(player.getName() + " has open: " + ChatColor.stripColor(open.getTitle()), open);
		}
		Scoreboard board = player.getScoreboard();
		Objective sidebar = board == null ? null : board.getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			out.println(player.getName() + "'s sidebar: " + ChatColor.stripColor(sidebar.getDisplayName()));
			for (String entry : board.getEntries()) {
				out.println("  " + ChatColor.stripColor(entry) + " " + sidebar.getScore(entry).getScore());
			}
		}
	}

	private void print(String heading, Inventory inventory) {
		out.println(heading);
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				String name = item.getItemMeta().getDisplayName();
				out.println("  " + slot + ": " + item.getType() + (item.getDurability() == 0 ? "" : ":" + item.getDurability())
						+ " x" + item.getAmount() + (name == null ? "" : " \"" + ChatColor.stripColor(name) + "\""));
			}
		}
	}

	public void stop() {
		plugin.onDisable();
		out.println("Stopped");
	}

	/** Loads the plug-in's own classes itself, before asking the server's class loader, so each start has its own. */
	private static class PluginClassLoader extends URLClassLoader {
		PluginClassLoader(URL url) {
			super(new URL[] {url}, ConsoleServer.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null) {
					try {
						loaded = findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
				return loaded;
			}
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar bukkit-standin-1.0.jar PLUGIN.jar");
			System.exit(2);
		}
		ConsoleServer console = new ConsoleServer(new File(args[0]), System.out);
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && console.handle(line); line = in.readLine()) {
		}
		console.stop();
	}
}

