/*
 * Handles the deposit buttons for 1 (gold nugget) and 10 (iron ingot) in the inventory whose title
 * is "MineAtm" in gold. A click takes one matching item from the player's inventory, adds its
 * value to the balance stored in FileYaml, then saves. A button acts only when both its display
 * name and its material match, and the click is cancelled whenever a deposit is attempted, so the
 * button stays in place.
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

public class Listener_Deposit1And10 implements Listener {

	@EventHandler
	public void onclick(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (item != null) {
			if (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
				if (inv.getTitle().equals(ChatColor.GOLD + "MineAtm") && item.getType() != null) {
					if (item != null && item.getItemMeta() != null) {
						if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Deposit 1 Dollar")) {
							if (item.getType() == Material.GOLD_NUGGET) {
								// The balance is read before the removal; a player with no entry
								// reads as 0, so a deposit of 1 then stores 1.
								int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
								// contains only checks that at least one item of this material is
								// anywhere in the player's inventory. Its name is not checked here,
								// but removeItem takes only an unnamed one, and only that is credited.
								if (p.getInventory().contains(Material.GOLD_NUGGET)) {
									// removeItem returns the stacks it could not remove. An empty
									// map means the one item was taken, and only then is the new
									// balance written; for example, 7 becomes 8.
									if (p.getInventory().removeItem(new ItemStack(Material.GOLD_NUGGET)).isEmpty()) {
										FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon + 1);
										FileYaml.saveFile();
									}
									e.setCancelled(true);

								} else {
									p.sendMessage(FileYaml.prefix + "You do not have enough Gold Nuggets!");
									e.setCancelled(true);
								}
							}
						} else {
							if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Deposit 10 Dollar")) {
								if (item.getType() == Material.IRON_INGOT) {
									int mon = FileYaml.yaml.getInt("MineAtm.Players." + p.getUniqueId() + ".money");
									if (p.getInventory().contains(Material.IRON_INGOT)) {
										if (p.getInventory().removeItem(new ItemStack(Material.IRON_INGOT)).isEmpty()) {
											FileYaml.yaml.set("MineAtm.Players." + p.getUniqueId() + ".money", mon + 10);
											FileYaml.saveFile();
										}
										e.setCancelled(true);
									} else {
										p.sendMessage(FileYaml.prefix + "You do not have enough Iron Ingots!");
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
