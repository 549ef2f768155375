/*
 * Opens the bounty GUI's player-selection screen for the player who runs the command; console and
 * other non-player senders get a red refusal instead.
 */
package me.jules.bounty;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BountyCommand implements CommandExecutor {
    private final BountyGUI bountyGUI;

    public BountyCommand(BountyPlugin plugin, BountyGUI bountyGUI) {
        this.bountyGUI = bountyGUI;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command!");
            // Returning true on every path keeps Bukkit from printing the command's usage message.
            return true;
        }
        bountyGUI.openPlayerSelect((Player) sender);
        return true;
    }
}
