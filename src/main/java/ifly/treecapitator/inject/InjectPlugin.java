/*
 * Detects an optional companion plugin and runs code for it only when that plugin is present. The
 * constructor first requires the given classpath, if any, to load, and then looks the plugin up by
 * name. func runs its runnable at once, and only after both steps have succeeded.
 */
package ifly.treecapitator.inject;

import ifly.treecapitator.TreeCapitator;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class InjectPlugin {
    boolean isInjected;
    Plugin plugin;
    public InjectPlugin(String pluginName,String classpath){

        try {
            // A class that cannot be found is swallowed below, and isInjected stays false.
            if(classpath !=null)
            Class.forName(classpath);
            Plugin plugin=TreeCapitator.getInstance().getServer().getPluginManager().getPlugin(pluginName);
            if(plugin!=null){
                this.plugin=plugin;
                Bukkit.getLogger().log(Level.INFO, "[Timber] Plugin "+pluginName+" injected");
                isInjected=true;
            }
        }catch (ClassNotFoundException ignored){

        }
    }
    public boolean isInjected() {
        return isInjected;
    }
    public void func(Runnable runnable){

        if(isInjected) runnable.run();
    }

    public Plugin getPlugin() {
        return plugin;
    }
}
