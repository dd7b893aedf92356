/*
 * Checks what the plugin's start and stop leave behind: the data files written under
 * plugins/TreeTimber, the hooks into installed plugins, the placeholder expansion and the command.
 * It also checks the per-player files, saved on quit and on stop, and read back on join and on the
 * next start, along with the worked-axes and blocked-trees lists that survive a restart.
 */
package ifly.treecapitator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

class StartTest extends TimberTest {

    @Test
    void startWritesTheFilesAndLinksWhatIsInstalled() throws IOException {
        // Each config key is written with its comment on the line above; axe-durability defaults
        // to 1.
        assertTrue(Files.readString(data("config.yml").toPath())
                .contains("# how much strength is removed by chopping wood.\naxe-durability: 1\n"));
        assertEquals("User menu", YamlConfiguration.loadConfiguration(data("gui/usermenu.yml")).getString("gui.title"));
        assertNotNull(YamlConfiguration.loadConfiguration(data("effects.yml")).getConfigurationSection("effects"));
        // mcMMO and Quests are found and hooked, but the grief-protection hook stays unhooked.
        assertTrue(plugin.getMcmmo().isInjected());
        assertTrue(plugin.getQuests().isInjected());
        assertFalse(plugin.getGriefprotection().isInjected());
        // The timber expansion is registered with PlaceholderAPI.
        assertNotNull(PlaceholderAPI.expansions.get("timber"));
        // true means the server handled the command.
        assertTrue(Bukkit.dispatchCommand(player, "timber"));
        assertNotNull(plugin.getMenu());
    }

    @Test
    void stopSavesPlayersAndListsForTheNextStart() throws Exception {
        plugin.getPlayerConfig(player).setBlockcutes(7);
        plugin.getWorked_axes().add(Material.IRON_AXE);
        plugin.getBlocked_trees().add(Material.BIRCH_LOG);
        // Disabling the plugins runs the stop path, which writes the player file and the config
        // lists.
        server.disablePlugins();

        // The player file is named after the player, Alex.
        assertEquals(7, YamlConfiguration.loadConfiguration(data("playerdata/Alex.yml")).getInt("blockcutes"));
        String config = Files.readString(data("config.yml").toPath());
        assertTrue(config.contains("# Available axes , If not selected, all will work"));
        // The list is written in block style with one item per line, below its comment.
        assertTrue(config.contains("worked-axes:\n- IRON_AXE\n"));
        // A second start on the same folder makes a new instance, which must read both lists back.
        Main.start(plugins);
        assertEquals(List.of(Material.IRON_AXE), TreeCapitator.getInstance().getWorked_axes());
        assertEquals(List.of(Material.BIRCH_LOG), TreeCapitator.getInstance().getBlocked_trees());
    }

    @Test
    void playerDataIsReadOnJoinAndSavedOnQuit() throws IOException {
        // The join during setup wrote Alex.yml with its defaults: the toggle on and 0 cuts.
        YamlConfiguration file = YamlConfiguration.loadConfiguration(data("playerdata/Alex.yml"));
        assertTrue(file.getBoolean("cantreecapitate"));
        assertEquals(0, file.getInt("blockcutes"));

        plugin.getPlayerConfig(player).setTreecuteEffect(Particle.FLAME);
        // Removing the player is the quit, which saves the chosen particle by its name.
        server.removePlayer(player);
        file = YamlConfiguration.loadConfiguration(data("playerdata/Alex.yml"));
        assertEquals("FLAME", file.getString("particle"));

        // The file is edited while the player is away, so the value read after rejoining comes
        // from disk.
        file.set("blockcutes", 12);
        file.save(data("playerdata/Alex.yml"));
        server.addPlayer(player);
        assertEquals(12, plugin.getPlayerConfig(player).getBlockcutes());
        assertEquals(Particle.FLAME, plugin.getPlayerConfig(player).getTreecuteEffect());
    }
}
