/*
 * Handles the deposit buttons for 500 (gold block) and 1000 (emerald block) in the gold-titled
 * "MineAtm" inventory. Each accepted click removes one block of the button's material from the
 * player's inventory, adds its value to MineAtm.Players.<uuid>.money and saves the file.
 */
package me.lanretec.atm.listeners.clickevs;

import me.lanretec.atm.FileYaml;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Listener_Deposit500And1000 implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
			if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
				if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
						// The display name is checked first and the material second. A button
						// whose name matches but whose material differs does nothing and leaves
						// the click uncancelled.
						if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Deposit 500 Dollar")) {
							if (item.getType() == Material.GOLD_BLOCK) {
								int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
								if (p.getInventory().contains(Material.GOLD_BLOCK)) {
									if (p.getInventory().removeItem(new ItemStack(Material.GOLD_BLOCK)).isEmpty()) {
										FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon + 500);
										FileYaml.saveFile();
									}
									e.setCancelled(true);
								} else {
									p.sendMessage(FileYaml.prefix + "You do not have enough Gold Blocks!");
									e.setCancelled(true);
								}
							}
						} else {
							if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Deposit 1000 Dollar")) {
								if (item.getType() == Material.EMERALD_BLOCK) {
									int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
									// Only the presence of at least one emerald block is checked
									// here. A player without one gets a message, and the click is
									// still cancelled so the button stays put.
									if (p.getInventory().contains(Material.EMERALD_BLOCK)) {
										// For example, a balance of 250 becomes 1250 once the
										// block is removed.
										if (p.getInventory().removeItem(new ItemStack(Material.EMERALD_BLOCK)).isEmpty()) {
											FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon + 1000);
											FileYaml.saveFile();
										}
										e.setCancelled(true);
									} else {
										p.sendMessage(FileYaml.prefix + "You do not have enough Emerald Blocks!");
										e.setCancelled(true);
									}
								}
							}
						}
					}
				}
			}
		}
	}
