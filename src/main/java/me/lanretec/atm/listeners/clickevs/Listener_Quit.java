/*
 * Closes the menu when the player clicks the red "QUIT" barrier in the gold-titled "MineAtm"
 * inventory.
 */
package me.lanretec.atm.listeners.clickevs;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Listener_Quit implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
			if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
				if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
						if (item != null && item.getItemMeta() != null) {
							if (item.getItemMeta().getDisplayName().equals(ChatColor.RED + "QUIT")) {
								if (item.getType() == Material.BARRIER) {
									// The click is cancelled as well, so the barrier is not moved
									// to the player's cursor or inventory. Both the red name and
									// the barrier material must match for anything to happen.
									p.closeInventory();
									e.setCancelled(true);
								}
							}
						}
					}
				}
			}
		}
	}
