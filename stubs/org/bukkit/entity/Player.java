// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): a player, with what the server would show them.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements HumanEntity, OfflinePlayer {
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    /**
     * Fixed at survival, whereas Bukkit's game mode can change.
     */
    private final GameMode gameMode = GameMode.SURVIVAL;
    private boolean sneaking;
    private Inventory openInventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * Only added permissions count here. Bukkit also applies operator status and permission
     * defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    /**
     * Null when nothing is open, whereas Bukkit returns an InventoryView that is never null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /** The player breaks a block: plug-ins hear it first, and unless one cancels it the block becomes air. */
    public void breakBlock(Block block) {
        BlockBreakEvent event = new BlockBreakEvent(block, this);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) block.setType(Material.AIR);
    }
}
