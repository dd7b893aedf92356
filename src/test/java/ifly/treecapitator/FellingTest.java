/*
 * Tests tree felling: breaking one log of a tree built by Main.oakTree, the rules under which only
 * the broken block falls, axe durability, replanting after a delay, and the counters sent to
 * player data, mcMMO and Quests. The trees stand on ground at y=0, with logs at heights 1 to 5 in
 * column x, z=0. The helpers count the logs still standing there and read the damage of the held
 * axe. Each test begins with a new plugin and an iron axe in the player's hand.
 */
package ifly.treecapitator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.nossr50.api.ExperienceAPI;
import com.leonardobishop.quests.bukkit.BukkitQuestsPlugin;
import com.leonardobishop.quests.common.player.QPlayer;
import com.leonardobishop.quests.common.player.questprogressfile.QuestProgress;
import com.leonardobishop.quests.common.quest.Quest;
import com.leonardobishop.quests.common.quest.Task;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.Main;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.junit.jupiter.api.Test;

class FellingTest extends TimberTest {

    /** Breaks the bottom log of a new oak of 5 logs and gives how many logs stand. */
    int fellOak() {
        // Main.oakTree gives the bottom log, which the player breaks, so 4 means only that log
        // fell and 0 means the whole trunk fell.
        player.breakBlock(Main.oakTree(world, 5));
        return logsLeft(0);
    }

    /**
     * Counts every non-air block from y=1 to 5 in column (x, 0), skipping the ground at y=0; 5
     * means the tree is untouched.
     */
    int logsLeft(int x) {
        int logs = 0;
        for (int y = 1; y <= 5; y++) if (block(x, y, 0).getType() != Material.AIR) logs++;
        return logs;
    }

    int damage() {
        // The cast fails on an item without durability, so call this only while a tool is in the
        // main hand.
        return ((Damageable) player.getInventory().getItemInMainHand().getItemMeta()).getDamage();
    }

    @Test
    void breakingOneLogFellsTheWholeTree() {
        // With a particle chosen, the felling draws it; 25 hearts over 5 logs means 5 per log.
        plugin.getPlayerConfig(player).setTreecuteEffect(Particle.HEART);
        assertEquals(0, fellOak());
        // Blocks beside the trunk at (1,5,1) and above its top at (0,6,0) must also be air after
        // the fall.
        assertEquals(Material.AIR, block(1, 5, 1).getType());
        assertEquals(Material.AIR, block(0, 6, 0).getType());
        // With axe-durability 1, 5 logs cost 1 each, giving 5.
        assertEquals(5, damage());
        // One wood-break sound per felled log, 5 in all.
        assertEquals(5, world.sounds.stream().filter(sound -> sound == Sound.BLOCK_WOOD_BREAK).count());
        assertEquals(25, world.particles.stream().filter(particle -> particle == Particle.HEART).count());
    }

    @Test
    void onlyTheBrokenBlockBreaksWhenARuleSparesTheTree() throws IOException {
        // Each rule is switched on, checked to leave 4 logs, and switched off again, so every
        // check runs with exactly one rule in force.
        player.setSneaking(true);
        assertEquals(4, fellOak());
        player.setSneaking(false);

        // needsperms on, while the player lacks timber.capitate.
        plugin.getConfigStorage().setParam("needsperms", true);
        assertEquals(4, fellOak());
        plugin.getConfigStorage().setParam("needsperms", false);

        plugin.getPlayerConfig(player).setCantreecapitate(false);
        assertEquals(4, fellOak());
        plugin.getPlayerConfig(player).setCantreecapitate(true);

        // Paper is not an axe, so only the broken block goes.
        player.getInventory().setItemInMainHand(new ItemStack(Material.PAPER));
        assertEquals(4, fellOak());
        player.getInventory().setItemInMainHand(new ItemStack(Material.IRON_AXE));

        // Oak logs on the blocked list spare the tree.
        plugin.getBlocked_trees().add(Material.OAK_LOG);
        assertEquals(4, fellOak());
        plugin.getBlocked_trees().clear();

        // A non-empty worked_axes list acts as a whitelist: diamond alone spares a tree cut with
        // iron, and adding iron lets it fall.
        plugin.getWorked_axes().add(Material.DIAMOND_AXE);
        assertEquals(4, fellOak());
        plugin.getWorked_axes().add(Material.IRON_AXE);
        assertEquals(0, fellOak());

        // Breaking the ground block under a fresh tree must leave all 5 logs.
        Main.oakTree(world, 5);
        player.breakBlock(block(0, 0, 0));
        assertEquals(5, logsLeft(0));
    }

    @Test
    void withoutLeavesOnlyANetherStemIsATree() {
        // Bare columns with no leaves: oak logs at x=10, crimson stems at x=20.
        for (int y = 1; y <= 5; y++) {
            block(10, y, 0).setType(Material.OAK_LOG);
            block(20, y, 0).setType(Material.CRIMSON_STEM);
        }
        player.breakBlock(block(10, 1, 0));
        player.breakBlock(block(20, 1, 0));
        // The oak column loses only the broken log, while the stem column falls completely.
        assertEquals(4, logsLeft(10));
        assertEquals(0, logsLeft(20));
    }

    @Test
    void theAxeStopsBeforeItBreaksAndUnbreakingSparesIt() {
        ((Damageable) player.getInventory().getItemInMainHand().getItemMeta()).setDamage(248);
        // From damage 248 at 1 per log, two logs bring it to 250 before felling stops, so 3 logs
        // stay up.
        assertEquals(3, fellOak());
        assertEquals(250, damage());

        ItemStack axe = new ItemStack(Material.IRON_AXE);
        // With Unbreaking at 1,000,000,000, the chance that a log costs durability is negligible,
        // so all 5 fall and damage stays 0.
        axe.addUnsafeEnchantment(Enchantment.UNBREAKING, 1_000_000_000);
        player.getInventory().setItemInMainHand(axe);
        assertEquals(0, fellOak());
        assertEquals(0, damage());
    }

    @Test
    void aSaplingIsPlantedFortyTicksLater() {
        Block bottom = Main.oakTree(world, 5);
        player.breakBlock(bottom);
        // After 39 ticks the bottom spot is still air; the sapling appears on the 40th.
        server.advanceTicks(39);
        assertEquals(Material.AIR, bottom.getType());
        server.advanceTicks(1);
        assertEquals(Material.OAK_SAPLING, bottom.getType());
    }

    @Test
    void noSaplingOnStoneForASmallTreeOrWhenSwitchedOff() throws IOException {
        Block bottom = Main.oakTree(world, 5);
        // The ground under the bottom log becomes stone before the tree is cut.
        block(0, 0, 0).setType(Material.STONE);
        player.breakBlock(bottom);
        server.advanceTicks(40);
        assertEquals(Material.AIR, bottom.getType());

        // Second case, a tree of 2 logs at the same spot; the bottom must still be air after 40
        // ticks.
        player.breakBlock(Main.oakTree(world, 2));
        server.advanceTicks(40);
        assertEquals(Material.AIR, bottom.getType());

        // Third case, with plant-sapling switched off through setParam, which also writes
        // config.yml.
        plugin.getConfigStorage().setParam("plant-sapling", false);
        fellOak();
        server.advanceTicks(40);
        assertEquals(Material.AIR, bottom.getType());
    }

    @Test
    void aChopCountsForThePlayerMcmmoAndQuests() {
        // Four tasks: blockbreak limited to OAK_LOG, limited to BIRCH_LOG, blockbreak with no
        // block list, and a walking task; only the blockbreak tasks that accept oak may move.
        Quest quest = new Quest(new Task("oak", "blockbreak", Map.of("blocks", List.of("OAK_LOG"))),
                new Task("birch", "blockbreak", Map.of("blocks", List.of("BIRCH_LOG"))),
                new Task("any", "blockbreak", Map.of()), new Task("walk", "walking", Map.of()));
        // The QPlayer constructor registers itself under the player's UUID with the player manager
        // that the plugin reaches through getQuests.
        QPlayer qPlayer = new QPlayer(((BukkitQuestsPlugin) plugin.getQuests().getPlugin()).getPlayerManager(), player.getUniqueId(), quest);
        fellOak();

        // blockcutes counts felled logs, 5 here.
        assertEquals(5, plugin.getPlayerConfig(player).getBlockcutes());
        // 1 for the block the player broke, which any broken block earns as the next test shows,
        // plus 5 for the felled logs.
        assertEquals(1 + 5, ExperienceAPI.getXP(player, "WOODCUTTING"));
        QuestProgress progress = qPlayer.getQuestProgressFile().getQuestProgress(quest);
        // Progress rises by one per chop, not per log: oak and any reach 1, while birch and walk
        // stay at 0.
        assertEquals(List.of(1, 0, 1, 0), Stream.of("oak", "birch", "any", "walk").map(id -> progress.getTaskProgress(id).getProgress()).toList());
        Bukkit.dispatchCommand(player, "timber");
        // Slot 14 of the menu that timber opens reports the chop count of 5.
        assertTrue(lore(14).contains("ти срубил 5"));
    }

    @Test
    void mcmmoGetsXpForAnyBrokenBlock() {
        // Even stone, which is not a log, earns 1 woodcutting XP.
        block(5, 0, 5).setType(Material.STONE);
        player.breakBlock(block(5, 0, 5));
        assertEquals(1, ExperienceAPI.getXP(player, "WOODCUTTING"));
    }
}
