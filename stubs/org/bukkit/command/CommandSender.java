// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String permission);

    void sendMessage(String message);

    default void sendMessage(String... messages) {
        for (String message : messages) sendMessage(message);
    }

    String getName();
}
