// Stand-in for the Minecraft server's command.
package org.bukkit.command;

public class Command {
}
