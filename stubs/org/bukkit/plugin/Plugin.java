// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
    void onEnable();

    void onDisable();

    File getDataFolder();

    Server getServer();

    void saveResource(String name, boolean replace);

    PluginDescriptionFile getDescription();
}
