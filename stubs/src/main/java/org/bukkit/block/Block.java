package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's Block. */
public class Block {
    private final Location location;
    private Material type = Material.AIR;

    public Block(Location location) { this.location = location; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }

    /**
     * Drops one of its own type, even AIR, unlike Bukkit.
     */
    public void breakNaturally() {
        getWorld().dropItemNaturally(location, new ItemStack(type));
        type = Material.AIR;
    }
}
