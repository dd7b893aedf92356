/*
 * Builds a read-only three-row information menu that can return to a parent menu. Every item
 * cancels its click. The link items also send their addresses to the clicker as chat lines and
 * then close the inventory so the message is visible.
 */
package ifly.treecapitator.gui.admin;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.gui.buttons.BackButton;
import com.liba.utils.ItemUtil;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class AboutPlugin extends Gui {
    public AboutPlugin(Gui backgui){
        super("About the plugin", 3, backgui);
        setGlobalcancel(true);
    }

    @Override
    public void setInventoryItems() {
        // Slots are numbered row by row in nines, so 10, 12, 14 and 16 sit in columns 1, 3, 5 and
        // 7 of the middle row.
        addSlot(10, new MenuSlot(
                ItemUtil.create(
                new ItemStack(Material.PAPER),
                "§b Plugin info",
                "  §c§lHere's how it works:",
                "§aJust cut down the tree)))"
        ), e->{
            e.setCancelled(true);
        }));

        addSlot(12, new MenuSlot(
                ItemUtil.create(new ItemStack(
                Material.REDSTONE),
                "§c§lIf you liked the plugin, please write a review §f(§a§lClick to get the link§f)",
                "§c§lYour feedback is very important to us",
                "§b§lLeft click to see links"),
                e->{
            // Each array entry is sent as its own chat line, and the empty string leaves a blank
            // line between the two links.
            String[] strs = {
                    "§cLink 1 (spigotmc.org) ",
                    "§ahttps://downloads.example/resources/plugin/ §f( §bClick url to open §f) ", "",
                    "§cLink 2 (bukkit.org)",
                    "§ahttps://files.example/plugins/plugin §f( §bClick url to open §f)",
            };
            e.getWhoClicked().sendMessage(strs);
            // Closing the inventory after sending takes the player back to the game view, where
            // the printed chat lines can be seen.
            e.getWhoClicked().closeInventory();
            e.setCancelled(true);
        }));

        addSlot(14, new MenuSlot(ItemUtil.create(new ItemStack(Material.LEATHER_HELMET),
                "§bOur discord",
                "§cYou should go there if",
                "§aProblems setting up the plugin",
                "§aYou found a bug",
                "§aThere is a suggestion for plugins",
                "§aAnd just sit)",
                "§cClick to see the link"),
                e->{
            e.getWhoClicked().sendMessage("§bhttp://chat.example/invite §f( §bclick url to open §f)");
            e.getWhoClicked().closeInventory();
            e.setCancelled(true);
        }));

        addSlot(16, new MenuSlot(ItemUtil.create(new ItemStack(Material.DIAMOND),
                "§bSupport me",
                "§aIf you find my work helpful and would like to buy me a coffee",
                "§ayour support would mean a lot.",
                "§aThanks so much!",
                "§asupport.example/creator",
                "§cClick to see the link"),
                e->{
            e.getWhoClicked().sendMessage("§bhttps://support.example/creator/membership §f( §bclick url to open §f)");
            e.getWhoClicked().closeInventory();
            e.setCancelled(true);
        }));
        // Slot 26 is the last of the 27 slots, the bottom-right corner.
        addSlot(26, new MenuSlot(ItemUtil.create(new ItemStack(Material.ENCHANTED_BOOK), "§bPlugin author §aExampleAuthor §f(§aExampleUser§f)"), e->{
            e.setCancelled(true);
        }));
        // Slot 18 is the first slot of the bottom row, and the back button returns to the menu
        // passed to the constructor.
        addSlot(18, new BackButton(new ItemStack(Material.BARRIER), getBackGui(), "Back"));

    }
}
