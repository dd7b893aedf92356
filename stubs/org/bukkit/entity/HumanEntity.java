// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface HumanEntity extends CommandSender {
    void closeInventory();

    void openInventory(Inventory inventory);
}
