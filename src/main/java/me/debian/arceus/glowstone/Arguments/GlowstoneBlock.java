/*
 * Handles the "block" subcommand, which gives a player one glowstone item whose display name and
 * lore come from the plugin config. Non-player senders get false and no message. Players without
 * the permission get the configured no-permission message, and a full inventory gets the full-inv
 * message instead of the item. Every text is read from the config and passed through
 * ColorUtil.translate before it is shown.
 */
package me.debian.arceus.glowstone.Arguments;

import com.doctordark.util.command.CommandArgument;

import java.util.ArrayList;
import java.util.List;

import me.debian.arceus.Arceus;
import me.debian.arceus.ColorUtil;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GlowstoneBlock extends CommandArgument{
    private static final int MAX_ENTRIES = 10;
    private final Arceus plugin;

    public GlowstoneBlock(Arceus plugin) {
        super("block", "Gives you the glowstone mountain block");
        this.plugin = plugin;
        // The name passed to super is "block", so the required node is "arceus.glowstone.block".
        this.permission = "arceus.glowstone." + this.getName();
    }

    @Override
    public String getUsage(String label) {
        // For example, the label "glowstone" gives "/glowstone block".
        return '/' + label + ' ' + this.getName();
    }

    @Override
    public boolean onCommand(final CommandSender sender, Command cmd, final String label, String[] args) {
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        if (player.hasPermission(this.permission)) {
            // A fresh stack of one is built on each call, so config edits to the name or lore
            // apply to the next item given.
            ItemStack gst = new ItemStack(Material.GLOWSTONE);
            ItemMeta gstM = gst.getItemMeta();
            // Name and lore must stay the same as in InteractEvent.onBlockPlace, because placement
            // is recognised by comparing type, name and lore.
            gstM.setDisplayName(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Block.name")));
            List<String> lore = new ArrayList<String>();
            lore.add(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Block.lore")));
            gstM.setLore(lore);
            gst.setItemMeta(gstM);
            // firstEmpty() is -1 when no slot is free. The item and the "block-given" message are
            // given only if a slot is free.
            if (player.getInventory().firstEmpty() != -1) {
                player.getInventory().addItem(gst);
                sender.sendMessage(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Glowstone.block-given")));
            } else {
                sender.sendMessage(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Glowstone.full-inv")));
            }
        }
        else {
            player.sendMessage(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Glowstone.no-permission")));
        }
        // True is returned for every player, whether or not the item was given.
        return true;
    }
}
