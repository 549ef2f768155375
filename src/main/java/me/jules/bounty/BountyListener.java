/*
 * Feeds inventory clicks and player deaths into the bounty GUI and manager. Every click in the
 * single player-selection inventory is cancelled and its raw slot handed on. In the clicker's own
 * reward inventory, border slots are locked and slot 49 starts the reward step. A player killed by
 * another player while carrying a bounty has it claimed by the killer.
 */
package me.jules.bounty;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;

public class BountyListener implements Listener {
    private final BountyPlugin plugin;
    private final BountyManager bountyManager;

    public BountyListener(BountyPlugin plugin, BountyManager bountyManager) {
        this.plugin = plugin;
        this.bountyManager = bountyManager;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        BountyGUI bountyGUI = plugin.getBountyGUI();
        Player player = (Player) event.getWhoClicked();
        int slot = event.getRawSlot();

        if (event.getInventory().equals(bountyGUI.getPlayerSelectInventory())) {
            event.setCancelled(true);
            bountyGUI.handlePlayerSelect(player, slot);
        } else if (event.getInventory().equals(bountyGUI.getRewardInventory(player))) {
            // Raw slots from 54 up skip the border check, so only the first 54 can ever be locked.
            if (slot < 54 && BountyGUI.isBorder(slot)) {
                event.setCancelled(true);
            }
            if (slot == 49) {
                bountyGUI.handleRewardSelect(player);
            }
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player victim = event.getEntity();
        Player killer = victim.getKiller();
        if (killer != null && bountyManager.hasBounty(victim.getUniqueId())) {
            bountyManager.claimBounty(victim.getUniqueId(), killer);
            killer.sendMessage(ChatColor.GREEN + "You claimed the bounty on " + victim.getName() + "!");
        }
    }
}
