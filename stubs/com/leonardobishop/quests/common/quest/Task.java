// Stand-in of the Quests plug-in (not served here): a task of a quest, with its type and settings.
package com.leonardobishop.quests.common.quest;

import java.util.Map;

public class Task {
    private final String id;
    private final String type;
    private final Map<String, Object> config;

    public Task(String id, String type, Map<String, Object> config) {
        this.id = id;
        this.type = type;
        this.config = config;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Object getConfigValue(String key) {
        return config.get(key);
    }
}
