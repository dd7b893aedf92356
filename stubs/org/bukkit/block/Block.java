// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): one block; the world keeps one per place, so equal blocks are the same.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public World getWorld() {
        return world;
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(new Location(world, x + face.x, y + face.y, z + face.z));
    }

    public boolean breakNaturally() {
        type = Material.AIR;
        return true;
    }
}
