/*
 * Pages through a list of mining effects, showing one item per effect on the current page.
 * Clicking one stores its particle in the given player's config and sends the localized selection
 * message.
 */
package ifly.treecapitator.gui.admin;

import com.liba.gui.Gui;
import com.liba.gui.ListedGui;
import com.liba.gui.MenuSlot;
import com.liba.gui.buttons.BackButton;
import com.liba.utils.ItemUtil;

import ifly.treecapitator.PlayerConfig;
import ifly.treecapitator.TreeCapitator;
import ifly.treecapitator.util.MineEffect;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class TreeCuteEffects extends ListedGui {
    public PlayerConfig playerConfig;
    List<MineEffect> mineEffect;

    public TreeCuteEffects(String title, List<MineEffect> effects, Gui backgui, PlayerConfig playerConfig) {
        super(title, 3, effects, 18, backgui);
        this.mineEffect = effects;
        this.playerConfig = playerConfig;
        setGlobalcancel(true);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();

        for (int i = 0; i < getDataPerPage() ; i++) {
            // Maps a page-local slot to a data index. For example, with 18 per page, page 1 and
            // slot 0 give index 18. The loop stops once the index passes the end of the data on
            // the last page.
            int id = getDataPerPage()*getPage()+i;
            if (id >= getData().size())
                break;
            MineEffect particle = (MineEffect) getData().get(id);
            addSlot(i, new MenuSlot(particle.getItemStack(), e->{
                playerConfig.setTreecuteEffect(particle.getParticle());
                e.getWhoClicked().sendMessage(TreeCapitator.getInstance().getUserMenuLang()
                        .getString("effects.selectmessage")
                        .replace("{particle}", particle.getParticle().name()));
                e.setCancelled(true);
            }));
        }
        // With three rows, getSlots()-9 is slot 18, the first slot of the bottom row.
        addSlot(getSlots()-9, new BackButton(ItemUtil.create(new ItemStack(Material.BARRIER), "Titile"), getBackGui(), "Back"));
    }
}
