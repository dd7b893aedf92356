/*
 * Shows one toggle per tree block material known to the plugin. Each click blocks or unblocks that
 * material by editing the plugin's blocked-tree list in place, then reopens the menu to redraw it.
 */
package ifly.treecapitator.gui.admin;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.gui.buttons.BackButton;
import com.liba.utils.ItemUtil;

import ifly.treecapitator.TreeCapitator;
import ifly.treecapitator.lang.Config;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BlockTreesGui extends Gui {

    private final Config config;

    public BlockTreesGui(String title, int rows, Gui backgui) {
        super(title, rows, backgui);
        this.config = TreeCapitator.getInstance().getConfigStorage();
        setGlobalcancel(true);
    }

    @Override
    public void setInventoryItems() {
        List<Material> blocked = TreeCapitator.getInstance().getBlocked_trees();

        for (int i = 0; i < TreeCapitator.getInstance().getTreeblocks().size(); i++){
            Material material = TreeCapitator.getInstance().getTreeblocks().get(i);
            // A blocked material is drawn as a barrier, but its name still comes from the real
            // material, so the entry stays identifiable.
            boolean isBlocked = blocked.stream().anyMatch(f-> f.equals(material));
            ItemStack itemStack = new ItemStack(isBlocked ? Material.BARRIER : material);
            String displayName = ItemUtil.getMaterialName(material);
            String statusLine = isBlocked ? "§bStatus: §4Disable" : "§bStatus: §aEnable";
            MenuSlot slot = new MenuSlot(ItemUtil.create(itemStack,
                    "§e"+displayName,
                    " ",
                    "§bClick to block or to enable",
                    statusLine)
                    , e->{
                // Removing with removeIf drops every copy of the material, so even a list holding
                // duplicates ends up unblocked after one click.
                if (blocked.contains(material))
                    blocked.removeIf(f->f.equals(material));
                else blocked.add(material);
                open((Player) e.getWhoClicked());
            });

            // The slot index equals the material's position in the tree block list.
            addSlot(i, slot);
        }

        addSlot(getSlots()-1, new BackButton(new ItemStack(Material.ARROW), getBackGui(), "Back"));
    }

}
