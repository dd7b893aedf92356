// Stand-in of Liba, the author's library (not served here): an item of a menu and what a click on it does.
package com.liba.gui;

import java.util.function.Consumer;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MenuSlot {
    final ItemStack item;
    final Consumer<InventoryClickEvent> click;

    public MenuSlot(ItemStack item, Consumer<InventoryClickEvent> click) {
        this.item = item;
        this.click = click;
    }
}
