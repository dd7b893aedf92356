/*
 * Reacts to TreeChopEvent by crediting the felling in three places. It adds mcMMO woodcutting XP
 * when that plugin was detected, adds to the player's blockcutes total shown in the user menu, and
 * advances blockbreak tasks of the Quests plugin when that plugin was detected. Both optional
 * integrations run through InjectPlugin.func, so their classes are touched only when the plugin is
 * present.
 */
package ifly.treecapitator.listener;

import com.gmail.nossr50.api.ExperienceAPI;
import com.leonardobishop.quests.bukkit.BukkitQuestsPlugin;
import com.leonardobishop.quests.common.player.QPlayer;
import com.leonardobishop.quests.common.player.questprogressfile.QuestProgressFile;
import com.leonardobishop.quests.common.player.questprogressfile.TaskProgress;
import com.leonardobishop.quests.common.quest.Quest;
import com.leonardobishop.quests.common.quest.Task;

import ifly.treecapitator.PlayerConfig;
import ifly.treecapitator.TreeCapitator;
import ifly.treecapitator.lang.Config;

import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ChopedListener implements Listener {
    Config config;
    public ChopedListener() {
        config = TreeCapitator.getInstance().getConfigStorage();

    }
    @EventHandler
    public void choped(TreeChopEvent e){

        TreeCapitator.getInstance().getMcmmo().func(()->{
            // XP scales with tree size: with mcmmo.woodcuttingxp at 1 and 12 chopped blocks, the
            // player gets 12.
            ExperienceAPI.addXP(e.getPlayer(), "WOODCUTTING", config.getInt("mcmmo.woodcuttingxp")*e.getChopedblocks(), "UNKNOWN");
        });
        PlayerConfig playerConfig=TreeCapitator.getInstance().getPlayerConfig(e.getPlayer());
        playerConfig.setBlockcutes(playerConfig.getBlockcutes()+e.getChopedblocks());
        TreeCapitator.getInstance().getQuests().func(()->{
            BukkitQuestsPlugin plugin=((BukkitQuestsPlugin) TreeCapitator.getInstance().getQuests().getPlugin());
            QPlayer qPlayer=plugin.getPlayerManager().getPlayer(e.getPlayer().getUniqueId());
            if(qPlayer!=null){
                QuestProgressFile file=qPlayer.getQuestProgressFile();
                for(Quest quest: qPlayer.getEffectiveStartedQuests()){
                    for(Task task : quest.getTasks()){
                        if(task.getType().equalsIgnoreCase("blockbreak")){
                            // A task without a blocks list counts any material. A task with one
                            // counts only when the chopped log's material name is in that list.
                            if(task.getConfigValue("blocks") !=null){
                                // Assumes the configured value is a list of Material names as
                                // strings.
                                List<String> materials = (List<String>) task.getConfigValue("blocks");
                                // skip tasks that don't count this block type
                                if(materials==null || !materials.contains(e.getBlockmaterial().name())) continue;

                            }
                            TaskProgress progress=file.getQuestProgress(quest).getTaskProgress(task.getId());
                            if (progress == null)
                                continue;
                            if(progress.getProgress()!=null) {
                                // Progress rises by one per event, whatever the number of chopped
                                // blocks. Tasks whose progress is still null are left untouched.
                                progress.setProgress(((Integer) progress.getProgress()) + 1);
                            }
                        }
                    }
                }
            }
        });
    }

}
