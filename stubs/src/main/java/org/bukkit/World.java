package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's World. */
public class World {
    public final List<ItemStack> drops = new ArrayList<ItemStack>();
    private final Map<String, Block> blocks = new HashMap<String, Block>();
    private final String name;

    public World(String name) { this.name = name; }
    public String getName() { return name; }

    public Block getBlockAt(Location loc) {
        return blocks.computeIfAbsent(loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ(), key -> new Block(loc));
    }

    /**
     * Records the item in drops instead of spawning an entity, and returns nothing.
     */
    public void dropItemNaturally(Location loc, ItemStack item) {
        drops.add(item);
        System.out.println("Dropped " + item);
    }
}
