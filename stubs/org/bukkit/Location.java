// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): a point in the world.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Holds no yaw or pitch, and x and z cannot be changed, unlike Bukkit's Location.
 */
public class Location {
    private final World world;
    private final double x, z;
    private double y;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public void setY(double y) {
        this.y = y;
    }

    public Location clone() {
        return new Location(world, x, y, z);
    }

    public World getWorld() {
        return world;
    }

    public Block getBlock() {
        return world.getBlockAt(this);
    }
}
