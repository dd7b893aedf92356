// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.command;

public interface TabExecutor extends TabCompleter, CommandExecutor {
}
