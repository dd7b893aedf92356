// Stand-in of mcMMO (not served here): keeps each player's XP by skill.
package com.gmail.nossr50.api;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class ExperienceAPI {
    private static final Map<String, Integer> xp = new HashMap<>();

    public static void addXP(Player player, String skillType, int amount, String xpGainReason) {
        xp.merge(player.getUniqueId() + skillType, amount, Integer::sum);
    }

    public static int getXP(Player player, String skillType) {
        return xp.getOrDefault(player.getUniqueId() + skillType, 0);
    }
}
