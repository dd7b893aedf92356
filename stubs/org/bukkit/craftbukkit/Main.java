// The start: plays the server's part on the stand-in server. It loads PlaceholderAPI, mcMMO and Quests (stand-ins) and
// TreeTimber from its plugin.yml, lets a player with an iron axe fell an oak, waits 40 ticks, runs /timber and stops.
package org.bukkit.craftbukkit;

import com.gmail.nossr50.api.ExperienceAPI;
import com.leonardobishop.quests.bukkit.BukkitQuestsPlugin;

import ifly.treecapitator.TreeCapitator;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
    public static void main(String[] args) throws Exception {
        Server server = start(Files.createTempDirectory(Files.createDirectories(Path.of("target")), "plugins").toFile());
        World world = server.getWorld();
        Player player = new Player("Steve");
        player.addPermission("timber.useparticle");
        player.getInventory().setItemInMainHand(new ItemStack(Material.IRON_AXE));
        server.addPlayer(player);
        Block bottom = oakTree(world, 5);
        player.breakBlock(bottom);
        server.advanceTicks(40);
        Bukkit.dispatchCommand(player, "timber");

        int logs = 0;
        for (int y = 1; y <= 5; y++) if (block(world, 0, y, 0).getType() == Material.OAK_LOG) logs++;
        System.out.println("Logs left: " + logs);
        System.out.println("Axe damage: " + ((Damageable) player.getInventory().getItemInMainHand().getItemMeta()).getDamage());
        System.out.println("Where the trunk stood: " + bottom.getType());
        System.out.println("Chopped blocks: " + TreeCapitator.getInstance().getPlayerConfig(player).getBlockcutes());
        System.out.println("mcMMO woodcutting XP: " + ExperienceAPI.getXP(player, "WOODCUTTING"));
        System.out.println("Open menu: " + player.getOpenInventory().getTitle());
        List<String> items = new ArrayList<>();
        for (int slot = 0; slot < player.getOpenInventory().getSize(); slot++) {
            ItemStack item = player.getOpenInventory().getItem(slot);
            if (item != null) items.add(item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
        }
        System.out.println("Menu items: " + items);
        System.out.println("Messages: " + player.getMessages());
        server.disablePlugins();
    }

    /** A server with the stand-ins of PlaceholderAPI, mcMMO and Quests, and TreeTimber loaded from its plugin.yml. */
    public static Server start(File plugins) throws Exception {
        Server server = new Server(plugins);
        server.addPlugin("PlaceholderAPI", new JavaPlugin() {
        });
        server.addPlugin("mcMMO", new JavaPlugin() {
        });
        server.addPlugin("Quests", new BukkitQuestsPlugin());
        server.loadPlugin();
        return server;
    }

    /** An oak of the given height on grass at x 0, z 0, with leaves around its top; gives its bottom log. */
    public static Block oakTree(World world, int height) {
        block(world, 0, 0, 0).setType(Material.GRASS_BLOCK);
        for (int y = 1; y <= height; y++) block(world, 0, y, 0).setType(Material.OAK_LOG);
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) {
                if (x != 0 || z != 0) block(world, x, height, z).setType(Material.OAK_LEAVES);
                block(world, x, height + 1, z).setType(Material.OAK_LEAVES);
            }
        return block(world, 0, 1, 0);
    }

    public static Block block(World world, int x, int y, int z) {
        return world.getBlockAt(new Location(world, x, y, z));
    }
}
