// Stand-in of Liba, the author's library (not served here): a menu shown as an inventory; its slots are built anew on every open.
package com.liba.gui;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public abstract class Gui implements InventoryHolder {
    private String title;
    private final int rows;
    private final Gui backGui;
    private Player owner;
    boolean globalcancel;
    final Map<Integer, MenuSlot> slots = new HashMap<>();

    public Gui(String title, int rows) {
        this(title, rows, null);
    }

    public Gui(String title, int rows, Gui backGui) {
        this.title = title;
        this.rows = rows;
        this.backGui = backGui;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGlobalcancel(boolean globalcancel) {
        this.globalcancel = globalcancel;
    }

    public abstract void setInventoryItems();

    public void addSlot(int slot, MenuSlot menuSlot) {
        slots.put(slot, menuSlot);
    }

    public void open(Player player) {
        owner = player;
        slots.clear();
        setInventoryItems();
        Inventory inventory = Bukkit.createInventory(this, getSlots(), title);
        slots.forEach((slot, menuSlot) -> inventory.setItem(slot, menuSlot.item));
        player.openInventory(inventory);
    }

    public Player getOwner() {
        return owner;
    }

    public Gui getBackGui() {
        return backGui;
    }

    public int getSlots() {
        return rows * 9;
    }
}
