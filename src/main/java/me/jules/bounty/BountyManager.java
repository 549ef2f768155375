/*
 * Keeps each target player's bounty in an in-memory map from target UUID to reward items, mirrored
 * to bounty.yml in the plugin data folder. The constructor reads the file once, and loadBounties
 * turns its top-level UUID keys into Bounty entries. Every change through addBounty, removeBounty
 * or claimBounty rewrites the whole file through saveBounties. Each entry is stored under
 * "<uuid>.rewards" as a list of ItemStacks.
 */
package me.jules.bounty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class BountyManager {
    private final Plugin plugin;
    private final File bountyFile;
    private final FileConfiguration bountyConfig;
    private final Map<UUID, Bounty> bounties;

    public BountyManager(Plugin plugin) {
        this.plugin = plugin;
        this.bountyFile = new File(plugin.getDataFolder(), "bounty.yml");
        this.bountyConfig = YamlConfiguration.loadConfiguration(bountyFile);
        this.bounties = new HashMap<>();
    }

    public void loadBounties() {
        if (!bountyFile.exists()) {
            // The configuration was already read in the constructor, so a file copied here is not
            // picked up by the loop below.
            plugin.saveResource("bounty.yml", false);
        }

        for (String key : bountyConfig.getKeys(false)) {
            // Every top-level key must be a UUID string; any other key makes fromString throw
            // IllegalArgumentException and ends the load.
            UUID targetUUID = UUID.fromString(key);
            List<ItemStack> rewardsList = (List<ItemStack>) bountyConfig.get(key + ".rewards");
            
            // Skip if no rewards or empty list
            if (rewardsList == null || rewardsList.isEmpty()) continue;
            
            ItemStack[] rewards = rewardsList.toArray(new ItemStack[0]);
            bounties.put(targetUUID, new Bounty(targetUUID, rewards));
        }
    }

    public void saveBounties() {
        // Clear existing data
        bountyConfig.getKeys(false).forEach(key -> bountyConfig.set(key, null));

        // Save current bounties
        for (Map.Entry<UUID, Bounty> entry : bounties.entrySet()) {
            String key = entry.getKey().toString();
            ItemStack[] rewards = entry.getValue().getRewards();
            
            // Skip if no rewards
            if (rewards == null || rewards.length == 0) continue;
            
            // Filter out null items before saving
            List<ItemStack> rewardsList = new ArrayList<>();
            for (ItemStack item : rewards) {
                if (item != null) {
                    rewardsList.add(item);
                }
            }
            
            // Only save if there are actual rewards
            if (!rewardsList.isEmpty()) {
                bountyConfig.set(key + ".rewards", rewardsList);
            }
        }

        try {
            // A failed write is only logged, and the in-memory map keeps its state.
            bountyConfig.save(bountyFile);
        } catch (IOException e) {
            plugin.getLogger().severe("Could not save bounty data: " + e.getMessage());
        }
    }

    public void addBounty(UUID targetUUID, ItemStack[] rewards) {
        // Only add bounty if there are actual rewards
        boolean hasItems = false;
        for (ItemStack item : rewards) {
            if (item != null) {
                hasItems = true;
                break;
            }
        }
        
        if (hasItems) {
            // merge keeps the old rewards first and appends the new ones; a target holding 2 items
            // that is given 3 more ends with 5. Nulls in the array are kept here and are dropped
            // at save and at claim.
            bounties.merge(targetUUID, new Bounty(targetUUID, rewards), (old, added) -> new Bounty(targetUUID,
                    Stream.concat(Arrays.stream(old.getRewards()), Arrays.stream(rewards)).toArray(ItemStack[]::new)));
            saveBounties();
        }
    }

    public void removeBounty(UUID targetUUID) {
        bounties.remove(targetUUID);
        saveBounties();
    }

    public Bounty getBounty(UUID targetUUID) {
        return bounties.get(targetUUID);
    }

    public boolean hasBounty(UUID targetUUID) {
        return bounties.containsKey(targetUUID);
    }

    public void claimBounty(UUID targetUUID, Player killer) {
        Bounty bounty = getBounty(targetUUID);
        if (bounty != null) {
            // Each non-null reward goes into the killer's inventory before the entry is removed
            // and the file rewritten; if the target has no bounty, nothing happens.
            for (ItemStack reward : bounty.getRewards()) {
                if (reward != null) {
                    killer.getInventory().addItem(reward);
                }
            }
            removeBounty(targetUUID);
        }
    }

    public static class Bounty {
        private final UUID targetUUID;
        private final ItemStack[] rewards;

        /**
         * Stores the given array itself, and getRewards returns that same array, so changes to it
         * show in the bounty.
         */
        public Bounty(UUID targetUUID, ItemStack[] rewards) {
            this.targetUUID = targetUUID;
            this.rewards = rewards;
        }

        public UUID getTargetUUID() {
            return targetUUID;
        }

        public ItemStack[] getRewards() {
            return rewards;
        }
    }
}
