/*
 * Declares the default texts of the player menu, each under a dotted key, by calling FileChecker's
 * addParam from needle. Two entries also carry a further text that describes them.
 */
package ifly.treecapitator.lang;

import com.liba.utils.file.FileChecker;

import java.util.List;

public class UserMenuLang extends FileChecker {
    public UserMenuLang(String path) {
        super(path);
    }

    @Override
    public void needle() {
        addParam("gui.title", "User menu", "Title of the player menu");
        addParam("treecuting.enable.title", "&bProperty: &3Tree cutting");
        // Lore values are lists, one string per lore line. The enable and disable entries share
        // the same title text and differ only in their lore.
        addParam("treecuting.enable.lore", List.of("&bStatus: &aEnable", "&bEnable instant tree cutting"));
        addParam("treecuting.disable.title", "&bProperty: &3Tree cutting");
        addParam("treecuting.disable.lore", List.of("&bStatus: &4Disable", "&6Disable instant tree cutting"));
        addParam("norightmessage", "&4No rights.");
        addParam("effects.title", "&eEffects");
        addParam("effects.description", "&bSelected particle: &a{particle}", "{particle} is the selected particle");
        addParam("effects.descriptionnotselected", "&bLeft click to open Effects menu");
        addParam("effects.descriptionselected", "&bRight click to remove particle");
        addParam("effects.selectmessage", "&bSelected particle: &a{particle}");
    }
}
