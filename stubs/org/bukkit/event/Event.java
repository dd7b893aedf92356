// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
