/*
 * Handles the deposit buttons for 50 (gold ingot) and 100 (iron block) in the gold-titled
 * "MineAtm" inventory, turning one item from the player's inventory into balance. The balance is
 * read from FileYaml before the item is removed. It is written back with the value added only if
 * the removal succeeded, then saved to disk.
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

public class Listener_Deposit50And100 implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
			if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
				// The title comparison includes the gold color code, so an inventory named
				// "MineAtm" without that color is ignored.
				if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
						if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Deposit 50 Dollar")) {
							if (item.getType() == Material.GOLD_INGOT) {
								int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
								if (p.getInventory().contains(Material.GOLD_INGOT)) {
									if (p.getInventory().removeItem(new ItemStack(Material.GOLD_INGOT)).isEmpty()) {
										FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon + 50);
										FileYaml.saveFile();
									}
									e.setCancelled(true);
								} else {
									// A missing gold ingot only triggers a message; the balance is
									// not touched.
									p.sendMessage(FileYaml.prefix + "You do not have enough Gold Ingots!");
									e.setCancelled(true);
								}
							}
						} else {
							if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Deposit 100 Dollar")) {
								if (item.getType() == Material.IRON_BLOCK) {
									int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
									if (p.getInventory().contains(Material.IRON_BLOCK)) {
										// An empty leftover map from removeItem means exactly one
										// iron block was taken; with 30 stored, 130 is written.
										if (p.getInventory().removeItem(new ItemStack(Material.IRON_BLOCK)).isEmpty()) {
											FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon + 100);
											FileYaml.saveFile();
										}
										e.setCancelled(true);
									} else {
										p.sendMessage(FileYaml.prefix + "You do not have enough Iron Blocks!");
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
