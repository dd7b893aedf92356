// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): a click in the inventory that the player has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event implements Cancellable {
    private final Player whoClicked;
    private final Inventory inventory;
    private final int slot;
    private final boolean leftClick;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int slot, boolean leftClick) {
        this.whoClicked = whoClicked;
        this.inventory = whoClicked.getOpenInventory();
        this.slot = slot;
        this.leftClick = leftClick;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isLeftClick() {
        return leftClick;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    /**
     * A new HandlerList comes back on each call. Bukkit returns one static list shared by the
     * event class.
     */
    public HandlerList getHandlers() {
        return new HandlerList();
    }
}
