/*
 * Plugin entry point: enabling saves the default config, registers an InteractEvent listener over
 * a fresh DataManager and builds the GlowstoneBlock subcommand. Commands whose first argument
 * matches its name, in any case, go to it; all others, bare ones included, get its usage text.
 */
package me.debian.arceus;

import me.debian.arceus.glowstone.Arguments.GlowstoneBlock;
import me.debian.arceus.glowstone.events.InteractEvent;
import me.debian.arceus.glowstone.util.DataManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Arceus extends JavaPlugin {
    public static Arceus instance;
    private GlowstoneBlock glowstoneBlock;

    public static Arceus getPlugin() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new InteractEvent(new DataManager()), this);
        glowstoneBlock = new GlowstoneBlock(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length > 0 && args[0].equalsIgnoreCase(glowstoneBlock.getName())) {
            return glowstoneBlock.onCommand(sender, cmd, label, args);
        }
        sender.sendMessage(glowstoneBlock.getUsage(label));
        // Returning true keeps Bukkit from also sending the usage from plugin.yml.
        return true;
    }
}
