/*
 * Tracks placed special glowstone blocks through a shared DataManager and takes over how they
 * break. A placement is recorded when the item in hand matches a glowstone stack rebuilt from the
 * configured name and lore. A break at a recorded location is cancelled, and the plugin then
 * clears the block itself. Sneaking admins delete both the block and its record. Any other break
 * of tracked glowstone keeps the record, may drop gunpowder, and breaks the block naturally.
 */
package me.debian.arceus.glowstone.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.debian.arceus.Arceus;
import me.debian.arceus.ColorUtil;
import me.debian.arceus.glowstone.util.DataManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InteractEvent implements Listener{
    DataManager dm;
    public InteractEvent(DataManager dm){
        this.dm = dm;
    }
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event){
        // Placements cancelled by earlier listeners are skipped, so no location is recorded for a
        // block that never stays.
        if(event.isCancelled()) {
            return;
        }
        Player player = event.getPlayer();
        Block b = event.getBlock();
        ItemStack gst = new ItemStack(Material.GLOWSTONE);
        ItemMeta gstM = gst.getItemMeta();
        gstM.setDisplayName(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Block.name")));
        List<String> lore = new ArrayList<String>();
        lore.add(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Block.lore")));
        gstM.setLore(lore);
        gst.setItemMeta(gstM);
        // isSimilar compares type and meta but not amount, so a held stack of any size counts.
        if(gst.isSimilar(player.getItemInHand())){
            player.sendMessage(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Glowstone.block-placed")));
            // addBlock ignores a location that is already recorded, so placing again at a tracked
            // spot adds no duplicate.
            dm.addBlock(b.getLocation());
        }
    }
    /**
     * HIGHEST runs after lower priorities; breaks they cancelled are left alone.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onBlockBreak(BlockBreakEvent event){
        if(event.isCancelled()) {
            return;
        }
        Player player = event.getPlayer();
        Block b = event.getBlock();
        // The location string is looked up in the in-memory list; untracked blocks break normally.
        if(dm.checkBlock(b.getLocation())) {
            // Cancelling stops the normal break. A tracked location that holds any type other than
            // glowstone stays cancelled, so it cannot be broken while its record exists.
            event.setCancelled(true);
            if (b.getType().equals(Material.GLOWSTONE)) {
                if (player.hasPermission("arceus.glowstone.admin")){
                    // The sneaking path sets the block to air without breakNaturally, so no
                    // glowstone drops and the record is deleted.
                    if(player.isSneaking()){
                        event.setCancelled(true);
                        dm.removeBlock(b.getLocation());
                        player.sendMessage(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Glowstone.block-removed")));
                        b.setType(Material.AIR);
                        return;
                    }
                    // A non-sneaking admin gets the op-destroy message and then follows the same
                    // drop-and-break path as other players, leaving the record in place.
                    player.sendMessage(ColorUtil.translate(Arceus.getPlugin().getConfig().getString("Glowstone.op-destroy")));
                    // nextInt(100) returns 0 to 99, so only 0 to 5 pass, which is a 6 in 100
                    // chance.
                    if(new Random().nextInt(100) < 6) {
                        // When the flag is true the drop is two gunpowder.
                        if(Arceus.getPlugin().getConfig().getBoolean("Settings.drop-gunpowder")){
                            Bukkit.getWorld(b.getWorld().getName()).dropItemNaturally(b.getLocation(), new ItemStack(Material.SULPHUR, 2));
                        }
                        else{
                            Bukkit.getWorld(b.getWorld().getName()).dropItemNaturally(b.getLocation(), new ItemStack(Material.SULPHUR, 0));
                        }
                    }
                    // breakNaturally drops the block's usual items and leaves air. The location
                    // stays tracked, so a block placed there later is handled by this method
                    // again.
                    Bukkit.getWorld(b.getWorld().getName()).getBlockAt(b.getLocation()).breakNaturally();
                    b.setType(Material.AIR);
                    Bukkit.getWorld(b.getWorld().getName()).getBlockAt(b.getLocation()).setType(Material.AIR);
                }
                else {
                    // This is the same 6 in 100 roll as the admin path, but without a message to
                    // the player.
                    if(new Random().nextInt(100) < 6) {
                        if(Arceus.getPlugin().getConfig().getBoolean("Settings.drop-gunpowder")){
                            Bukkit.getWorld(b.getWorld().getName()).dropItemNaturally(b.getLocation(), new ItemStack(Material.SULPHUR, 2));
                        }
                        else{
                            Bukkit.getWorld(b.getWorld().getName()).dropItemNaturally(b.getLocation(), new ItemStack(Material.SULPHUR, 0));
                        }
                    }
                    Bukkit.getWorld(b.getWorld().getName()).getBlockAt(b.getLocation()).breakNaturally();
                    b.setType(Material.AIR);
                    Bukkit.getWorld(b.getWorld().getName()).getBlockAt(b.getLocation()).setType(Material.AIR);
                }
            }
        }
    }
}
