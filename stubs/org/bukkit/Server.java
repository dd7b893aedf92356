// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): one world, its players, plug-ins, commands and ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File pluginsFolder;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager(plugins);
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final World world = new World();
    private final Logger logger = Logger.getLogger("Minecraft");
    private long tick;
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public boolean hasPermission(String permission) {
            return true;
        }

        public void sendMessage(String message) {
            logger.info(message);
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.setServer(this);
    }

    /** Loads the plug-in that plugin.yml on the classpath names, as a server loads a jar, and enables it. */
    @SuppressWarnings("unchecked")
    public void loadPlugin() throws Exception {
        Map<String, Object> yml;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        String name = (String) yml.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, name), new PluginDescriptionFile(String.valueOf(yml.get("version"))));
        ((Map<String, Object>) yml.get("commands")).keySet().forEach(command -> commands.put(command, new PluginCommand(command)));
        addPlugin(name, plugin);
        plugin.onEnable();
    }

    public void addPlugin(String name, Plugin plugin) {
        plugins.put(name, plugin);
    }

    public void disablePlugins() {
        plugins.values().forEach(Plugin::onDisable);
    }

    public void addPlayer(Player player) {
        players.put(player.getName(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public void removePlayer(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName());
    }

    /**
     * Tasks are keyed by the Runnable, so scheduling the same one again moves its run tick instead
     * of adding a second run, unlike Bukkit's scheduler. Tasks run only when advanceTicks reaches
     * their tick.
     */
    public void runTaskLater(Runnable task, long delay) {
        tasks.put(task, tick + delay);
    }

    public void advanceTicks(long ticks) {
        tick += ticks;
        new ArrayList<>(tasks.keySet()).stream().filter(task -> tasks.get(task) <= tick).forEach(task -> {
            tasks.remove(task);
            task.run();
        });
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // Here tellraw sends the rest of the line to the named player as plain text. Minecraft's
        // tellraw expects a JSON text component and accepts target selectors.
        if (words[0].equals("tellraw")) {
            Player player = players.get(words[1]);
            if (player != null) player.sendMessage(line.split(" ", 3)[2]);
            return player != null;
        }
        PluginCommand command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public World getWorld() {
        return world;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Fixed text, whereas Bukkit reports the running server's version.
     */
    public String getVersion() {
        return "stand-in server";
    }

    public Logger getLogger() {
        return logger;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
