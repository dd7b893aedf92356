// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): the blocks and items that TreeTimber meets.
package org.bukkit;

/**
 * Only these constants exist, so getMaterial gives null for any other name the real Material enum
 * knows.
 */
public enum Material {
    OAK_LOG, OAK_WOOD, STRIPPED_OAK_LOG, STRIPPED_OAK_WOOD, OAK_LEAVES, OAK_SAPLING,
    SPRUCE_LOG, SPRUCE_WOOD, STRIPPED_SPRUCE_LOG, STRIPPED_SPRUCE_WOOD, SPRUCE_LEAVES, SPRUCE_SAPLING,
    BIRCH_LOG, BIRCH_WOOD, STRIPPED_BIRCH_LOG, STRIPPED_BIRCH_WOOD, BIRCH_LEAVES, BIRCH_SAPLING,
    JUNGLE_LOG, JUNGLE_WOOD, STRIPPED_JUNGLE_LOG, STRIPPED_JUNGLE_WOOD, JUNGLE_LEAVES, JUNGLE_SAPLING,
    ACACIA_LOG, ACACIA_WOOD, STRIPPED_ACACIA_LOG, STRIPPED_ACACIA_WOOD, ACACIA_LEAVES, ACACIA_SAPLING,
    DARK_OAK_LOG, DARK_OAK_WOOD, STRIPPED_DARK_OAK_LOG, STRIPPED_DARK_OAK_WOOD, DARK_OAK_LEAVES, DARK_OAK_SAPLING,
    CRIMSON_STEM, WARPED_STEM, STRIPPED_CRIMSON_STEM, STRIPPED_WARPED_STEM,
    CRIMSON_HYPHAE, WARPED_HYPHAE, STRIPPED_CRIMSON_HYPHAE, STRIPPED_WARPED_HYPHAE,
    AIR, GRASS_BLOCK, DIRT, STONE, BARRIER, GREEN_WOOL, RED_WOOL, PLAYER_HEAD, POPPY,
    WOODEN_AXE(59), STONE_AXE(131), IRON_AXE(250), GOLDEN_AXE(32), DIAMOND_AXE(1561), NETHERITE_AXE(2031),
    LEATHER_HELMET(55), PAPER(0), REDSTONE(0), DIAMOND(0), ENCHANTED_BOOK(0), BOOK(0), ARROW(0), BLAZE_POWDER(0);

    private final boolean block;
    private final short maxDurability;

    Material() {
        block = true;
        maxDurability = 0;
    }

    Material(int maxDurability) {
        block = false;
        this.maxDurability = (short) maxDurability;
    }

    public boolean isBlock() {
        return block;
    }

    public short getMaxDurability() {
        return maxDurability;
    }

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
