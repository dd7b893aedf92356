// Stand-in of the Bukkit/Paper API (the Minecraft server is not here): the PluginManager keeps the handlers itself.
package org.bukkit.event;

public class HandlerList {
}
