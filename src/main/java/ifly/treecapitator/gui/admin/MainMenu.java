/*
 * An admin menu with three buttons, in slots 11, 13 and 15, that open the worked-axes menu, the
 * blocked-trees menu and an about page for the player who clicks. The constructor builds those
 * three screens once and passes each of them this menu.
 */
package ifly.treecapitator.gui.admin;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.treecapitator.TreeCapitator;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MainMenu extends Gui {

    WorkAxeGui workAxeGui;
    BlockTreesGui blockTreesGui;
    AboutPlugin aboutPlugin;

    public MainMenu(String title, int rows, TreeCapitator plugin) {
        super(title, rows);
        // The worked-axes menu gets one row. The blocked-trees row count uses integer division, so
        // 8 tree blocks give 8/9+1 = 1 row and 9 give 9/9+1 = 2.
        workAxeGui = new WorkAxeGui("Worked axes", 1, this);
        // one slot for each tree block and one for the Back button
        blockTreesGui = new BlockTreesGui("Blocked trees", plugin.getTreeblocks().size() / 9 + 1, this);
        aboutPlugin = new AboutPlugin(this);
        setGlobalcancel(true);
    }

    @Override
    public void setInventoryItems() {
        addSlot(11, new MenuSlot(ItemUtil.create(new ItemStack(Material.IRON_AXE), "§bWorked axes",
                "§7Axes that cut down the whole tree"), e -> workAxeGui.open((Player) e.getWhoClicked())));
        addSlot(13, new MenuSlot(ItemUtil.create(new ItemStack(Material.OAK_LOG), "§bBlocked trees",
                "§7Trees that are cut one block at a time"), e -> blockTreesGui.open((Player) e.getWhoClicked())));
        addSlot(15, new MenuSlot(ItemUtil.create(new ItemStack(Material.BOOK), "§bAbout the plugin"),
                e -> aboutPlugin.open((Player) e.getWhoClicked())));
    }
}
