// Stand-in of the Quests plug-in (not served here).
package com.leonardobishop.quests.common.player.questprogressfile;

public class TaskProgress {
    private Object progress = 0;

    public Object getProgress() {
        return progress;
    }

    public void setProgress(Object progress) {
        this.progress = progress;
    }
}
