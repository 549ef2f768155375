// Stand-in for the Bukkit API: the stand-in server's console shows no colours.
package org.bukkit;

public enum ChatColor {
    RED, GREEN, GRAY;

    public String toString() { return ""; }
}
