// Stand-in of Liba, the author's library (not served here): names, lores and damages items.
package com.liba.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {
    public static ItemStack create(ItemStack item, String name, String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(new ArrayList<>(Arrays.asList(lore)));
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack addLore(ItemStack item, String... lines) {
        ItemMeta meta = item.getItemMeta();
        List<String> lore = meta.getLore() == null ? new ArrayList<>() : meta.getLore();
        lore.addAll(Arrays.asList(lines));
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack rename(ItemStack item, String name) {
        item.getItemMeta().setDisplayName(name);
        return item;
    }

    /** OAK_LOG -> Oak Log */
    public static String getMaterialName(Material material) {
        return Arrays.stream(material.name().split("_"))
                .map(word -> word.charAt(0) + word.substring(1).toLowerCase()).collect(Collectors.joining(" "));
    }

    /** The damage of an item, or null when it has no durability. */
    public static Integer getDamage(ItemStack item) {
        return item.getItemMeta() instanceof Damageable damageable ? damageable.getDamage() : null;
    }

    /** The one caller rolls Unbreaking itself and asks for the damage as it is. */
    public static void damageItem(ItemStack item, int amount, boolean ignoreUnbreaking) {
        Damageable damageable = (Damageable) item.getItemMeta();
        damageable.setDamage(damageable.getDamage() + amount);
        item.setItemMeta(damageable);
    }
}
