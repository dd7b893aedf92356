// Stand-in of Liba, the author's library (not served here): a button that opens the menu before.
package com.liba.gui.buttons;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BackButton extends MenuSlot {
    public BackButton(ItemStack item, Gui backGui, String name) {
        super(ItemUtil.rename(item, name), e -> backGui.open((Player) e.getWhoClicked()));
    }
}
