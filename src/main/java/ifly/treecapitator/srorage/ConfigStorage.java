/*
 * Loads the plugin's settings from config.yml in its data folder into public fields, and save
 * writes those fields back to the same file. The constructor copies the bundled default file when
 * none exists, parses it, then calls load.
 */
package ifly.treecapitator.srorage;

import ifly.treecapitator.TreeCapitator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigStorage {
    File config = new File(TreeCapitator.getInstance().getDataFolder()+File.separator+"config.yml");
    YamlConfiguration configuration;

    public boolean plant_sapling, needsperms;
    public List<Material> worked_exes = new ArrayList<>();

    public ConfigStorage () {
        // Replace is true, but this only runs when the file is absent, so an existing config is
        // kept.
        if (!config.exists())TreeCapitator.getInstance().saveResource("config.yml", true);
        configuration = YamlConfiguration.loadConfiguration(config);
        this.load();
    }

    public void load () {
        plant_sapling = configuration.getBoolean("plant-sapling");
        // Material names that getMaterial cannot resolve are skipped. Entries are appended without
        // clearing, so a second load call duplicates them.
        List<String> items = (List<String>) configuration.getList("worked-axes");
        if (items!=null)for (String item : items) {
            if (Material.getMaterial(item)!=null)this.worked_exes.add(Material.getMaterial(item));
        }
        // A missing key reads as false.
        needsperms = configuration.getBoolean("needsperms");
    }

    public void save () {
        configuration.set("plant-sapling", plant_sapling);
        configuration.set("needsperms", needsperms);
        List<String> strings = new ArrayList<>();
        // Stored by name() so that getMaterial in load can parse them back.
        for (Material material : worked_exes)strings.add(material.name());
        configuration.set("worked-axes", strings);
        try {
            configuration.save(config);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
