// Stand-in of Liba, the author's library (not served here): a small working replacement.
package com.liba;

import com.liba.gui.MenuListener;
import com.liba.version.VersionChecker;

import liba.bstats.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Liba {
    private final JavaPlugin plugin;

    public Liba(JavaPlugin plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(new MenuListener(), plugin);
    }

    public VersionChecker registerVersionChecker(int id, String url) {
        return new VersionChecker(plugin, url);
    }

    public Metrics registerMetrica(int id) {
        return new Metrics(plugin, id);
    }

    public void onDisable() {
        // this replacement holds no threads or connections to close
    }
}
