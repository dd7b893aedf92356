// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
