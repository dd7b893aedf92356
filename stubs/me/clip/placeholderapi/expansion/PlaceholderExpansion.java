// Stand-in of PlaceholderAPI (not served here): an expansion answers the placeholders of its identifier.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public String onRequest(OfflinePlayer player, String params) {
        return player instanceof Player online ? onPlaceholderRequest(online, params) : null;
    }

    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    /**
     * Always returns true, whereas PlaceholderAPI's register can fail and return false.
     */
    public boolean register() {
        PlaceholderAPI.expansions.put(getIdentifier(), this);
        return true;
    }
}
