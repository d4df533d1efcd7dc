// Stand-in for the Bukkit API's Inventory: numbered slots of item stacks, 64 at most to a stack.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return slots.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public boolean contains(Material material) {
		for (ItemStack slot : slots) {
			if (slot != null && slot.getType() == material) {
				return true;
			}
		}
		return false;
	}

	/** Fills similar stacks first, then empty slots; gives back, by argument index, what did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2 && amount > 0; pass++) {
				for (int s = 0; s < slots.length && amount > 0; s++) {
					if (pass == 0 ? items[i].isSimilar(slots[s]) : slots[s] == null) {
						if (slots[s] == null) {
							slots[s] = items[i].clone();
							slots[s].setAmount(0);
						}
						int moved = Math.min(amount, 64 - slots[s].getAmount());
						slots[s].setAmount(slots[s].getAmount() + moved);
						amount -= moved;
					}
				}
			}
			keepLeft(left, i, items[i], amount);
		}
		return left;
	}

	/** Takes each item's amount from the stacks similar to it; gives back, by argument index, what was missing. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (items[i].isSimilar(slots[s])) {
					int taken = Math.min(amount, slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() - taken);
					amount -= taken;
					if (slots[s].getAmount() == 0) {
						slots[s] = null;
					}
				}
			}
			keepLeft(left, i, items[i], amount);
		}
		return left;
	}

	private static void keepLeft(HashMap<Integer, ItemStack> left, int index, ItemStack item, int amount) {
		if (amount > 0) {
			ItemStack rest = item.clone();
			rest.setAmount(amount);
			left.put(index, rest);
		}
	}
}
