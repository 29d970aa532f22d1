// Stand-in for Bukkit's static access to its one server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static Player getPlayer(String name) {
		// Exact name only, unlike Bukkit, which also matches prefixes.
		return server.getPlayerExact(name);
	}

	public static void broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
		System.out.println("[console] " + ChatColor.stripColor(message));
	}
}
