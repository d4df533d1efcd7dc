/*
 * Handles the 5000 deposit button (diamond block) in the gold-titled "MineAtm" inventory. It also
 * blocks clicks on the lit redstone torch that carries the credit line. A deposit takes one
 * diamond block, adds 5000 to the stored balance and saves, but only when the block was actually
 * removed.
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

public class Listener_Deposit5000AndCredit implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
			if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
				if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
						if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Deposit 5000 Dollar")) {
							if (item.getType() == Material.DIAMOND_BLOCK) {
								int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
								if (p.getInventory().contains(Material.DIAMOND_BLOCK)) {
									// With 120 stored and one diamond block removed, 5120 is
									// written. If removeItem leaves anything over, the balance
									// stays unchanged, but the click is still cancelled.
									if (p.getInventory().removeItem(new ItemStack(Material.DIAMOND_BLOCK)).isEmpty()) {
										FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon + 5000);
										FileYaml.saveFile();
									}
									e.setCancelled(true);
								} else {
									p.sendMessage(FileYaml.prefix + "You do not have enough Diamond Blocks!");
									e.setCancelled(true);
								}
							}
						} else {
							if (item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Plugin made by: ExampleDev")) {
								// Cancelling keeps the credit item from being picked up or moved.
								if (item.getType() == Material.REDSTONE_TORCH_ON) {
									e.setCancelled(true);
								}
							}
						}
					}
				}
			}
		}
	}
