// Stand-in for the Bukkit API's Player: an online player whose messages and views the console prints.
package org.bukkit.entity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements HumanEntity, CommandSender {
	private final String name;
	private final PrintStream out;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory open;
	private Scoreboard scoreboard;

	public Player(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	/** Made from the name, so the same name is the same player after a restart. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void sendMessage(String message) {
		out.println(name + " < " + ChatColor.stripColor(message));
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The open inventory above the player's own; the player's own when nothing else is open. */
	public InventoryView getOpenInventory() {
		return new InventoryView(open == null ? inventory : open);
	}

	public InventoryView openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
		out.println(name + " opened " + ChatColor.stripColor(inventory.getTitle()));
		return getOpenInventory();
	}

	public void closeInventory() {
		if (open != null) {
			out.println(name + " closed " + ChatColor.stripColor(open.getTitle()));
			open = null;
		}
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
