// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit;

public enum Sound {
    BLOCK_WOOD_BREAK
}
