// Bukkit stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {
    private Player owningPlayer;

    public Player getOwningPlayer() { return owningPlayer; }

    /**
     * Bukkit's setter returns a boolean.
     */
    public void setOwningPlayer(Player owningPlayer) { this.owningPlayer = owningPlayer; }
}
