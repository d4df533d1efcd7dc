/*
 * Handles clicks in the inventory titled gold "MineAtm": a gold nugget named "pickup 1 Dollar"
 * withdraws 1 and an iron ingot named "pickup 10 Dollar" withdraws 10 from the clicker's balance.
 * Each withdrawal hands the player one matching item. The balance is stored in FileYaml.yaml under
 * MineAtm.Players.<uuid>.money and saved to file after each change.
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

public class Listener_Pickup1And10 implements Listener{
	
	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
		 if(item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
			 if(inv.getTitle().equals(ChatColor.GOLD + "MineAtm")) {
					if (item.getType() != null) {
						if(item.getItemMeta() != null) {
							if(item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "pickup 1 Dollar")) {
								if (item.getType() == Material.GOLD_NUGGET) {
									// Bukkit's getInt yields 0 for a missing path, so a player
									// with no stored entry is refused like an empty account.
									int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
									if (mon != 0) {
										// addItem gives back what does not fit, so a full inventory pays nothing.
										if (p.getInventory().addItem(new ItemStack(Material.GOLD_NUGGET)).isEmpty()) {
											FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon - 1);
											FileYaml.saveFile();
										}
										// Cancelled even when nothing was paid, so the button item
										// is never taken out of the menu.
										e.setCancelled(true);
									}else {
										p.sendMessage(FileYaml.prefix + "You do not have enough money!");
										e.setCancelled(true);
									}
								}
								
							}else if(item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "pickup 10 Dollar")) {
								if (item.getType() == Material.IRON_INGOT) {
									int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
									// A balance of 10 is allowed and drops to 0, while 9 is
									// refused.
									if (mon > 9) {
										if (p.getInventory().addItem(new ItemStack(Material.IRON_INGOT)).isEmpty()) {
											FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon-10);
											FileYaml.saveFile();
										}
										e.setCancelled(true);

									}else {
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
