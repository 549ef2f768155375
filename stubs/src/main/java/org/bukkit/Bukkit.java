// Bukkit stand-in: the API and the game server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    static final PluginManager pluginManager = new PluginManager();
    private static JavaPlugin plugin;

    /**
     * The holder is ignored here, while Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    /**
     * Names are looked up exactly and case-sensitively here, while Bukkit ignores case and also
     * accepts a partial name prefix.
     */
    public static Player getPlayer(String name) { return players.get(name); }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            try {
                handle(line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }

    private static void handle(String line) throws ReflectiveOperationException {
        String[] words = line.split(" +");
        int at = line.startsWith("/") ? 0 : 1;
        Player player = players.get(words[0]);
        if (words[at].startsWith("/")) {
            String label = words[at].substring(1);
            plugin.getCommand(label).execute(at == 0 ? message -> System.out.println("to CONSOLE: " + message) : player, label, Arrays.copyOfRange(words, at + 1, words.length));
        } else if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1]));
        } else if (words[1].equals("kill")) {
            players.get(words[2]).setKiller(player);
            pluginManager.callEvent(new PlayerDeathEvent(players.get(words[2])));
        } else if (words[1].equals("look")) {
            Inventory inventory = player.getOpenInventory();
            System.out.println(inventory.getTitle());
            for (int slot = 0; slot < inventory.getSize(); slot++) {
                ItemStack item = inventory.getItem(slot);
                if (item != null) {
                    String name = item.getItemMeta().getDisplayName();
                    System.out.println(slot + ": " + item.getAmount() + " " + item.getType() + (name == null ? "" : " " + name));
                }
            }
        } else {
            InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(words[2]));
            pluginManager.callEvent(event);
            if (event.isCancelled()) {
                System.out.println("The click was cancelled");
            } else if (words[1].equals("put")) {
                player.getOpenInventory().setItem(event.getRawSlot(), new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4])));
            }
        }
    }
}
