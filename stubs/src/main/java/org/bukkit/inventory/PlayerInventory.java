package org.bukkit.inventory;

import java.util.Arrays;

/** Stand-in for Bukkit's PlayerInventory. */
public class PlayerInventory {
    public final ItemStack[] items = new ItemStack[36];

    public int firstEmpty() {
        return Arrays.asList(items).indexOf(null);
    }

    public void addItem(ItemStack item) {
        for (ItemStack stack : items) {
            if (item.isSimilar(stack) && stack.amount < 64) {
                stack.amount += item.amount;
                return;
            }
        }
        // Full inventory throws here; Bukkit returns the leftovers.
        items[firstEmpty()] = item;
    }
}
