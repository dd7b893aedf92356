/*
 * A three-row menu where a player toggles instant tree cutting and manages their tree-cutting
 * particle, reading and writing their PlayerConfig. Slot 10 flips the cutting flag and slot 12
 * opens a particle submenu or clears the chosen particle. Both slots reopen this menu after a
 * change so the item text is rebuilt from the updated config.
 */
package ifly.treecapitator.gui.admin;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.treecapitator.PlayerConfig;
import ifly.treecapitator.TreeCapitator;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class UserMenu extends Gui {
    PlayerConfig config;
    TreeCuteEffects effects;
    public UserMenu(PlayerConfig config) {
        super("User menu",3);
        this.config = config;
        // The submenu is built once per UserMenu, with the same config and this menu, so the
        // effect list is loaded only at construction.
        effects = new TreeCuteEffects("Tree cute effects", TreeCapitator.getInstance().getLoadEffects().load(), this, config);
        setGlobalcancel(true);
    }

    @Override
    public void setInventoryItems() {
        // The item is chosen each time slots are set: green wool when cutting is enabled, red
        // otherwise.
        addSlot(10,new MenuSlot(config.isCantreecapitate() ? ItemUtil.create(new ItemStack(Material.GREEN_WOOL), "§bProperty: §3Tree cutting", "§bStatus: §aEnable",
                "§bEnable instant tree cutting") :
                ItemUtil.create(new ItemStack(Material.RED_WOOL), "§bProperty: §3Tree cutting", "§bStatus: §4Disable",
                        "§6Disable instant tree cutting"),
                    (InventoryClickEvent e) -> {
                // The click is refused only when the player lacks timber.capitate and the
                // needsperms setting is true.
                if(!e.getWhoClicked().hasPermission("timber.capitate") &&
                (boolean) TreeCapitator.getInstance().getConfigStorage().getParam("needsperms")) {
                    e.getWhoClicked().sendMessage("§4No rights.");
                } else {
                    config.setCantreecapitate(!config.isCantreecapitate());
                    open((Player) e.getWhoClicked());
                }
                e.setCancelled(true);
                    }));
        addSlot(12,new MenuSlot(ItemUtil.create(new ItemStack(Material.REDSTONE),"§eEffects",
                (config.getTreecuteEffect() != null ?  "§bSelected particle: §a" + config.getTreecuteEffect()
                        : "§bLeft click to open Effects menu"),
                "§bRight click to remove particle"),
                (InventoryClickEvent e) -> {
            if(e.isLeftClick()) {
                // The wildcard permission "*" is accepted in place of timber.useparticle.
                if(e.getWhoClicked().hasPermission("timber.useparticle") ||
                        e.getWhoClicked().hasPermission("*"))
                    effects.open((Player) e.getWhoClicked());
                else e.getWhoClicked().sendMessage("§4No rights.");
            }
            else {
                // Any click that is not a left click clears the particle, and this needs no
                // permission.
                effects.playerConfig.setTreecuteEffect(null);
                open((Player) e.getWhoClicked());
            }
            e.setCancelled(true);

                }));
    }
}
