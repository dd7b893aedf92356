// Stand-in of the Quests plug-in (not served here).
package com.leonardobishop.quests.common.quest;

import java.util.List;

public class Quest {
    private final List<Task> tasks;

    public Quest(Task... tasks) {
        this.tasks = List.of(tasks);
    }

    public List<Task> getTasks() {
        return tasks;
    }
}
