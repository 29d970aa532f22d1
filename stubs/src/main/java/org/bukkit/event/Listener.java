// Stand-in for the Minecraft server's event listener.
package org.bukkit.event;

public interface Listener {
}
