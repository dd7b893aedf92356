/*
 * Declares the plugin's main config.yml. The constructor gives the library base class the file
 * path and a banner header. needle registers every key with its default value and comment lines,
 * and prefix joins the chat prefix to a stored message.
 */
package ifly.treecapitator.lang;

import com.liba.utils.file.FileChecker;

import ifly.treecapitator.TreeCapitator;

import java.io.File;
import java.util.List;

public class Config extends FileChecker {
    public Config() {
        super( TreeCapitator.getInstance().getDataFolder() + File.separator+"config.yml","#------------------------------------------------------------------------------------------\n" +
                "#                 author: ExampleAuthor\n" +
                "#     our project: https://projects.example/members/exampleauthor/projects\n" +
                "#------------------------------------------------------------------------------------------\n" +
                "#      In discord we can help with customization of plugins, as well as if you found a bug write us\n" +
                "#              Discord : http://chat.example/invite\n" +
                "#------------------------------------------------------------------------------------------\n" +
                "#              If you like our plugin support us with a cup of coffee\n" +
                "#             Donate:   https://donate.example/membership\n" +
                "#------------------------------------------------------------------------------------------");
    }
    @Override
    public void needle(){
        addParam("plugin-prefix","&e[&aTreeTimber&e] ","The name of the plugin is displayed in the chat.");
        addParam("axe-durability",1,"how much strength is removed by chopping wood.");
        // The menu, the break listener and the placeholder all read this flag to decide whether
        // timber.capitate is required.
        addParam("needsperms", false, "if false everyone can cut down a tree","If true, then you need to give the group the permission \"timber.capitate\"");
        addParam("plant-sapling",true,"Sowing a seedling after cutting down a tree");
        // Each default entry starts with "#", which the key's own description says leaves it out
        // of effect. The break listener accepts any axe when the plugin's worked-axes collection
        // is empty.
        addParam("worked-axes",List.of("#WOODEN_AXE","#STONE_AXE","#IRON_AXE","#GOLDEN_AXE","#DIAMOND_AXE") ,"Available axes , If not selected, all will work","To add an axe to a block list, just remove the “#” symbol.");
        // The break listener checks this against the type of the block that was broken.
        addParam("blocked-trees",List.of("#ACACIA_LOG","#OAK_LOG") ,"If you add a tree type it won't cut down instantly, only one block at a time","To add a tree to a block sheet, simply remove the “#” symbol.");
        // The break listener grants this per broken block, and the chop listener multiplies it by
        // the number of felled blocks.
        addParam("mcmmo.woodcuttingxp",1,"amount of woodworking experience mcmmo");
        addParam("messages.reloadplugin","&bPlugin reloaded");
        addParam("messages.noright","&eYou need rights \"&btimber.capitate\" &eor disable needperms in config");


    }
    /**
     * Example: with the defaults, prefix("messages.reloadplugin") yields "&e[&aTreeTimber&e]
     * &bPlugin reloaded".
     */
    public String prefix(String key){
        return getString("plugin-prefix")+getString(key);
    }
}
