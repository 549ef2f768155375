// Bukkit stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only these names exist here, so valueOf on any other name throws; Bukkit's Material lists
     * every block and item.
     */
    GRAY_STAINED_GLASS_PANE, LIME_WOOL, PLAYER_HEAD, DIAMOND, EMERALD
}
