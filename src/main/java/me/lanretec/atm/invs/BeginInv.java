/*
 * Builds the six-row ATM menu. The top row holds seven pickup buttons in slots 0 to 6. Rows two
 * and five are filled with decorative panes, and rows three and four stay empty. The bottom row
 * repeats the same seven materials as deposit buttons in slots 45 to 51, followed by an info torch
 * and a quit barrier. Only slot position, display-name colour and display-name text tell a pickup
 * button apart from the deposit button of the same material.
 */
package me.lanretec.atm.invs;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BeginInv {
	/**
	 * Returns a new Inventory each time, with a null holder, so nothing is cached and edits to one
	 * opened menu never leak into another. Every stack has an amount of 1.
	 */
	public static Inventory Binv(){
		// 54 slots means 6 rows of 9; a slot index is row times 9 plus column, so slot 47 is row
		// 5, column 2.
		Inventory inv = Bukkit.createInventory(null, 54, ChatColor.GOLD + "MineAtm");
		
		// Each button follows the same four steps: create the stack, take its meta, set a coloured
		// display name, then write the meta back. The name only takes effect after setItemMeta,
		// because getItemMeta hands back a separate meta object.
		ItemStack item = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.YELLOW + "pickup 1 Dollar");
		item.setItemMeta(meta);
		inv.setItem(0, item);
		
		// Amounts rise left to right with the material: 1, 10, 50, 100, 500, 1000 and 5000 in
		// slots 0 to 6, while slots 7 and 8 stay empty.
		ItemStack item1 = new ItemStack(Material.IRON_INGOT);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName(ChatColor.YELLOW + "pickup 10 Dollar");
		item1.setItemMeta(meta1);
		inv.setItem(1, item1);
		
		ItemStack item2 = new ItemStack(Material.GOLD_INGOT);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(ChatColor.YELLOW + "pickup 50 Dollar");
		item2.setItemMeta(meta2);
		inv.setItem(2, item2);
		
		ItemStack item3 = new ItemStack(Material.IRON_BLOCK);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName(ChatColor.YELLOW + "pickup 100 Dollar");
		item3.setItemMeta(meta3);
		inv.setItem(3, item3);
		
		ItemStack item4 = new ItemStack(Material.GOLD_BLOCK);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName(ChatColor.YELLOW + "pickup 500 Dollar");
		item4.setItemMeta(meta4);
		inv.setItem(4, item4);
		
		ItemStack item5 = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta meta5 = item5.getItemMeta();
		meta5.setDisplayName(ChatColor.YELLOW + "pickup 1000 Dollar");
		item5.setItemMeta(meta5);
		inv.setItem(5, item5);
		
		ItemStack item6 = new ItemStack(Material.DIAMOND_BLOCK);
		ItemMeta meta6 = item6.getItemMeta();
		meta6.setDisplayName(ChatColor.YELLOW + "pickup 5000 Dollar");
		item6.setItemMeta(meta6);
		inv.setItem(6, item6);
		
		// The third constructor argument is the item's data value; Byte.parseByte("15") gives 15,
		// which widens to the short parameter. The same stack recipe is repeated for slots 9 to
		// 17, which fills the whole second row.
		ItemStack item7 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta7 = item7.getItemMeta();
		meta7.setDisplayName(ChatColor.GOLD + "MineAtm");
		item7.setItemMeta(meta7);
		inv.setItem(9,item7);
		
		ItemStack item8 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta8 = item8.getItemMeta();
		meta8.setDisplayName(ChatColor.GOLD + "MineAtm");
		item8.setItemMeta(meta8);
		inv.setItem(10,item8);
		
		ItemStack item9 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta9 = item9.getItemMeta();
		meta9.setDisplayName(ChatColor.GOLD + "MineAtm");
		item9.setItemMeta(meta9);
		inv.setItem(11,item9);
		
		ItemStack item10 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta10 = item10.getItemMeta();
		meta10.setDisplayName(ChatColor.GOLD + "MineAtm");
		item10.setItemMeta(meta10);
		inv.setItem(12,item10);
		
		ItemStack item11 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName(ChatColor.GOLD + "MineAtm");
		item11.setItemMeta(meta11);
		inv.setItem(13,item11);
		
		ItemStack item12 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta12 = item12.getItemMeta();
		meta12.setDisplayName(ChatColor.GOLD + "MineAtm");
		item12.setItemMeta(meta12);
		inv.setItem(14,item12);
		
		ItemStack item13 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta13 = item13.getItemMeta();
		meta13.setDisplayName(ChatColor.GOLD + "MineAtm");
		item13.setItemMeta(meta13);
		inv.setItem(15,item13);
		
		ItemStack item14 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta14 = item14.getItemMeta();
		meta14.setDisplayName(ChatColor.GOLD + "MineAtm");
		item14.setItemMeta(meta14);
		inv.setItem(16,item14);
		
		ItemStack item15 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta15 = item15.getItemMeta();
		meta15.setDisplayName(ChatColor.GOLD + "MineAtm");
		item15.setItemMeta(meta15);
		inv.setItem(17,item15);
		
		ItemStack item16 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta16 = item16.getItemMeta();
		meta16.setDisplayName(ChatColor.GOLD + "MineAtm");
		item16.setItemMeta(meta16);
		// The same pane recipe fills slots 36 to 44, so rows three and four (slots 18 to 35) are
		// the only empty rows.
		inv.setItem(36,item16);
		
		ItemStack item17 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta17 = item17.getItemMeta();
		meta17.setDisplayName(ChatColor.GOLD + "MineAtm");
		item17.setItemMeta(meta17);
		inv.setItem(37,item17);
		
		ItemStack item18 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta18 = item18.getItemMeta();
		meta18.setDisplayName(ChatColor.GOLD + "MineAtm");
		item18.setItemMeta(meta18);
		inv.setItem(38,item18);
		
		ItemStack item19 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta19 = item19.getItemMeta();
		meta19.setDisplayName(ChatColor.GOLD + "MineAtm");
		item19.setItemMeta(meta19);
		inv.setItem(39,item19);
		
		ItemStack item20 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta20 = item20.getItemMeta();
		meta20.setDisplayName(ChatColor.GOLD + "MineAtm");
		item20.setItemMeta(meta20);
		inv.setItem(40,item20);
		
		ItemStack item21 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta21 = item21.getItemMeta();
		meta21.setDisplayName(ChatColor.GOLD + "MineAtm");
		item21.setItemMeta(meta21);
		inv.setItem(41,item21);
		
		ItemStack item22 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta22 = item22.getItemMeta();
		meta22.setDisplayName(ChatColor.GOLD + "MineAtm");
		item22.setItemMeta(meta22);
		inv.setItem(42,item22);
		
		ItemStack item23 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta23 = item23.getItemMeta();
		meta23.setDisplayName(ChatColor.GOLD + "MineAtm");
		item23.setItemMeta(meta23);
		inv.setItem(43,item23);
		
		ItemStack item24 = new ItemStack(Material.STAINED_GLASS_PANE, 1, Byte.parseByte("15"));
		ItemMeta meta24 = item24.getItemMeta();
		meta24.setDisplayName(ChatColor.GOLD + "MineAtm");
		item24.setItemMeta(meta24);
		inv.setItem(44,item24);
		
		// The deposit row mirrors the pickup row exactly: slot 45 plus n uses the same material as
		// slot n for n from 0 to 6. The names here are green, where the pickup names are yellow.
		ItemStack item25 = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta meta25 = item25.getItemMeta();
		meta25.setDisplayName(ChatColor.GREEN + "Deposit 1 Dollar");
		item25.setItemMeta(meta25);
		inv.setItem(45, item25);
		
		ItemStack item26 = new ItemStack(Material.IRON_INGOT);
		ItemMeta meta26 = item26.getItemMeta();
		meta26.setDisplayName(ChatColor.GREEN + "Deposit 10 Dollar");
		item26.setItemMeta(meta26);
		inv.setItem(46, item26);
		
		ItemStack item27 = new ItemStack(Material.GOLD_INGOT);
		ItemMeta meta27 = item27.getItemMeta();
		meta27.setDisplayName(ChatColor.GREEN + "Deposit 50 Dollar");
		item27.setItemMeta(meta27);
		inv.setItem(47, item27);
		
		ItemStack item28 = new ItemStack(Material.IRON_BLOCK);
		ItemMeta meta28 = item28.getItemMeta();
		meta28.setDisplayName(ChatColor.GREEN + "Deposit 100 Dollar");
		item28.setItemMeta(meta28);
		inv.setItem(48, item28);
		
		ItemStack item29 = new ItemStack(Material.GOLD_BLOCK);
		ItemMeta meta29 = item29.getItemMeta();
		meta29.setDisplayName(ChatColor.GREEN + "Deposit 500 Dollar");
		item29.setItemMeta(meta29);
		inv.setItem(49, item29);
		
		ItemStack item30 = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta meta30 = item30.getItemMeta();
		meta30.setDisplayName(ChatColor.GREEN + "Deposit 1000 Dollar");
		item30.setItemMeta(meta30);
		inv.setItem(50, item30);
		
		ItemStack item31 = new ItemStack(Material.DIAMOND_BLOCK);
		ItemMeta meta31 = item31.getItemMeta();
		meta31.setDisplayName(ChatColor.GREEN + "Deposit 5000 Dollar");
		item31.setItemMeta(meta31);
		inv.setItem(51, item31);
		
		// Slot 52 holds a display-only item that sets nothing but a name.
		ItemStack item32 = new ItemStack(Material.REDSTONE_TORCH_ON);
		ItemMeta meta32 = item32.getItemMeta();
		meta32.setDisplayName(ChatColor.GOLD + "Plugin made by: ExampleDev");
		item32.setItemMeta(meta32);
		inv.setItem(52, item32);
		
		// The last slot, 53, is the bottom-right corner of the grid.
		ItemStack item33 = new ItemStack(Material.BARRIER);
		ItemMeta meta33 = item33.getItemMeta();
		meta33.setDisplayName(ChatColor.RED + "QUIT");
		item33.setItemMeta(meta33);
		inv.setItem(53, item33);
		
		// The inventory is returned unopened; the caller decides who sees it.
		return inv;
	}
}
