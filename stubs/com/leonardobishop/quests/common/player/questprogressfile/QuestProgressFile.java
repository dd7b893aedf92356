// Stand-in of the Quests plug-in (not served here): the progress of a player's quests.
package com.leonardobishop.quests.common.player.questprogressfile;

import com.leonardobishop.quests.common.quest.Quest;

import java.util.HashMap;
import java.util.Map;

public class QuestProgressFile {
    private final Map<Quest, QuestProgress> progress = new HashMap<>();

    public QuestProgress getQuestProgress(Quest quest) {
        return progress.computeIfAbsent(quest, QuestProgress::new);
    }
}
