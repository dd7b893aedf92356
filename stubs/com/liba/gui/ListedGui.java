// Stand-in of Liba, the author's library (not served here): a menu that shows its data a page at a time.
package com.liba.gui;

import com.liba.utils.ItemUtil;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class ListedGui extends Gui {
    private final List<?> data;
    private final int perPage;
    private int page;

    public ListedGui(String title, int rows, List<?> data, int perPage, Gui backGui) {
        super(title, rows, backGui);
        this.data = data;
        this.perPage = perPage;
    }

    @Override
    public void setInventoryItems() {
        if (page > 0) addSlot(getSlots() - 6, new MenuSlot(ItemUtil.create(new ItemStack(Material.ARROW), "Previous page"), e -> {
            page--;
            open((Player) e.getWhoClicked());
        }));
        if ((page + 1) * perPage < data.size()) addSlot(getSlots() - 4, new MenuSlot(ItemUtil.create(new ItemStack(Material.ARROW), "Next page"), e -> {
            page++;
            open((Player) e.getWhoClicked());
        }));
    }

    public List<?> getData() {
        return data;
    }

    public int getDataPerPage() {
        return perPage;
    }

    public int getPage() {
        return page;
    }
}
