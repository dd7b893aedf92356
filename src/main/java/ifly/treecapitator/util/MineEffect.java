/*
 * Pairs a particle with an item stack. The constructor sets both, and this class only reads them
 * back through its two getters.
 */
package ifly.treecapitator.util;

import org.bukkit.Particle;
import org.bukkit.inventory.ItemStack;

public class MineEffect {
    Particle particle;
    ItemStack itemStack;

    public MineEffect(Particle particle, ItemStack itemStack) {
        this.particle = particle;
        this.itemStack = itemStack;
    }

    public Particle getParticle() {
        return particle;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }
}
