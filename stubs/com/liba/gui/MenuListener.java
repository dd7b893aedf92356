// Stand-in of Liba, the author's library (not served here): routes a click in a menu to that slot's MenuSlot.
package com.liba.gui;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MenuListener implements Listener {
    @EventHandler
    public void click(InventoryClickEvent e) {
        if (!(e.getInventory().getHolder() instanceof Gui gui)) return;
        if (gui.globalcancel) e.setCancelled(true);
        MenuSlot slot = gui.slots.get(e.getSlot());
        if (slot != null) slot.click.accept(e);
    }
}
