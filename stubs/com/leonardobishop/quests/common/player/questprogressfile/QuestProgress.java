// Stand-in of the Quests plug-in (not served here): a started quest's progress, each of its tasks from 0.
package com.leonardobishop.quests.common.player.questprogressfile;

import com.leonardobishop.quests.common.quest.Quest;

import java.util.HashMap;
import java.util.Map;

public class QuestProgress {
    private final Map<String, TaskProgress> tasks = new HashMap<>();

    QuestProgress(Quest quest) {
        quest.getTasks().forEach(task -> tasks.put(task.getId(), new TaskProgress()));
    }

    public TaskProgress getTaskProgress(String taskId) {
        return tasks.get(taskId);
    }
}
