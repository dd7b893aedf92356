// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): the particles that effects.yml names.
package org.bukkit;

public enum Particle {
    FLAME, HEART, HAPPY_VILLAGER
}
