/*
 * Keeps one player's timber settings (whether felling is enabled, a count of cut blocks and an
 * optional particle effect) and stores them in a YAML file named after the player under the
 * plugin's playerdata folder. The constructor creates the folder and file when missing, writes the
 * current field values into a new file, then reads them back with loadData. Setter changes stay in
 * memory until saveData is called.
 */
package ifly.treecapitator;

import ifly.treecapitator.gui.user.UserMenu;

import java.io.File;
import java.io.IOException;

import org.bukkit.Particle;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerConfig {
    /**
     * Defaults to true, and this is the value saveData writes into a newly created file before
     * loadData reads it back.
     */
    boolean cantreecapitate = true;

    public Particle getTreecuteEffect() {
        return treecuteEffect;
    }

    public void setTreecuteEffect(Particle treecuteEffect) {
        this.treecuteEffect = treecuteEffect;
    }

    Particle treecuteEffect;
    Player player;
    public void setBlockcutes(int blockcutes) {
        this.blockcutes = blockcutes;
    }

    public int getBlockcutes() {
        return blockcutes;
    }
    int blockcutes;
    /**
     * Built during field initialisation, before the constructor body runs, so player, f and config
     * are still null when UserMenu receives this instance.
     */
    UserMenu menu = new UserMenu(this);
    File f;
    YamlConfiguration config;
    public PlayerConfig(Player player){
        this.player=player;
        File dir = new File(TreeCapitator.treeCapitator.getDataFolder()+File.separator+"playerdata");
        if(!dir.exists()) dir.mkdirs();
        f = new File(TreeCapitator.treeCapitator.getDataFolder()+File.separator+"playerdata"+File.separator+player.getName()+".yml");
        if (!f.exists()){
            try {
                f.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            config = YamlConfiguration.loadConfiguration(f);
            saveData();
        }
        else config = YamlConfiguration.loadConfiguration(f);
        loadData();
    }
    public void loadData(){
        // Missing keys fall back to false and 0. A particle name that matches no Particle constant
        // makes valueOf throw IllegalArgumentException.
        cantreecapitate = config.getBoolean("cantreecapitate");
        blockcutes = config.getInt("blockcutes");
        String particle = config.getString("particle");
        if(particle!=null) treecuteEffect = Particle.valueOf(config.getString("particle"));
    }
    public void saveData(){
        config.set("cantreecapitate", cantreecapitate);
        config.set("blockcutes",blockcutes);
        // The particle key is written only when an effect is set, so a fresh file has no particle
        // entry and loadData leaves the effect null.
        if(getTreecuteEffect()!=null)config.set("particle",getTreecuteEffect().name());
        try {
            // An IOException here is rethrown unchecked, so a failed write ends the calling
            // operation.
            config.save(f);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isCantreecapitate() {
        return cantreecapitate;
    }

    public void setCantreecapitate(boolean cantreecapitate) {
        this.cantreecapitate = cantreecapitate;
    }

    public UserMenu getMenu() {
        return menu;
    }
}
