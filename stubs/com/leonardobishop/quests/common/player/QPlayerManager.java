// Stand-in of the Quests plug-in (not served here).
package com.leonardobishop.quests.common.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class QPlayerManager {
    final Map<UUID, QPlayer> players = new HashMap<>();

    public QPlayer getPlayer(UUID uuid) {
        return players.get(uuid);
    }
}
