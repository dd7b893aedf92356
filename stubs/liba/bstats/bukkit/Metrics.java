// Stand-in of bStats, as Liba ships it: sends nothing here.
package liba.bstats.bukkit;

import org.bukkit.plugin.Plugin;

public class Metrics {
    public Metrics(Plugin plugin, int serviceId) {
    }
}
