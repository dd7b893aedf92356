/*
 * Base class of the plugin tests. Before each test it starts a server on a fresh plugins folder,
 * takes the plugin from TreeCapitator.getInstance and joins player Alex with an iron axe in hand.
 * The helpers resolve files under TreeTimber, reach blocks in the world, send inventory clicks as
 * the player, and read the open inventory and the last chat message.
 */
package ifly.treecapitator;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** TreeTimber started from its plugin.yml as the start does it, with a player holding an iron axe. */
abstract class TimberTest {
    /**
     * JUnit gives each test method a new directory, so files written in one test never reach
     * another.
     */
    @TempDir
    File plugins;
    Server server;
    World world;
    TreeCapitator plugin;
    Player player;

    @BeforeEach
    void start() throws Exception {
        server = Main.start(plugins);
        world = server.getWorld();
        plugin = TreeCapitator.getInstance();
        player = new Player("Alex");
        // The axe is handed over before the join, so the join finds it already in hand.
        player.getInventory().setItemInMainHand(new ItemStack(Material.IRON_AXE));
        server.addPlayer(player);
    }

    File data(String name) {
        // Path relative to the plugins folder, inside the plugin's own folder.
        return new File(plugins, "TreeTimber/" + name);
    }

    Block block(int x, int y, int z) {
        return Main.block(world, x, y, z);
    }

    void click(int slot, boolean left) {
        // left=false stands for a right click.
        server.getPluginManager().callEvent(new InventoryClickEvent(player, slot, left));
    }

    String title() {
        return player.getOpenInventory().getTitle();
    }

    ItemStack item(int slot) {
        return player.getOpenInventory().getItem(slot);
    }

    String name(int slot) {
        // Gives null for an empty slot instead of throwing.
        return item(slot) == null ? null : item(slot).getItemMeta().getDisplayName();
    }

    List<String> lore(int slot) {
        // Unlike name, this throws when the slot is empty.
        return item(slot).getItemMeta().getLore();
    }

    String lastMessage() {
        // Throws IndexOutOfBoundsException if no message has been sent yet.
        return player.getMessages().get(player.getMessages().size() - 1);
    }
}
