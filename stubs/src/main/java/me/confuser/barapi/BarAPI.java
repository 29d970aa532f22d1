// Stand-in for the BarAPI plugin: keeps each player's boss bar and prints it.
package me.confuser.barapi;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class BarAPI {

	private static final Map<Player, String> bars = new HashMap<Player, String>();

	public static boolean hasBar(Player player) {
		return bars.containsKey(player);
	}

	public static void removeBar(Player player) {
		bars.remove(player);
		System.out.println("[" + player.getName() + " bar] none");
	}

	public static void setMessage(Player player, String message, float percent) {
		bars.put(player, message);
		// Prints the bar instead of showing it to the player.
		System.out.println("[" + player.getName() + " bar] " + ChatColor.stripColor(message) + " " + percent + "%");
	}
}
