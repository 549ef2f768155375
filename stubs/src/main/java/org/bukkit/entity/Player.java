// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory openInventory = inventory;
    private Player killer;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * The id is derived only from the name here; Bukkit in online mode takes the account's id
     * instead.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public Inventory getInventory() { return inventory; }

    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) { openInventory = inventory; }

    public Player getKiller() { return killer; }

    public void setKiller(Player killer) { this.killer = killer; }

    public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }
}
