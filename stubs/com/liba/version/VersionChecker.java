// Stand-in of Liba, the author's library (not served here): reads the latest version from the address in the system property liba.version-url.
package com.liba.version;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class VersionChecker {
    private final Plugin plugin;
    private final String url;
    private String latest;
    private boolean needupdate;

    public VersionChecker(Plugin plugin, String url) {
        this.plugin = plugin;
        this.url = url;
    }

    public void checkVersion() {
        try (InputStream in = new URL(System.getProperty("liba.version-url")).openStream()) {
            latest = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            needupdate = !latest.equals(plugin.getDescription().getVersion());
        } catch (IOException e) {
            needupdate = false;
            Bukkit.getLogger().log(Level.WARNING, "Could not check for a newer version: " + e.getMessage());
        }
    }

    public boolean isNeedupdate() {
        return needupdate;
    }

    public String getMessage() {
        return "{\"text\":\"A new version " + latest + " is out, click to download: " + url + "\",\"color\":\"yellow\","
                + "\"clickEvent\":{\"action\":\"open_url\",\"value\":\"" + url + "\"}}";
    }
}
