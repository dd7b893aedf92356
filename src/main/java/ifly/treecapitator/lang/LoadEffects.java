/*
 * Turns the entries under the effects section of effects.yml into MineEffect objects, each pairing
 * a Particle with the menu icon that stands for it. The constructor copies the bundled resource
 * only when the file is missing, then parses the file once. load builds a fresh list from that
 * parsed copy on every call and skips any entry it cannot convert.
 */
package ifly.treecapitator.lang;

import com.liba.utils.ItemUtil;
import com.liba.utils.headcreator.HeadCache;

import ifly.treecapitator.TreeCapitator;
import ifly.treecapitator.util.MineEffect;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class LoadEffects {
    File file = new File(TreeCapitator.getInstance().getDataFolder() + File.separator + "effects.yml");
    YamlConfiguration config;
    public LoadEffects() {
        if(!file.exists()){
            TreeCapitator.getInstance().saveResource("effects.yml",true);
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public List<MineEffect> load() {
        List<MineEffect> mineEffects = new ArrayList<>();
        // Only the direct children of effects are read. Each child is expected to hold particle,
        // guiitem and, for heads, skull.
        ConfigurationSection section = config.getConfigurationSection("effects");
        for(String key : section.getKeys(false)) {
            ConfigurationSection effect = section.getConfigurationSection(key);
            String particlename = effect.getString("particle");
            String guiitemname = effect.getString("guiitem");
            try {
                // Both names must match enum constants exactly. A missing or unknown name throws,
                // and the entry goes to the catch below.
                Material guiitem = Material.valueOf(guiitemname);
                Particle particle = Particle.valueOf(particlename);
                ItemStack itemStack;
                // Player heads take their texture from the skull value through HeadCache, instead
                // of being built as a plain item.
                if(guiitem == Material.PLAYER_HEAD) {
                    String skull = effect.getString("skull");
                    itemStack = HeadCache.getItem(skull);
                } else {
                    itemStack = new ItemStack(guiitem);
                }
                // The icon is named after the particle constant, for example FLAME.
                ItemUtil.rename(itemStack, particle.name());
                mineEffects.add(new MineEffect(particle, itemStack));
            } catch (Exception ignored) {
                Bukkit.getLogger().log(Level.WARNING, "Particle not exist or material, in effects.yml " +
                        "PARTICLE: " + particlename + " ITEM: " + guiitemname);
            }
        }
        return mineEffects;
    }
}
