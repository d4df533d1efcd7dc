/*
 * Reads the balance from FileYaml.yaml under MineAtm.Players.<uuid>.money, compares it against the
 * button's price, and writes and saves the reduced value. Every attempted withdrawal cancels the
 * click, so the button item is not moved into the player's inventory.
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

/**
 * Withdrawal buttons for 500 (gold block) and 1000 (emerald block). Each click pays out one item,
 * when it fits, and deducts its price.
 */
public class Listener_Pickup500And1000 implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
			if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
				if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
						if (item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "pickup 500 Dollar")) {
							if (item.getType() == Material.GOLD_BLOCK) {
								int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
								// mon > 499 means at least 500. With 500 stored, the block is paid
								// out and 0 remains; with 499, the player only gets a message.
								if (mon > 499) {
									// addItem returns what did not fit. A full inventory gives a
									// non-empty map, so nothing is deducted and no message is
									// sent.
									if (p.getInventory().addItem(new ItemStack(Material.GOLD_BLOCK)).isEmpty()) {
										FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon - 500);
										FileYaml.saveFile();
									}
									e.setCancelled(true);
								} else {
									p.sendMessage(FileYaml.prefix + "You do not have enough money!");
									e.setCancelled(true);
								}
							}
						} else {
							if (item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "pickup 1000 Dollar")) {
								if (item.getType() == Material.EMERALD_BLOCK) {
									int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
									// The same rule holds for 1000: with 1200 stored, one emerald
									// block is paid out and 200 is written.
									if (mon > 999) {
										if (p.getInventory().addItem(new ItemStack(Material.EMERALD_BLOCK)).isEmpty()) {
											FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon - 1000);
											FileYaml.saveFile();
										}
										e.setCancelled(true);
									} else {
										p.sendMessage(FileYaml.prefix + "You do not have enough money!");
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
