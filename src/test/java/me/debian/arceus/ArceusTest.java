/*
 * Drives the plugin through console lines: each test starts a server in a temporary folder, where
 * Steve gets the block permission and a mountain block, then checks chat messages, world drops and
 * data.yml.
 */
package me.debian.arceus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArceusTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Player steve;
    private List<ItemStack> drops;

    @Before
    public void start() throws Exception {
        Bukkit.start(folder.getRoot());
        console("Steve perm arceus.glowstone.block", "Steve /glowstone block");
        steve = Bukkit.getPlayer("Steve");
        // Rebound after each start(), because every start builds a new world with its own drop
        // list.
        drops = Bukkit.getWorld("world").drops;
    }

    private static void console(String... lines) throws Exception {
        for (String line : lines) {
            Bukkit.console(line);
        }
    }

    private String data() throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/Arceus/data.yml").toPath()));
    }

    @Test
    public void blockCommand() throws Exception {
        assertEquals("GLOWSTONE x1 \u00A76Glowstone Mountain [\u00A77Breaks again and again.]", steve.getItemInHand().toString());
        console("Alex /glowstone block", "Alex /glowstone");
        assertEquals(Arrays.asList("\u00A7cNo permission.", "/glowstone block"), Bukkit.getPlayer("Alex").messages);
        // With all 36 slots full, the next grant fails, so Steve's messages are the success from
        // start() plus only the full-inventory reply.
        Arrays.fill(steve.getInventory().items, new ItemStack(Material.STONE));
        console("Steve /glowstone block");
        assertEquals(Arrays.asList("\u00A7aYou got a mountain block.", "\u00A7cYour inventory is full."), steve.messages);
    }

    @Test
    public void placingFromAStackIsRecordedAndReadBackAfterARestart() throws Exception {
        // Only Steve's named block is recorded; Alex's plain glowstone at 2 64 0 is not.
        console("Steve /glowstone block", "Steve place 1 64 0", "Alex give GLOWSTONE", "Alex place 2 64 0");
        assertEquals("blocks: [world;1;64;0]\n", data());
        // Restart: a new server and world, with the plugin enabled again on the same folder.
        start();
        console("Alex give STONE", "Alex place 1 64 0", "Alex break 1 64 0");
        assertTrue(drops.isEmpty());
    }

    @Test
    public void miningKeepsTheRecordAndSometimesDropsGunpowder() throws Exception {
        console("Steve place 1 64 0");
        // Plain glowstone placed over the recorded spot needs no break first.
        for (int i = 0; i < 300; i++) {
            console("Alex give GLOWSTONE", "Alex place 1 64 0", "Alex break 1 64 0");
        }
        assertEquals("blocks: [world;1;64;0]\n", data());
        assertEquals(300, drops.stream().filter(drop -> drop.type == Material.GLOWSTONE).count());
        assertTrue(drops.toString().contains("SULPHUR x2"));
    }

    @Test
    public void aSneakingAdminRemovesTheRecordOfABlockPlacedTwice() throws Exception {
        // Steve, now admin, records the spot, breaks it unsneaking, places a second mountain block
        // there, then sneaks.
        console("Steve perm arceus.glowstone.admin", "Steve place 1 64 0", "Steve break 1 64 0",
                "Steve /glowstone block", "Steve place 1 64 0", "Steve sneak");
        drops.clear();
        // Since drops was cleared, the final assertion also shows this sneaking break dropped
        // nothing.
        console("Steve break 1 64 0");
        // One sneaking admin break leaves no entry for the spot placed twice.
        assertEquals("blocks: []\n", data());
        console("Steve give GLOWSTONE", "Steve place 1 64 0", "Steve break 1 64 0");
        assertEquals("[GLOWSTONE x1]", drops.toString());
    }
}
