/*
 * Turns a location into world;x;y;z from block coordinates, for example world;1;64;0.
 */
package me.debian.arceus.glowstone.util;

import org.bukkit.Location;

public class LocationManager {
    public static String getLiteStringFromLocation(Location loc) {
        return loc.getWorld().getName() + ";" + loc.getBlockX() + ";" + loc.getBlockY() + ";" + loc.getBlockZ();
    }
}
