/*
 * Builds a three-row chest menu where a player toggles their own tree felling, opens the
 * particle-effect picker or views a chopped-block counter. The constructor keeps the PlayerConfig,
 * builds a TreeCuteEffects submenu from the effect list loaded at that moment, and replaces the
 * placeholder title with the localized one. setInventoryItems then lays out the slots. Clicks that
 * change a setting reopen this menu, so its items are rebuilt from the new state.
 */
package ifly.treecapitator.gui.user;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.treecapitator.PlayerConfig;
import ifly.treecapitator.TreeCapitator;
import ifly.treecapitator.gui.admin.TreeCuteEffects;
import ifly.treecapitator.lang.UserMenuLang;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class UserMenu extends Gui {
    PlayerConfig config;
    TreeCuteEffects effects;
    UserMenuLang lang;

    public UserMenu(PlayerConfig config) {
        super("User menu", 3);
        this.config = config;
        // The effect list is loaded here, once per UserMenu, and the submenu keeps that list for
        // as long as this menu exists.
        effects = new TreeCuteEffects("Tree cute effects", TreeCapitator.getInstance().getLoadEffects().load(), this, config);
        setGlobalcancel(true);
        lang = TreeCapitator.getInstance().getUserMenuLang();
        setTitle(lang.getString("gui.title"));
    }

    @Override
    public void setInventoryItems() {
        // The wool colour and texts follow the current toggle: green when felling is on, red when
        // it is off.
        addSlot(10, new MenuSlot(config.isCantreecapitate() ? ItemUtil.create(new ItemStack(Material.GREEN_WOOL), lang.getString("treecuting.enable.title"),
                lang.getStringOrList("treecuting.enable.lore")) : ItemUtil.create(new ItemStack(Material.RED_WOOL), lang.getString("treecuting.disable.title"),
                lang.getStringOrList("treecuting.disable.lore")), e -> {
            // The toggle is refused only when needsperms is true and the clicker holds neither
            // timber.capitate nor the wildcard "*". With needsperms false, anyone may toggle.
            if (!e.getWhoClicked().hasPermission("timber.capitate") && TreeCapitator.getInstance().getConfigStorage().getBool("needsperms")
                    && !e.getWhoClicked().hasPermission("*")) {
                e.getWhoClicked().sendMessage(lang.getString("norightmessage"));
            } else {
                // Flip the setting first, then reopen, so slot 10 is redrawn with the other wool.
                config.setCantreecapitate(!config.isCantreecapitate());
                open((Player) e.getWhoClicked());
            }
            e.setCancelled(true);
        }));
        // The effects slot is added only for owners with timber.useparticle. The left-click branch
        // below checks the clicker's rights again.
        if(getOwner().hasPermission("timber.useparticle")) {
            addSlot(12, new MenuSlot(ItemUtil.create(new ItemStack(Material.REDSTONE), lang.getString("effects.title"),
                    config.getTreecuteEffect() != null ? lang.getString("effects.description").replace("{particle}", config.getTreecuteEffect().name())
                            : lang.getString("effects.descriptionnotselected"), lang.getString("effects.descriptionselected")), e -> {
                if (e.isLeftClick()) {
                    if(!e.getWhoClicked().hasPermission("timber.useparticle") && !e.getWhoClicked().hasPermission("*")) {
                        e.getWhoClicked().sendMessage(lang.getString("norightmessage"));
                    } else {
                        effects.open((Player) e.getWhoClicked());
                    }
                } else {
                    // any non-left click clears the selected effect
                    effects.playerConfig.setTreecuteEffect(null);
                    open((Player) e.getWhoClicked());
                }
                e.setCancelled(true);
            }));
        }

        // Shows the owner's running total of chopped blocks after a fixed lore text. The click
        // handler is empty.
        addSlot(14, new MenuSlot(ItemUtil.create(new ItemStack(Material.PAPER), "Stats", "", "ти срубил " + TreeCapitator.getInstance().getPlayerConfig(getOwner()).getBlockcutes()), e -> {

        }));

    }

}
