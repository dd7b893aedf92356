/*
 * Plugin entry point that wires the timber feature together. onEnable publishes the static
 * instance, builds the list of log-like materials, loads the config and user-menu language files,
 * reads the allowed axes and blocked trees, then registers the version checker, bStats metrics, an
 * optional PlaceholderAPI expansion, the listeners, the timber command and the admin menu.
 * Per-player settings are created lazily in a map keyed by UUID. onDisable saves each cached
 * player and writes the axe and tree lists back into the config.
 */
package ifly.treecapitator;

import com.liba.Liba;
import com.liba.version.VersionChecker;

import ifly.treecapitator.commands.TreeCommands;
import ifly.treecapitator.gui.admin.MainMenu;
import ifly.treecapitator.inject.InjectPlugin;
import ifly.treecapitator.lang.Config;
import ifly.treecapitator.lang.LoadEffects;
import ifly.treecapitator.lang.UserMenuLang;
import ifly.treecapitator.listener.ChopedListener;
import ifly.treecapitator.listener.LogBreakEvent;
import ifly.treecapitator.listener.PlaceholderExpansion;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.stream.Collectors;

import liba.bstats.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class TreeCapitator extends JavaPlugin {

    /**
     * Static handle returned by getInstance; it stays null until onEnable assigns it.
     */
    static TreeCapitator treeCapitator;
    /**
     * Cache of loaded player settings; entries are added by getPlayerConfig and never removed
     * here.
     */
    HashMap<UUID, PlayerConfig> playerConfig = new HashMap<>();
    MainMenu menu;
    Config config;
    List<Material> worked_axes = new ArrayList<>();
    List<Material> blocked_trees = new ArrayList<>();
     InjectPlugin mcmmo;
     InjectPlugin quests;
    InjectPlugin griefprotection;
    UserMenuLang userMenuLang;
    LoadEffects loadEffects;
    List<Material> treeblocks = new ArrayList<>();
    /**
     * Nether stems and hyphae do not end in _LOG or _WOOD, so they are named here to count as tree
     * blocks.
     */
    Set<String> additionalTreeBlocks = Set.of(
            "CRIMSON_STEM","WARPED_STEM","STRIPPED_CRIMSON_STEM",
            "STRIPPED_WARPED_STEM", "CRIMSON_HYPHAE", "WARPED_HYPHAE",
            "STRIPPED_CRIMSON_HYPHAE", "STRIPPED_WARPED_HYPHAE");

    private VersionChecker checker;

    Liba liba;

    public static TreeCapitator getInstance() {
        return treeCapitator;
    }

    @Override
    public void onEnable() {
        // Set first, because getInstance is used further down in this method and returns null
        // before this.
        treeCapitator = this;
        // Since && binds tighter than ||, the STRIPPED_ clause is one alternative. isBlock drops
        // item-only materials.
        treeblocks = Arrays.stream(Material.values()).filter(mat -> mat.isBlock() &&
            (mat.name().endsWith("_LOG") || mat.name().endsWith("_WOOD")
                || mat.name().startsWith("STRIPPED_") &&  (mat.name().contains("_LOG") || mat.name().contains("_WOOD"))
                || additionalTreeBlocks.contains(mat.name()))).collect(Collectors.toList());

        loadEffects = new LoadEffects();
        liba = new Liba(this);
        config = new Config();
        // Must run before loadWorkedAxe and loadBlockedTrees, which read their lists from this
        // config.
        config.checkStorage();
        userMenuLang = new UserMenuLang(getDataFolder()+ File.separator+"gui"+File.separator+"usermenu.yml");
        userMenuLang.checkStorage();
        mcmmo = new InjectPlugin("mcmmo",null);
        quests = new InjectPlugin("quests","com.leonardobishop.quests.bukkit.BukkitQuestsPlugin");
        griefprotection = new InjectPlugin("GriefPrevention",null);
        loadWorkedAxe();
        loadBlockedTrees();
        checker = liba.registerVersionChecker(3, "https://www.curseforge.com/minecraft/bukkit-plugins/treetimber");
        // The metrics object is handed to LogBreakEvent below.
        Metrics metrics = liba.registerMetrica(20184);
        if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI")!=null){
            Bukkit.getLogger().log(Level.INFO,"[Timber] PlaceholderAPI connected");
            new PlaceholderExpansion(config).register();
        }
        TreeCapitator.getInstance().getServer().getPluginManager().registerEvents(new LogBreakEvent(metrics,this), this);
        // getPluginCommand returns null when timber is not declared in the plugin description, and
        // then this line throws.
        TreeCapitator.getInstance().getServer().getPluginCommand("timber").setExecutor(new TreeCommands(this));
        TreeCapitator.getInstance().getServer().getPluginManager().registerEvents(new ChopedListener(), this);
        menu = new MainMenu("Timber menu",3,this);

    }
    public boolean isInProtectedArea(Player player, Block block) {
        return false;
    }

    public void loadWorkedAxe() {
        List<String> materials = (List<String>) config.getParamList("worked-axes");
        // Entries starting with # are dropped, and names Material.getMaterial does not recognise
        // are skipped. Results are appended without clearing, so a second call adds duplicates.
        materials.removeIf(f->f.startsWith("#"));
        materials.forEach(e -> {
            if (Material.getMaterial(e) != null) {
                worked_axes.add(Material.getMaterial(e));
            }
        });
    }

    public void loadBlockedTrees() {
        List<String> materials = (List<String>) config.getParamList("blocked-trees");
        materials.removeIf(f->f.startsWith("#"));
        materials.forEach(e -> {
            if (Material.getMaterial(e) != null) {
                blocked_trees.add(Material.getMaterial(e));
            }
        });
    }


    public boolean isLog(Material material) {
        return TreeCapitator.getInstance().getTreeblocks().contains(material);
    }

    @Override
    public void onDisable() {
        // Player settings are saved before the config writes below, so a config IOException does
        // not stop them.
        playerConfig.values().forEach(PlayerConfig::saveData);
        try {
            // Only the parsed materials are written back, so comment entries and unknown names
            // removed at load are gone from the file.
            config.setParam("worked-axes",worked_axes.stream().map(Material::name).collect(Collectors.toUnmodifiableList()));
            config.setParam("blocked-trees",blocked_trees.stream().map(Material::name).collect(Collectors.toUnmodifiableList()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        liba.onDisable();
    }

    public Config getConfigStorage() {
        return config;
    }

    public MainMenu getMenu() {
        return menu;
    }

    public Map<UUID, PlayerConfig> getPlayerConfig() {
        return playerConfig;
    }
    public PlayerConfig getPlayerConfig(Player player){
        // The first call for a player builds PlayerConfig, which creates or reads that player's
        // file. The key is the UUID, while the file is named by player name.
        if(!playerConfig.containsKey(player.getUniqueId())) playerConfig.put(player.getUniqueId(), new PlayerConfig(player));
        return playerConfig.get(player.getUniqueId());
    }

    public List<Material> getWorked_axes() {
        return worked_axes;
    }

    public List<Material> getBlocked_trees() {
        return blocked_trees;
    }

    public  InjectPlugin getMcmmo() {
        return mcmmo;
    }

    public  InjectPlugin getQuests() {
        return quests;
    }

    public  UserMenuLang getUserMenuLang() {
        return userMenuLang;
    }

    public VersionChecker getChecker() {
        return checker;
    }
    public InjectPlugin getGriefprotection() {
        return griefprotection;
    }

    public LoadEffects getLoadEffects() {
        return loadEffects;
    }

    public List<Material> getTreeblocks() {
        return treeblocks;
    }
}
