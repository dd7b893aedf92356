// Stand-in of the Bukkit/Paper API (the Minecraft server is not here).
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
