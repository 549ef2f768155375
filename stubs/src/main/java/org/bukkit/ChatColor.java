// Bukkit stand-in: the console shows no colours.
package org.bukkit;

public enum ChatColor {
    RED, GREEN, GRAY;

    /**
     * Bukkit returns the colour's formatting code here instead.
     */
    public String toString() { return ""; }
}
