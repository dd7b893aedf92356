/*
 * Registers a PlaceholderAPI expansion under the identifier timber, which answers the status
 * parameter with the text true or false. Both request methods apply the same rule. When needsperms
 * is off, the answer is true for everyone. Otherwise it is true only for an online player who
 * holds timber.capitate and whose own felling toggle is on.
 */
package ifly.treecapitator.listener;

import com.liba.utils.file.FileChecker;

import ifly.treecapitator.TreeCapitator;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlaceholderExpansion extends me.clip.placeholderapi.expansion.PlaceholderExpansion {

    FileChecker storage;

    public PlaceholderExpansion(FileChecker config) {
        storage=config;
    }

    @Override
    public @NotNull String getIdentifier() {
        return "timber";
    }


    @Override
    public @NotNull String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    public @NotNull String getVersion() {
        // Reports the server's version string as the expansion version.
        return TreeCapitator.getInstance().getServer().getVersion();
    }

    @Override
    public @Nullable String onRequest(OfflinePlayer player, @NotNull String params) {
        if (params.equalsIgnoreCase("status")) {
            if(!storage.getBool("needsperms")) return "true";
            // Offline players fail the instanceof test and get false whenever permissions are
            // required.
            if(player instanceof Player onlinePlayer && onlinePlayer.hasPermission("timber.capitate") && TreeCapitator.getInstance().getPlayerConfig(onlinePlayer).isCantreecapitate())
                return "true";
            else return "false";
        }

        return null; // placeholder is unknown by the expansion
    }
    public @Nullable String onPlaceholderRequest(Player player, @NotNull String params) {


        if (params.equalsIgnoreCase("status")) {
            if(!storage.getBool("needsperms")) return "true";
            if(player.hasPermission("timber.capitate") && TreeCapitator.getInstance().getPlayerConfig(player).isCantreecapitate())
                return "true";
            else return "false";
        }

        // Unknown parameters return null, as in onRequest.
        return null;
    }
}
