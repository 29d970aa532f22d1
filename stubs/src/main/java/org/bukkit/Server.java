// Stand-in for the Minecraft server, with a console in main that plays the host's part.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final Map<String, Player> players = new TreeMap<String, Player>(String.CASE_INSENSITIVE_ORDER);

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	/**
	 * Unlike Bukkit, a console loop here turns stdin lines (join name [op], name /label args,
	 * quit, move or health name) into player changes, events and onCommand calls, even for
	 * commands plugin.yml does not declare.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		BufferedReader yml = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		String main = yml.lines().filter(l -> l.startsWith("main:")).findFirst().get().substring(5).trim();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			if (w[0].equals("join") && w.length > 1) {
				server.players.put(w[1], new Player(w[1], w.length > 2 && w[2].equals("op")));
			}
			boolean command = w.length > 1 && w[1].startsWith("/");
			Player p = w.length > 1 ? server.players.get(w[command ? 0 : 1]) : null;
			if (p == null) {
				System.out.println("[console] not understood: " + line);
			} else if (command) {
				plugin.onCommand(p, new Command(), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			} else if (w[0].equals("join")) {
				server.pluginManager.callEvent(new PlayerJoinEvent(p));
			} else if (w[0].equals("quit")) {
				server.pluginManager.callEvent(new PlayerQuitEvent(p));
				server.players.remove(w[1]);
			} else if (w[0].equals("move")) {
				server.pluginManager.callEvent(new PlayerMoveEvent(p));
			} else if (w[0].equals("health") && w.length > 2) {
				p.setHealth(Double.parseDouble(w[2]));
			} else {
				System.out.println("[console] not understood: " + line);
			}
		}
		plugin.onDisable();
	}
}
