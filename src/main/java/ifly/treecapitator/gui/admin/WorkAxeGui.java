/*
 * Lists every material whose name ends in _AXE and lets an admin choose which of them count as
 * working axes. Each click edits the plugin's worked-axe list in place and reopens the menu to
 * redraw it.
 */
package ifly.treecapitator.gui.admin;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.gui.buttons.BackButton;
import com.liba.utils.ItemUtil;

import ifly.treecapitator.TreeCapitator;
import ifly.treecapitator.lang.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WorkAxeGui extends Gui {

    Config config;

    public WorkAxeGui(String title, int rows, Gui backgui) {
        super(title, rows, backgui);
        this.config = TreeCapitator.getInstance().getConfigStorage();
        setGlobalcancel(true);
    }

    @Override
    public void setInventoryItems() {
        List<Material> worked = TreeCapitator.getInstance().getWorked_axes();
        List<Material> axes = Arrays.stream(Material.values()).filter(f -> f.name().endsWith("_AXE")).collect(Collectors.toList());

        for (int i = 0; i < axes.size(); i++){
            Material axe = axes.get(i);
            // An empty list means every axe is allowed
            boolean enabled = worked.isEmpty() || worked.contains(axe);
            ItemStack itemStack = enabled
                    ? ItemUtil.addLore(new ItemStack(axe),
                    "", "§bStatus §aEnable",
                    "§7Click to §4disable")
                    : ItemUtil.create(new ItemStack(Material.BARRIER),
                    "", "§bStatus §4Disable",
                    "§7Click to §aenable");

            MenuSlot slot = new MenuSlot(itemStack, e->{
                // Clicks from anything other than a player are ignored, since the menu is reopened
                // for the clicker.
                if (!(e.getWhoClicked() instanceof Player)) return;

                // From the empty, all-allowed state, a click fills the list with every axe and
                // then removes the clicked one. Disabling one of, say, five axes therefore leaves
                // an explicit list of four.
                if (worked.isEmpty()) { worked.addAll(axes); worked.remove(axe); }
                else if (worked.contains(axe)) worked.remove(axe);
                else worked.add(axe);
                open((Player) e.getWhoClicked());
            });
            addSlot(i, slot);
        }
        addSlot(getSlots()-1, new BackButton(new ItemStack(Material.ARROW), getBackGui(), "Back"));
    }
}
