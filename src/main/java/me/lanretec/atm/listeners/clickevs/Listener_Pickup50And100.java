/*
 * Reacts to clicks on the two withdrawal buttons of the gold-titled "MineAtm" inventory, reading
 * the balance from FileYaml.yaml under the player's UUID. A button acts only when both its yellow
 * display name and its material match. The click is then cancelled whatever the outcome, and a
 * balance below the price only produces a chat message.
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
 * Withdrawal buttons for 50 (gold ingot) and 100 (iron block) in the "MineAtm" menu. Each click
 * pays out one item, when it fits, and deducts its price from the stored balance.
 */
public class Listener_Pickup50And100 implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
			if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
				if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
					if (item != null && item.getItemMeta() != null) {
						if (item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "pickup 50 Dollar")) {
							if (item.getType() == Material.GOLD_INGOT) {
								int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
								// mon > 49 is the same as at least 50. With 120 stored, one gold
								// ingot is added and 70 remains; with 49, the player gets the
								// message.
								if (mon > 49) {
									// If addItem returns leftovers because the inventory is full,
									// the balance is left as it was.
									if (p.getInventory().addItem(new ItemStack(Material.GOLD_INGOT)).isEmpty()) {
										// The new balance is written and saved to disk on every click
										// that pays out.
										FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon - 50);
										FileYaml.saveFile();
									}
									e.setCancelled(true);
								} else {
									p.sendMessage(FileYaml.prefix + "You do not have enough money!");
									e.setCancelled(true);
								}
							}
						} else {
							if (item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "pickup 100 Dollar")) {
								if (item.getType() == Material.IRON_BLOCK) {
									int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
									// With 100 stored, the iron block is paid out and 0 remains.
									if (mon > 99) {
										if (p.getInventory().addItem(new ItemStack(Material.IRON_BLOCK)).isEmpty()) {
											FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon - 100);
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
}
