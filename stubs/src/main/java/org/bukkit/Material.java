// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    GRAY_STAINED_GLASS_PANE, LIME_WOOL, PLAYER_HEAD, DIAMOND, EMERALD, GOLD_INGOT, IRON_INGOT
}
