/*
 * Keeps tracked block locations as strings in memory and mirrors them to data.yml in the plugin
 * data folder, under the key "blocks". The constructor loads the list once. addBlock and
 * removeBlock change the memory list, then write the whole list back into a freshly loaded copy of
 * the file. checkBlock only reads memory, and matching depends on the exact string that
 * LocationManager.getLiteStringFromLocation produces. Arceus.instance must be set before
 * construction.
 */
package me.debian.arceus.glowstone.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import me.debian.arceus.Arceus;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {
    public List<String> glowstoneBlocks = new ArrayList<String>();
    public DataManager(){
        YamlConfiguration data;
        File f = new File(Arceus.instance.getDataFolder() + File.separator + "data.yml");
        data = YamlConfiguration.loadConfiguration(f);
        // If the file or key is absent, getStringList yields an empty list.
        glowstoneBlocks = data.getStringList("blocks");
    }
    public void addBlock(Location loc){
        // Recorded once, so one removal drops it.
        if(checkBlock(loc)) return;
        YamlConfiguration data;
        File f = new File(Arceus.instance.getDataFolder() + File.separator + "data.yml");
        data = YamlConfiguration.loadConfiguration(f);
        glowstoneBlocks.add(LocationManager.getLiteStringFromLocation(loc));
        // The whole list replaces the "blocks" key, while other keys loaded from the file are
        // kept.
        data.set("blocks", glowstoneBlocks);
        try {
            data.save(f);
        } catch (IOException e) {
            Bukkit.getLogger().log(Level.SEVERE, "[ERROR] Mountains failed to load data field.");
            Bukkit.getLogger().log(Level.SEVERE, "[ERROR] Please contact Norvath.");
            e.printStackTrace();
        }
    }
    public boolean checkBlock(Location loc){
        // This is a linear scan comparing location strings with equals.
        if(glowstoneBlocks.contains(LocationManager.getLiteStringFromLocation(loc))){
            return true;
        }
        else return false;
    }
    public void removeBlock(Location loc){
        YamlConfiguration data;
        File f = new File(Arceus.instance.getDataFolder() + File.separator + "data.yml");
        data = YamlConfiguration.loadConfiguration(f);
        // List.remove(Object) drops only the first equal string. An absent location changes
        // nothing, but the file is still rewritten.
        glowstoneBlocks.remove(LocationManager.getLiteStringFromLocation(loc));
        data.set("blocks", glowstoneBlocks);
        try {
            data.save(f);
        } catch (IOException e) {
            Bukkit.getLogger().log(Level.SEVERE, "[ERROR] Plugin failed to save data fields.");
            Bukkit.getLogger().log(Level.SEVERE, "[ERROR] Please contact Norvath.");
            e.printStackTrace();
        }
    }
}
