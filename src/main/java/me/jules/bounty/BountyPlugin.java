/*
 * On enable, builds the manager and the GUI, registers both commands and the listener, then loads
 * saved bounties; on disable, writes them back.
 */
package me.jules.bounty;

import org.bukkit.plugin.java.JavaPlugin;

public class BountyPlugin extends JavaPlugin {
    private BountyManager bountyManager;
    private BountyGUI bountyGUI;

    @Override
    public void onEnable() {
        bountyManager = new BountyManager(this);
        bountyGUI = new BountyGUI(this, bountyManager);

        getCommand("bountygui").setExecutor(new BountyCommand(this, bountyGUI));
        getCommand("checkbounty").setExecutor(new CheckBountyCommand(this, bountyManager));
        getServer().getPluginManager().registerEvents(new BountyListener(this, bountyManager), this);

        bountyManager.loadBounties();
    }

    @Override
    public void onDisable() {
        // addBounty and removeBounty already save on every change, so this write repeats the
        // current map once more at shutdown.
        bountyManager.saveBounties();
    }

    public BountyManager getBountyManager() {
        return bountyManager;
    }

    public BountyGUI getBountyGUI() {
        return bountyGUI;
    }
}
