// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment UNBREAKING = new Enchantment();
}
