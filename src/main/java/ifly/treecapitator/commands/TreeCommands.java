/*
 * Handles the timber command and its tab completion. Admins sending exactly one argument can open
 * the admin menu, run a version check, or reload the configuration and menu language; a bare
 * timber opens the sender's own per-player menu. Both methods gate the admin options on the same
 * two permissions, timber.admin or the wildcard, and share the config storage captured at
 * construction.
 */
package ifly.treecapitator.commands;

import ifly.treecapitator.TreeCapitator;
import ifly.treecapitator.lang.Config;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class TreeCommands implements CommandExecutor, TabExecutor {

    TreeCapitator plugin;
    Config configStorage;
    public TreeCommands(TreeCapitator plugin){
        this.plugin = plugin;
        this.configStorage = plugin.getConfigStorage();
    }
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String s, String[] args) {
        if (cmd.getName().equalsIgnoreCase("timber")){
            // Only admins with exactly one argument reach the subcommands. An unknown word, or a
            // non-admin sending one argument, falls through to the false return, so the server
            // shows the command's usage.
            if ((cs.hasPermission("timber.admin") || cs.hasPermission("*")) && args.length == 1){
                if (args[0].equalsIgnoreCase("admin")){
                    plugin.getMenu().open((Player) cs);
                    return true;
                }else if (args[0].equalsIgnoreCase("checkversion")){
                    this.plugin.getChecker().checkVersion();
                    if (plugin.getChecker().isNeedupdate()){
                        // When an update is available, the checker's message goes to the console
                        // as the text argument of a tellraw aimed at the sender's name, so it has
                        // to be valid tellraw JSON text.
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(),"tellraw " + cs.getName() + " " + plugin.getChecker().getMessage());
                    }else{
                        cs.sendMessage("You use latest version");
                    }
                    return true;
                }else if (args[0].equalsIgnoreCase("reload")){
                    plugin.getConfigStorage().reload();
                    TreeCapitator.getInstance().getUserMenuLang().reload();
                    cs.sendMessage(this.configStorage.prefix("messages.reloadplugin"));
                    return true;
                }
            }

            if (args.length == 0){
                // The capitate permission is enforced only when the needsperms setting is true;
                // otherwise any sender may open the menu.
                if ((!cs.hasPermission("timber.capitate") && !cs.hasPermission("*")) && this.configStorage.getBool("needsperms")){
                    cs.sendMessage(this.configStorage.prefix("messages.noright"));
                    return true;
                }

                plugin.getPlayerConfig((Player) cs).getMenu().open((Player) cs);
                return true;
            }

        }

        return false;
    }
    @Override
    public List<String> onTabComplete(@NotNull CommandSender cs, @NotNull Command cmd, @NotNull String s, @NotNull String[] args) {

        List<String> lines = new ArrayList<>();
        if(cmd.getName().equalsIgnoreCase("timber")){
            // Suggestions are offered only for the first argument and only to admins; everyone
            // else gets an empty list, which shows no suggestions.
            if (args.length == 1 && (cs.hasPermission("*") || cs.hasPermission("timber.admin"))) {
                lines.add("admin");
                lines.add("reload");
                lines.add("checkversion");
            }
        }
        return lines; //возвращаем нужные варианты
    }
}
