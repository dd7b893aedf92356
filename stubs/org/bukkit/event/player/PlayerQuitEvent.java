// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerQuitEvent extends Event {
    private final Player player;

    public PlayerQuitEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * New per call; Bukkit shares one.
     */
    public HandlerList getHandlers() {
        return new HandlerList();
    }
}
