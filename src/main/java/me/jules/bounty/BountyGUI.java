/*
 * Drives two 54-slot chest menus for placing a bounty: one shared target picker filled with heads
 * of online players, and one reward menu per player copied from a bordered template with a confirm
 * button. Clicking a head in the picker records the target in selectedTargets and opens the
 * clicker's reward menu; confirming collects the inner-slot items, passes them to
 * BountyManager.addBounty and empties those slots. Both menus use the same outer ring of border
 * slots, which isBorder, clearInnerSlots and getFilteredRewards all assume.
 */
package me.jules.bounty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class BountyGUI {
    private final BountyPlugin plugin;
    private final BountyManager bountyManager;
    /**
     * One instance shared by every player; each openPlayerSelect rewrites it, so everyone viewing
     * it sees the same list.
     */
    private Inventory playerSelectInventory;
    /**
     * Template only: its 54 slots are copied into each player's own menu in openRewardSelect.
     */
    private Inventory rewardInventory;
    /**
     * Viewer UUID to that viewer's reward menu, created once and reused, so items left in it stay
     * between openings.
     */
    private final Map<UUID, Inventory> rewardInventories = new HashMap<>();
    /**
     * Viewer UUID to chosen target UUID, filled in openRewardSelect together with
     * rewardInventories.
     */
    private final Map<UUID, UUID> selectedTargets = new HashMap<>();

    public BountyGUI(BountyPlugin plugin, BountyManager bountyManager) {
        this.plugin = plugin;
        this.bountyManager = bountyManager;
        this.playerSelectInventory = Bukkit.createInventory(null, 54, ChatColor.RED + "Select Target Player");
        this.rewardInventory = Bukkit.createInventory(null, 54, ChatColor.RED + "Add Bounty Rewards");
        setupBorders();
    }

    /**
     * The ring covers slots 0-8 and 45-53 for the top and bottom rows, and i*9 and i*9+8 (0, 9 ...
     * 45 and 8, 17 ... 53) for the sides, leaving 28 inner slots: 10-16, 19-25, 28-34 and 37-43.
     */
    private void setupBorders() {
        // Create border item (gray stained glass pane)
        ItemStack border = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
        ItemMeta borderMeta = border.getItemMeta();
        borderMeta.setDisplayName(" ");
        border.setItemMeta(borderMeta);

        // Add borders to player selection GUI
        for (int i = 0; i < 9; i++) {
            playerSelectInventory.setItem(i, border); // Top row
            playerSelectInventory.setItem(45 + i, border); // Bottom row
        }
        for (int i = 0; i < 6; i++) {
            playerSelectInventory.setItem(i * 9, border); // Left column
            playerSelectInventory.setItem(i * 9 + 8, border); // Right column
        }

        // Add borders to reward selection GUI
        for (int i = 0; i < 9; i++) {
            rewardInventory.setItem(i, border); // Top row
            rewardInventory.setItem(45 + i, border); // Bottom row
        }
        for (int i = 0; i < 6; i++) {
            rewardInventory.setItem(i * 9, border); // Left column
            rewardInventory.setItem(i * 9 + 8, border); // Right column
        }
        
        // Add confirmation button at the bottom middle of reward inventory
        ItemStack confirmButton = new ItemStack(Material.LIME_WOOL);
        ItemMeta confirmMeta = confirmButton.getItemMeta();
        confirmMeta.setDisplayName(ChatColor.GREEN + "Confirm Bounty");
        List<String> confirmLore = new ArrayList<>();
        confirmLore.add(ChatColor.GRAY + "Click to set the bounty");
        confirmMeta.setLore(confirmLore);
        confirmButton.setItemMeta(confirmMeta);
        // Slot 49 already holds a border pane from the loop above and is overwritten here;
        // isBorder still counts it as border.
        rewardInventory.setItem(49, confirmButton); // Center bottom
    }

    public void openPlayerSelect(Player player) {
        player.openInventory(playerSelectInventory);
        updatePlayerSelect();
    }

    public void openRewardSelect(Player player, UUID targetUUID) {
        selectedTargets.put(player.getUniqueId(), targetUUID);
        // The copy is built only on the first opening; later openings reuse the same inventory
        // with whatever was left in it.
        player.openInventory(rewardInventories.computeIfAbsent(player.getUniqueId(), uuid -> {
            Inventory inventory = Bukkit.createInventory(null, 54, ChatColor.RED + "Add Bounty Rewards");
            for (int i = 0; i < 54; i++) {
                inventory.setItem(i, rewardInventory.getItem(i));
            }
            return inventory;
        }));
    }

    /**
     * Empties exactly the slots isBorder rejects: the loop runs from 10 to 44 and skips columns 0
     * and 8, such as 17 and 18.
     */
    private void clearInnerSlots(Inventory inventory) {
        // Clear only the non-border slots
        for (int i = 10; i < 45; i++) {
            if (i % 9 != 0 && i % 9 != 8) { // Skip border slots
                inventory.setItem(i, null);
            }
        }
    }

    private void updatePlayerSelect() {
        clearInnerSlots(playerSelectInventory);

        int slot = 10; // Start from second row
        for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
            // Jumps over the side columns; after filling slot 16 the counter is 17, 17 % 9 is 8
            // and 18 % 9 is 0, so the next head goes into 19.
            while (slot % 9 == 0 || slot % 9 == 8) { // Skip border slots
                slot++;
            }
            // At most 28 heads fit, so any further online players are not listed.
            if (slot >= 45) break; // Don't go into bottom border

            ItemStack playerHead = new ItemStack(Material.PLAYER_HEAD);
            SkullMeta meta = (SkullMeta) playerHead.getItemMeta();
            meta.setOwningPlayer(onlinePlayer);
            meta.setDisplayName(ChatColor.GREEN + onlinePlayer.getName());
            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.GRAY + "Click to select as bounty target");
            meta.setLore(lore);
            playerHead.setItemMeta(meta);
            playerSelectInventory.setItem(slot, playerHead);
            slot++;
        }
    }

    public void handlePlayerSelect(Player player, int slot) {
        // Check if clicked slot is in the main area (not border)
        if (isBorder(slot)) {
            return;
        }

        ItemStack clickedItem = playerSelectInventory.getItem(slot);
        if (clickedItem != null && clickedItem.getType() == Material.PLAYER_HEAD) {
            SkullMeta meta = (SkullMeta) clickedItem.getItemMeta();
            // The target is found by the head owner's name; if that player has gone offline,
            // getPlayer returns null and the click does nothing.
            Player target = Bukkit.getPlayer(meta.getOwningPlayer().getName());
            if (target != null) {
                openRewardSelect(player, target.getUniqueId());
            }
        }
    }

    /**
     * True for row 0, row 5 and columns 0 and 8; slot 27 (27 % 9 == 0) is border, while slot 28 is
     * not.
     */
    static boolean isBorder(int slot) {
        return slot < 10 || slot >= 45 || slot % 9 == 0 || slot % 9 == 8;
    }

    public void handleRewardSelect(Player player) {
        // With no earlier openRewardSelect there is no target, and the confirm is ignored; with
        // one, the reward menu exists too, because both maps are filled in that method.
        UUID selectedTarget = selectedTargets.get(player.getUniqueId());
        if (selectedTarget != null) {
            ItemStack[] filteredRewards = getFilteredRewards(getRewardInventory(player));
            if (filteredRewards.length > 0) {
                bountyManager.addBounty(selectedTarget, filteredRewards);
                // The slots are emptied only after addBounty, so the items move into the bounty;
                // the target stays selected, so a later confirm adds to the same bounty.
                clearInnerSlots(getRewardInventory(player));
                player.sendMessage(ChatColor.GREEN + "Bounty has been set!");
            } else {
                player.sendMessage(ChatColor.RED + "You need to add at least one item as a reward!");
            }
        }
    }

    /**
     * Returns inner-slot items in slot order, leaving out gray glass panes, so an empty menu gives
     * a zero-length array.
     */
    private ItemStack[] getFilteredRewards(Inventory rewardInventory) {
        List<ItemStack> filtered = new ArrayList<>();
        
        // Only get items from the inner slots (10-44) that are not borders
        for (int i = 10; i < 45; i++) {
            if (i % 9 != 0 && i % 9 != 8) { // Skip border slots
                ItemStack item = rewardInventory.getItem(i);
                if (item != null && 
                    item.getType() != Material.GRAY_STAINED_GLASS_PANE) {
                    filtered.add(item);
                }
            }
        }
        
        return filtered.toArray(new ItemStack[0]);
    }

    public Inventory getPlayerSelectInventory() {
        return playerSelectInventory;
    }

    /**
     * Returns null for a player who has never opened the reward menu.
     */
    public Inventory getRewardInventory(Player player) {
        return rewardInventories.get(player.getUniqueId());
    }
}
