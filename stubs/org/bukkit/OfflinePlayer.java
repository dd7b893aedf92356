// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit;

public interface OfflinePlayer {
}
