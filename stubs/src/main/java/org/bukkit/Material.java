package org.bukkit;

/** Stand-in for Bukkit's Material: the types that the plugin and the server use. */
public enum Material {
    AIR, STONE, GLOWSTONE, SULPHUR
}
