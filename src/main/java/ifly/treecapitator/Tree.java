/*
 * Fells a detected tree, given as a list of blocks plus the chopping player. treeFalling walks the
 * list in order, charging axe durability in survival (less often with unbreaking), spawning the
 * player's chosen particles, clearing nearby leaves and breaking each block, then fires
 * TreeChopEvent with the number broken and the type of the first block. plantSapling, called
 * separately, puts back a matching sapling at the tree's lowest height two seconds later. The
 * constructor reads element 0, so the list must not be empty.
 */
package ifly.treecapitator;

import com.liba.utils.ItemUtil;

import ifly.treecapitator.inject.InjectPlugin;
import ifly.treecapitator.lang.Config;
import ifly.treecapitator.listener.TreeChopEvent;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Tree {
    final List<Block> blockList;
    InjectPlugin mcmmo = TreeCapitator.getInstance().getMcmmo();
    InjectPlugin quests = TreeCapitator.getInstance().getQuests();
    Player player;
    Material material;
    Config config;
    public Tree(List<Block> blockList, Player player) {
        this.blockList = blockList;
        this.player = player;
        material = blockList.get(0).getType();
        config=TreeCapitator.getInstance().getConfigStorage();
    }
    // The unbreaking enchantment is named UNBREAKING in newer APIs and DURABILITY in older ones
    public Enchantment getEnchant(){
        // Looks the constant up by its public static field name through reflection. If neither
        // name exists it throws, and because it is called once per block that ends the felling
        // loop.
        try {
            Field unbreakingField = Enchantment.class.getField("UNBREAKING");
            return (Enchantment) unbreakingField.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            try {
                Field durabilityField = Enchantment.class.getField("DURABILITY");
                return (Enchantment) durabilityField.get(null);
            } catch (NoSuchFieldException | IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
    public void treeFalling(Player player) {
        Random random = new Random();
        // Starts at 1, so an axe without unbreaking takes damage on every block, since nextDouble
        // never reaches 1.
        double chance = 1;
        int dur = config.getInt("axe-durability");
        int count = 0;
        for (Block block : getBlockList()) {
            // In creative mode the whole body is skipped, so no block is broken and the event
            // reports a count of zero.
            if(player.getGameMode()==GameMode.CREATIVE) continue;
            ItemStack itemOnHand = player.getInventory().getItemInMainHand();
            int unbreaking = itemOnHand.getEnchantmentLevel(getEnchant());
            if (unbreaking > 0) {
                // Unbreaking level 3 gives 1/4, so a block costs durability only when the draw is
                // at or below 0.25.
                chance = 1d / (unbreaking + 1);
            }
            double ra = random.nextDouble();
            if (ra <= chance) {
                // Felling stops when ItemUtil reports no damage value or the charge would exceed
                // the maximum. For example, with a maximum of 250, damage 248 and axe-durability 3
                // the sum is 251, so the remaining blocks stay standing while the event still
                // fires with the count so far.
                if(ItemUtil.getDamage(itemOnHand)==null||(ItemUtil.getDamage(itemOnHand)+dur>itemOnHand.getType().getMaxDurability()))
                    break;
                ItemUtil.damageItem(itemOnHand,dur,true);
            }
            if(TreeCapitator.treeCapitator.getPlayerConfig(player).treecuteEffect != null){
                for (int i = 0; i < 5; i++) {
                    // Each axis offset falls in [-0.5, 1.0), which scatters the five particles
                    // around and slightly above the block corner.
                    float x = (float) (-0.5 + random.nextFloat() * (1.5));
                    float y = (float) (-0.5 + random.nextFloat() * (1.5));
                    float z = (float) (-0.5 + random.nextFloat() * (1.5));
                    Location spawnloc = new Location(block.getWorld(), block.getLocation().getX() + x, block.getLocation().getY() + y, block.getLocation().getZ() + z);
                    block.getLocation().getWorld().spawnParticle(TreeCapitator.treeCapitator.getPlayerConfig(player).treecuteEffect, spawnloc, 1, 0.3d, 0.6d, 0.3d);
                }
            }
            int radius = 3;
            // The upper bounds are exclusive, so each axis covers the block's coordinate minus 3
            // up to plus 2, a 6×6×6 cube of 216 positions. Any block whose name ends in _leaves is
            // broken there before the log itself.
            for (int x = block.getX() - radius; x < block.getX() + radius; x++) {
                for (int y = block.getY() - radius; y < block.getY() + radius; y++) {
                    for (int z = block.getZ() - radius; z < block.getZ() + radius; z++) {
                        Location location = new Location(block.getWorld(), x, y, z);
                        Block bl = location.getBlock();
                        if (bl.getType().name().toLowerCase().endsWith("_leaves")) {
                            bl.breakNaturally();
                        }
                    }
                }
            }
            // Counts only blocks reached before a durability stop. This is the total passed to
            // TreeChopEvent.
            count++;
            block.breakNaturally();

            block.getLocation().getWorld().playSound(block.getLocation(), Sound.BLOCK_WOOD_BREAK, 1, 1);
        }
        TreeCapitator.getInstance().getServer().getPluginManager().callEvent(new TreeChopEvent(player,count,material));
    }


    public List<Block> getBlockList() {
        return blockList;
    }

    /**
     * Trees of fewer than three blocks get no sapling. The size check also covers the empty list.
     */
    public void plantSapling() {
        if (getBlockList().isEmpty() || getBlockList().size() < 3) {
            return;
        }
        // The sapling goes at the first block's x and z, at the lowest y found in the list.
        int min = getBlockList().stream().mapToInt(Block::getY).min().getAsInt();
        Location sapl = getBlockList().get(0).getLocation().clone();
        sapl.setY(min);
        // Strips every LOG from the name. OAK_LOG becomes OAK_SAPLING, while OAK_WOOD becomes
        // OAK_WOODSAPLING and STRIPPED_OAK_LOG becomes STRIPPED_OAK_SAPLING; neither is a
        // constant, so valueOf throws and the catch below skips planting.
        String type = material.name().replace("LOG","") + "SAPLING";
        new BukkitRunnable() {
            @Override
            public void run() {
                Block downBlock = sapl.getBlock().getRelative(BlockFace.DOWN);
                // The soil is checked when the task runs, 40 ticks after scheduling, so the block
                // below must be grass block or dirt by then.
                if (downBlock.getType() == Material.GRASS_BLOCK || downBlock.getType() == Material.DIRT) {
                    try{
                    sapl.getBlock().setType( Material.valueOf(type));
                    }catch(Exception ignored){
                        // no sapling exists for this log type
                    }
                }
            }
        }.runTaskLater(TreeCapitator.getInstance(), 40L);
    }


}
