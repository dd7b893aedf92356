// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public ItemStack getItemInHand() {
        return itemInMainHand;
    }

    /**
     * Null is kept; Bukkit then reports air.
     */
    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
