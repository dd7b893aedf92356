/*
 * Drives the plugin's menus by sending inventory clicks as the player and reading the open
 * inventory's title, item names and lores. Covers the user menu's toggle and particle slots, the
 * refusals when rights are missing, the effects menu with its selection and paging, and the admin
 * menu's submenus for worked axes, blocked trees and the about page. A menu is reopened with the
 * timber command to see state changed elsewhere.
 */
package ifly.treecapitator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ifly.treecapitator.gui.admin.TreeCuteEffects;
import ifly.treecapitator.lang.LoadEffects;
import ifly.treecapitator.util.MineEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.junit.jupiter.api.Test;

class MenuTest extends TimberTest {

    @Test
    void timberOpensThePlayerMenu() {
        Bukkit.dispatchCommand(player, "timber");
        assertEquals("User menu", title());
        // Slot 10 is the toggle; its lore shows the current status and what a click will do.
        assertEquals(List.of("§bStatus: §aEnable", "§bEnable instant tree cutting"), lore(10));
        // Without timber.useparticle, slot 12 for the particle is left empty.
        assertNull(item(12));
        // A left click turns cantreecapitate off, and slot 10's lore now shows Disable.
        click(10, true);
        assertFalse(plugin.getPlayerConfig(player).isCantreecapitate());
        assertEquals(List.of("§bStatus: §4Disable", "§6Disable instant tree cutting"), lore(10));

        // With the permission and a chosen particle, slot 12 shows that particle after the menu is
        // reopened.
        player.addPermission("timber.useparticle");
        plugin.getPlayerConfig(player).setTreecuteEffect(Particle.FLAME);
        Bukkit.dispatchCommand(player, "timber");
        assertEquals("§bSelected particle: §aFLAME", lore(12).get(0));
        // A right click clears the particle to null, and a left click opens the effects menu
        // instead.
        click(12, false);
        assertNull(plugin.getPlayerConfig(player).getTreecuteEffect());
        click(12, true);
        assertEquals("Tree cute effects", title());
    }

    @Test
    void withoutRightsTimberAndTheToggleRefuse() throws IOException {
        Bukkit.dispatchCommand(player, "timber");
        // needsperms is switched on while the menu is already open, so the toggle click is
        // refused: the setting stays true and "No rights." is sent.
        plugin.getConfigStorage().setParam("needsperms", true);
        click(10, true);
        assertTrue(plugin.getPlayerConfig(player).isCantreecapitate());
        assertEquals("§4No rights.", lastMessage());
        // After the menu closes, timber itself refuses: no inventory opens and the prefixed
        // message names timber.capitate.
        player.closeInventory();
        Bukkit.dispatchCommand(player, "timber");
        assertNull(player.getOpenInventory());
        assertEquals("§e[§aTreeTimber§e] §eYou need rights \"§btimber.capitate\" §eor disable needperms in config", lastMessage());
    }

    @Test
    void theEffectsMenuSelectsAParticle() {
        player.addPermission("timber.useparticle");
        Bukkit.dispatchCommand(player, "timber");
        click(12, true);
        // The default effects fill slots 0 to 2 as FLAME, HEART and HAPPY_VILLAGER, and the third
        // is shown as a player head.
        assertEquals(List.of("FLAME", "HEART", "HAPPY_VILLAGER"), List.of(name(0), name(1), name(2)));
        assertEquals(Material.PLAYER_HEAD, item(2).getType());
        // Clicking slot 1 selects HEART, stores it in the player's config and confirms it in chat.
        click(1, true);
        assertEquals(Particle.HEART, plugin.getPlayerConfig(player).getTreecuteEffect());
        assertEquals("§bSelected particle: §aHEART", lastMessage());
        // Slot 18 leads back to the user menu.
        click(18, true);
        assertEquals("User menu", title());
    }

    @Test
    void badEffectsAreSkippedAndTheRestShownEighteenAPage() throws IOException {
        // One entry with particle SMOKE that the load must reject, followed by 19 valid HEART
        // entries, so 19 effects remain.
        StringBuilder yml = new StringBuilder("effects:\n  bad:\n    particle: SMOKE\n    guiitem: PAPER\n");
        for (int i = 0; i < 19; i++) yml.append("  e").append(i).append(":\n    particle: HEART\n    guiitem: PAPER\n");
        Files.writeString(data("effects.yml").toPath(), yml);
        List<MineEffect> effects = new LoadEffects().load();
        assertEquals(19, effects.size());

        // Opened directly with no menu to go back to; page one shows 18 effects, the last in slot
        // 17.
        new TreeCuteEffects("Effects", effects, null, plugin.getPlayerConfig(player)).open(player);
        assertEquals("HEART", name(17));
        click(23, true); // next page
        // The second page holds the one effect left over, 19 - 18 = 1, in slot 0, and slot 1 stays
        // empty.
        assertEquals("HEART", name(0));
        assertNull(item(1));
    }

    @Test
    void theAdminMenuLeadsToItsMenusAndBack() {
        // Without timber.admin, the admin subcommand returns false and opens nothing.
        assertFalse(Bukkit.dispatchCommand(player, "timber admin"));
        assertNull(player.getOpenInventory());
        player.addPermission("timber.admin");
        Bukkit.dispatchCommand(player, "timber admin");
        assertEquals("Timber menu", title());

        click(11, true);
        assertEquals("Worked axes", title());
        // Slot 2 holds the iron axe: clicking it while worked_axes is empty fills the list with
        // every other axe, which turns iron off, and shows a barrier there instead.
        click(2, true);
        assertEquals(List.of(Material.WOODEN_AXE, Material.STONE_AXE, Material.GOLDEN_AXE, Material.DIAMOND_AXE, Material.NETHERITE_AXE), plugin.getWorked_axes());
        assertEquals(Material.BARRIER, item(2).getType());
        // A second click puts IRON_AXE back on the list; slot 8 then returns to the admin menu.
        click(2, true);
        assertTrue(plugin.getWorked_axes().contains(Material.IRON_AXE));
        click(8, true);

        click(13, true);
        assertEquals("Blocked trees", title());
        // Clicking slot 0 adds OAK_LOG to the blocked list and shows a barrier in its place; slot
        // 35 goes back.
        click(0, true);
        assertEquals(List.of(Material.OAK_LOG), plugin.getBlocked_trees());
        assertEquals(Material.BARRIER, item(0).getType());
        click(35, true);

        click(15, true);
        assertEquals("About the plugin", title());
        // On the about page, slot 12 sends the link in chat and closes the menu.
        click(12, true);
        assertTrue(player.getMessages().contains("§cLink 1 (spigotmc.org) "));
        assertNull(player.getOpenInventory());
    }
}
