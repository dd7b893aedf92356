// Stand-in of Liba, the author's library (not served here): one player-head item kept per texture (no skins are drawn here).
package com.liba.utils.headcreator;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class HeadCache {
    private static final Map<String, ItemStack> heads = new HashMap<>();

    public static ItemStack getItem(String texture) {
        return heads.computeIfAbsent(texture, key -> new ItemStack(Material.PLAYER_HEAD));
    }
}
