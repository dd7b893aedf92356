/*
 * Listens for block breaks and, when a player fells a qualifying tree, hands the whole connected
 * log cluster to Tree for falling and optional replanting. It also tracks sessions: joining looks
 * up the player's config, and quitting saves it and removes the player's UUID from the plugin's
 * player-config store. A break must pass a fixed chain of checks in order. getTree collects the
 * logs, and isTree decides from nearby leaves or the stem type whether the cluster counts as a
 * tree.
 */
package ifly.treecapitator.listener;

import com.gmail.nossr50.api.ExperienceAPI;
import com.liba.dependency.WorldGuardDep;
import com.liba.utils.file.FileChecker;

import ifly.treecapitator.PlayerConfig;
import ifly.treecapitator.Tree;
import ifly.treecapitator.TreeCapitator;

import java.util.ArrayList;
import java.util.List;

import liba.bstats.bukkit.Metrics;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class LogBreakEvent implements Listener {

    public WorldGuardDep dep = new WorldGuardDep();
    public FileChecker cfg;
    TreeCapitator plugin;

    public LogBreakEvent(Metrics metrics,TreeCapitator plugin) {
        this.plugin=plugin;
        cfg = TreeCapitator.getInstance().getConfigStorage();
    }
    @EventHandler
    public void join(PlayerJoinEvent e){
        plugin.getPlayerConfig(e.getPlayer());
    }
    @EventHandler
    public void leave(PlayerQuitEvent e){
        PlayerConfig config= plugin.getPlayerConfig(e.getPlayer());
        config.saveData();
        plugin.getPlayerConfig().remove(e.getPlayer().getUniqueId());
    }
    /**
     * HIGHEST priority with ignoreCancelled means handlers at lower priorities, such as protection
     * plugins, get to cancel first, and then nothing here runs.
     */
    @EventHandler(ignoreCancelled = true, priority = EventPriority.HIGHEST)
    public void logBreakEvent(BlockBreakEvent e) {
        Player player = e.getPlayer();
        Block block = e.getBlock();

        // The configured woodcutting XP is granted for every block broken, log or not, before any
        // of the checks below.
        TreeCapitator.getInstance().getMcmmo().func(()->{
            ExperienceAPI.addXP(player, "WOODCUTTING", cfg.getInt("mcmmo.woodcuttingxp"), "UNKNOWN");
        });
        if(e.getPlayer().isSneaking()) return;
        if(cfg.getBool("needsperms") && !player.hasPermission("timber.capitate") && !player.hasPermission("*")) return;
        if (!plugin.getPlayerConfig(e.getPlayer()).isCantreecapitate()) return;
        if (!TreeCapitator.getInstance().isLog(block.getType())) return;
        Tree tree =getTree(block, e.getPlayer());
        if (!isTree(tree.getBlockList())) return;
        ItemStack itemOnHand = player.getInventory().getItemInHand();
        if (!itemOnHand.getType().name().endsWith("_AXE")) return;
        // Only the broken block's type is checked against the blocked list, not the other logs of
        // the tree.
        if (TreeCapitator.getInstance().getBlocked_trees().contains(e.getBlock().getType())) return;
        if (TreeCapitator.getInstance().getWorked_axes().isEmpty() || TreeCapitator.getInstance().getWorked_axes().contains(itemOnHand.getType())) {
            // If WorldGuard denies any single log, the whole felling is dropped. The broken block
            // itself still breaks normally.
            if (dep.isEnabled()) for (Block tblock : tree.getBlockList()) {
                if (!dep.checkLocation(tblock.getLocation(), e.getPlayer().getUniqueId())) return;
            }


            tree.treeFalling(e.getPlayer());

            if (cfg.getBool("plant-sapling")) tree.plantSapling();

        }
    }


    public boolean isTree(List<Block> blockList) {
        // blockList always holds at least the broken block, because getTree seeds it with that
        // block, so a maximum exists.
        int maxy = blockList.stream().mapToInt(Block::getY).max().getAsInt();
        // A stem type ends the check early and counts as a tree without looking for leaves.
        if (blockList.get(0).getType().name().endsWith("_STEM")) return true;
        if (blockList.get(0) != null) {
            Location location = blockList.get(0).getLocation();
            // Moves to the top log height in the broken block's column.
            location.setY(maxy);
            Block block = blockList.get(0).getWorld().getBlockAt(location);
            // count leaves around the top of the trunk
            int count = 0;
            int radius = 2;
            // Each axis runs from the coordinate minus 2 up to plus 1, a 4x4x4 cube of 64 blocks.
            // For example, a top at (10,70,10) scans x and z from 8 to 11 and y from 68 to 71.
            for (int x = location.getBlockX() - radius; x < location.getBlockX() + radius; x++) {
                for (int y = location.getBlockY() - radius; y < location.getBlockY() + radius; y++) {
                    for (int z = location.getBlockZ() - radius; z < location.getBlockZ() + radius; z++) {
                        Location lc = new Location(block.getWorld(), x, y, z);
                        if (lc.getBlock().getType().name().toLowerCase().endsWith("_leaves")) {
                            count++;
                        }
                    }
                }
            }
            // Fewer than three leaf blocks in that cube rejects the cluster.
            if (count < 3) return false;

        } else return false;
        return true;
    }
    public Tree getTree(Block block, Player player) {
        List<Block> temp = new ArrayList<>();
        List<Block> tree = new ArrayList<>();
        temp.add(block);
        tree.add(block);
        // breadth-first search over connected log blocks
        while (!temp.isEmpty()) {
            Block CurrBlock = temp.get(0);
            // BlockFace.values() includes UP, DOWN and the horizontal diagonal faces. It also
            // includes SELF, whose block is already listed.
            for (BlockFace face : BlockFace.values()) {
                Block currentFace = CurrBlock.getRelative(face);
                if (TreeCapitator.getInstance().isLog(currentFace.getType())) {
                    if (!tree.contains(currentFace)) {
                        tree.add(currentFace);
                        temp.add(currentFace);
                    }
                }
            }
            temp.remove(0);
        }
        return new Tree(tree,player);
    }
}
