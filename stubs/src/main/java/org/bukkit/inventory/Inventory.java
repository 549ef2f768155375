// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }

    public int getSize() { return items.length; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * There is no stacking here, and a full inventory throws; Bukkit merges stacks and returns the
     * leftovers.
     */
    public void addItem(ItemStack stack) { items[Arrays.asList(items).indexOf(null)] = stack; }
}
