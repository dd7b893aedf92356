// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): what plugin.yml says of a plug-in.
package org.bukkit.plugin;

public class PluginDescriptionFile {
    private final String version;

    public PluginDescriptionFile(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
