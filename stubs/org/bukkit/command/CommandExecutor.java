// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
