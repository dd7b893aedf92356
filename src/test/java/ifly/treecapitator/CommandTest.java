/*
 * Checks the timber command's subcommands, its tab completion and the %timber_status% placeholder
 * on a freshly started plugin. Each test runs the command as the test player through
 * Bukkit.dispatchCommand and reads the result from the player's last chat message or from plugin
 * state. Permissions are granted partway through a test, so each test sees the output both without
 * and with timber.admin or timber.capitate.
 */
package ifly.treecapitator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.PluginCommand;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandTest extends TimberTest {

    @Test
    void reloadReadsTheFilesAgain() throws IOException {
        // reload is an admin subcommand, so the player needs timber.admin before the command can
        // answer.
        player.addPermission("timber.admin");
        Path config = data("config.yml").toPath();
        // Edits the prefix directly in the written config.yml, so the expected message can only
        // come from a fresh read of the file.
        Files.writeString(config, Files.readString(config).replace("&e[&aTreeTimber&e] ", "&a[Wood] "));
        Path menu = data("gui/usermenu.yml").toPath();
        // The user menu's language file is edited the same way and read back through
        // getUserMenuLang.
        Files.writeString(menu, Files.readString(menu).replace("&4No rights.", "&4Not for you."));
        Bukkit.dispatchCommand(player, "timber reload");
        // The new prefix comes back with its & codes turned into §, followed by the reload text.
        assertEquals("§a[Wood] §bPlugin reloaded", lastMessage());
        assertEquals("§4Not for you.", plugin.getUserMenuLang().getString("norightmessage"));
    }

    @Test
    void checkversionTellsOfANewerVersion(@TempDir Path dir) throws IOException {
        player.addPermission("timber.admin");
        // Points liba.version-url at a temporary file holding 9.9 as a file: URI, so the check
        // reads a version newer than the plugin's.
        System.setProperty("liba.version-url", Files.writeString(dir.resolve("latest"), "9.9").toUri().toString());
        try {
            Bukkit.dispatchCommand(player, "timber checkversion");
        } finally {
            // Cleared in finally, so a failing dispatch does not leave the property set for the
            // second check or for other tests.
            System.clearProperty("liba.version-url");
        }
        // The newer-version notice arrives as a JSON text component, so only its start is
        // compared.
        assertTrue(lastMessage().startsWith("{\"text\":\"A new version 9.9 is out"));
        Bukkit.dispatchCommand(player, "timber checkversion");
        // With the property cleared, a second run must report that the player is on the latest
        // version.
        assertEquals("You use latest version", lastMessage());
    }

    @Test
    void tabCompletionIsForAdminsOnly() {
        PluginCommand timber = server.getPluginCommand("timber");
        // Without timber.admin the completion is an empty list, not null.
        assertEquals(List.of(), timber.tabComplete(player, "timber", new String[]{""}));
        player.addPermission("timber.admin");
        // List equality is ordered, so the subcommands must come in exactly this order.
        assertEquals(List.of("admin", "reload", "checkversion"), timber.tabComplete(player, "timber", new String[]{""}));
    }

    @Test
    void statusPlaceholderFollowsNeedspermsRightsAndTheToggle() throws IOException {
        // needsperms is off by default, so an online player and an empty OfflinePlayer both read
        // true.
        assertEquals("true", PlaceholderAPI.setPlaceholders(player, "%timber_status%"));
        assertEquals("true", PlaceholderAPI.setPlaceholders(new OfflinePlayer() {}, "%timber_status%"));
        // setParam changes the loaded value and writes config.yml at once.
        plugin.getConfigStorage().setParam("needsperms", true);
        assertEquals("false", PlaceholderAPI.setPlaceholders(player, "%timber_status%"));
        // With needsperms on, an offline player has no way to hold the right, so it reads false.
        assertEquals("false", PlaceholderAPI.setPlaceholders(new OfflinePlayer() {}, "%timber_status%"));
        player.addPermission("timber.capitate");
        assertEquals("true", PlaceholderAPI.setPlaceholders(player, "%timber_status%"));
        // The player's own toggle, when off, gives false even though the permission is held.
        plugin.getPlayerConfig(player).setCantreecapitate(false);
        assertEquals("false", PlaceholderAPI.setPlaceholders(player, "%timber_status%"));
    }
}
