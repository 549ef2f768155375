/*
 * Prints a named online player's bounty to any sender, console included. The name is resolved to
 * an online player and the bounty is looked up by that player's unique id. Each reward stack is
 * listed as amount and material. Every path returns true, so Bukkit never adds the usage text.
 */
package me.jules.bounty;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CheckBountyCommand implements CommandExecutor {
    private final BountyManager bountyManager;

    public CheckBountyCommand(BountyPlugin plugin, BountyManager bountyManager) {
        this.bountyManager = bountyManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage(ChatColor.RED + "Usage: /checkbounty <player>");
            return true;
        }

        // A player who is offline can't be checked, even if a bounty is stored under their id.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online!");
            return true;
        }

        BountyManager.Bounty bounty = bountyManager.getBounty(target.getUniqueId());
        if (bounty == null) {
            sender.sendMessage(ChatColor.GRAY + target.getName() + " has no bounty.");
            return true;
        }

        sender.sendMessage(ChatColor.GREEN + target.getName() + " has a bounty of:");
        for (ItemStack reward : bounty.getRewards()) {
            sender.sendMessage(ChatColor.GRAY + "- " + reward.getAmount() + "x " + reward.getType());
        }
        return true;
    }
}
