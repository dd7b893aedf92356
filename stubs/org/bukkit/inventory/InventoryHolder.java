// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): what owns an inventory, such as a menu.
package org.bukkit.inventory;

public interface InventoryHolder {
}
