// Stand-in for the Minecraft server's sender of a command.
package org.bukkit.command;

public interface CommandSender {
}
