package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player. */
public class Player implements CommandSender {
    public final List<String> permissions = new ArrayList<String>();
    public final List<String> messages = new ArrayList<String>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final String name;
    public boolean sneaking;

    public Player(String name) { this.name = name; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Only nodes added by a perm line count; there are no op or default grants as in Bukkit.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public boolean isSneaking() { return sneaking; }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.items[0]; }
}
