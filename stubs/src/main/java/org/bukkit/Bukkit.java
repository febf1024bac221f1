package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit: a one-world server run from its console. */
public final class Bukkit {
    private static final Map<String, Player> players = new HashMap<String, Player>();
    private static World world;
    private static PluginManager pluginManager;
    private static JavaPlugin plugin;

    public static Logger getLogger() { return Logger.getGlobal(); }
    /**
     * Ignores the name and returns the one world; Bukkit gives null for an unknown name.
     */
    public static World getWorld(String name) { return world; }
    public static PluginManager getPluginManager() { return pluginManager; }
    /**
     * Makes a player on first lookup; Bukkit gives null when no online player matches.
     */
    public static Player getPlayer(String name) { return players.computeIfAbsent(name, Player::new); }

    public static void start(File folder) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        players.clear();
        world = new World("world");
        pluginManager = new PluginManager();
        plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public static void console(String line) throws Exception {
        String[] words = line.split(" ");
        Player player = getPlayer(words[0]);
        ItemStack hand = player.getItemInHand();
        if (words[1].startsWith("/")) {
            plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (words[1].equals("perm")) {
            player.permissions.add(words[2]);
        } else if (words[1].equals("sneak")) {
            player.sneaking = !player.sneaking;
        } else if (words[1].equals("give")) {
            player.getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
        } else {
            Block block = world.getBlockAt(new Location(world, Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                    Integer.parseInt(words[4])));
            if (words[1].equals("place")) {
                block.setType(hand.type);
                // A cancelled place still keeps the block and uses up the item here, unlike a
                // server, which reverts both.
                pluginManager.callEvent(new BlockPlaceEvent(block, player));
                if (--hand.amount == 0) {
                    player.getInventory().items[0] = null;
                }
            } else if (pluginManager.callEvent(new BlockBreakEvent(block, player))) {
                block.breakNaturally();
            }
            System.out.println(block.getType());
        }
    }

    public static void main(String[] args) throws Exception {
        start(new File("."));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                console(in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
