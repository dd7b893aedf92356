// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): finds plug-ins and passes events to @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private record Handler(Listener listener, Method method, EventHandler settings) {
    }

    private final Map<String, Plugin> plugins;
    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager(Map<String, Plugin> plugins) {
        this.plugins = plugins;
    }

    public Plugin getPlugin(String name) {
        return plugins.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase(name))
                .map(Map.Entry::getValue).findFirst().orElse(null);
    }

    /**
     * Scans only public methods and ignores the plugin argument. Bukkit also takes non-public
     * handlers and requires an enabled plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler settings = method.getAnnotation(EventHandler.class);
            if (settings != null && method.getParameterCount() == 1) handlers.add(new Handler(listener, method, settings));
        }
    }

    public void callEvent(Event event) {
        handlers.stream().filter(h -> h.method.getParameterTypes()[0].isInstance(event))
                .sorted(Comparator.comparing(h -> h.settings.priority())).toList().forEach(h -> {
                    if (h.settings.ignoreCancelled() && event instanceof Cancellable c && c.isCancelled()) return;
                    try {
                        h.method.invoke(h.listener, event);
                    } catch (InvocationTargetException e) {
                        // Rethrowing stops the later handlers, whereas Bukkit logs handler
                        // exceptions and goes on.
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                });
    }
}
