/*
 * Handles clicks in the menu titled gold "MineAtm". The yellow "pickup 5000 Dollar" diamond block
 * pays one diamond block into the player's inventory and deducts 5000 from the stored balance,
 * while gold "MineAtm" stained glass panes are only cancelled.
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
 * The 5000 withdrawal button (diamond block) and the menu's filler panes.
 */
public class Listener_Pickup5000AndPanes implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
			// Clicks on empty slots give a null item and are ignored before the title is read.
			if (item != null) {
				if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
					if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
						if (item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "pickup 5000 Dollar")) {
							if (item.getType() == Material.DIAMOND_BLOCK) {
								// A player with no stored entry reads as 0 and is refused.
								int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
								// mon > 4999 means a balance of at least 5000. For example, 7500
								// becomes 2500.
								if (mon > 4999) {
									// addItem returns what did not fit, so a full inventory gets
									// nothing and keeps its balance, yet the click is still
									// cancelled.
									if (p.getInventory().addItem(new ItemStack(Material.DIAMOND_BLOCK)).isEmpty()) {
										FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon - 5000);
										FileYaml.saveFile();
									}
									e.setCancelled(true);
								} else {
									p.sendMessage(FileYaml.prefix + "You do not have enough money!");
									e.setCancelled(true);
								}
							}
						} else {
							// Panes named "MineAtm" are only locked in place by cancelling. No
							// balance changes.
							if (item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "MineAtm")) {
								if (item.getType() == Material.STAINED_GLASS_PANE) {
									e.setCancelled(true);
								}
							}
						}
					}
				}
			}
		}
	}
