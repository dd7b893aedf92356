// Stand-in of the Quests plug-in (not served here): a player who has started quests.
package com.leonardobishop.quests.common.player;

import com.leonardobishop.quests.common.player.questprogressfile.QuestProgressFile;
import com.leonardobishop.quests.common.quest.Quest;

import java.util.List;
import java.util.UUID;

public class QPlayer {
    private final QuestProgressFile questProgressFile = new QuestProgressFile();
    private final List<Quest> startedQuests;

    public QPlayer(QPlayerManager manager, UUID uuid, Quest... startedQuests) {
        this.startedQuests = List.of(startedQuests);
        manager.players.put(uuid, this);
    }

    public QuestProgressFile getQuestProgressFile() {
        return questProgressFile;
    }

    public List<Quest> getEffectiveStartedQuests() {
        return startedQuests;
    }
}
