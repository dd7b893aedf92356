// Stand-in of the Quests plug-in (not served here): keeps the players' started quests and their progress.
package com.leonardobishop.quests.bukkit;

import com.leonardobishop.quests.common.player.QPlayerManager;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitQuestsPlugin extends JavaPlugin {
    private final QPlayerManager playerManager = new QPlayerManager();

    public QPlayerManager getPlayerManager() {
        return playerManager;
    }
}
