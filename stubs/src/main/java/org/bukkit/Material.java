// Stand-in for the Bukkit API's Material: the materials the plug-in names.
package org.bukkit;

public enum Material {
	GOLD_NUGGET, IRON_INGOT, GOLD_INGOT, IRON_BLOCK, GOLD_BLOCK, EMERALD_BLOCK, DIAMOND_BLOCK,
	STAINED_GLASS_PANE, REDSTONE_TORCH_ON, BARRIER, DROPPER
}
