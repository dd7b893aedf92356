// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): a task that the server runs after some ticks.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskLater(Plugin plugin, long delay) {
        plugin.getServer().runTaskLater(this, delay);
    }
}
