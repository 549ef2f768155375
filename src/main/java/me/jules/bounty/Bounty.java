/*
 * Plugin entry point whose enable and disable hooks are both empty.
 */
package me.jules.bounty;

import org.bukkit.plugin.java.JavaPlugin;

public final class Bounty extends JavaPlugin {

    @Override
    public void onEnable(){

    }

    @Override
    public void onDisable() {

    }
}
