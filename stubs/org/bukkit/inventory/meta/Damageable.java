// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): the meta of an item with durability.
package org.bukkit.inventory.meta;

public class Damageable extends ItemMeta {
    private int damage;

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }
}
