// Stand-in of Liba, the author's library (not served here): the WorldGuard hook; WorldGuard itself is not here.
package com.liba.dependency;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class WorldGuardDep {
    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("WorldGuard") != null;
    }

    /** Stands in for WorldGuard's region query: with no regions here, every place may be broken. */
    public boolean checkLocation(Location location, UUID uuid) {
        return true;
    }
}
