/*
 * Custom Bukkit event that carries who felled a tree, how many blocks fell and the log material.
 * ChopedListener reads all three values. The event is not cancellable, so it only reports a
 * felling.
 */
package ifly.treecapitator.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class TreeChopEvent extends Event {

    /**
     * Bukkit finds handlers through the static getHandlerList, so both it and getHandlers must
     * return this one shared list.
     */
    private static final HandlerList HANDLER_LIST = new HandlerList();
    int chopedblocks;
    Player player;
    Material blockmaterial;

    public TreeChopEvent(Player player, int chopedblocks,Material blockmaterial) {
        this.chopedblocks = chopedblocks;
        this.player = player;
        this.blockmaterial=blockmaterial;
    }

    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    public int getChopedblocks() {
        return chopedblocks;
    }

    public Material getBlockmaterial() {
        return blockmaterial;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    @Override
    public String toString() {
        return "TreeChopEvent{" +
                "chopedblocks=" + chopedblocks +
                ", player=" + player +
                ", blockmaterial="+blockmaterial+
                '}';
    }
}
