/*
 * Shows one chosen online player's health to everyone as a named boss bar through BarAPI. The
 * command stores or clears that player in the shared boss field. The move, join and quit listeners
 * read the field to redraw, add or drop each player's bar. The listeners run only after onEnable
 * registers them.
 */
package uk.co.peltevia.PlayerBoss;

import java.io.IOException;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static String Prefix = ChatColor.DARK_PURPLE + "▌"
			+ ChatColor.GREEN + " Player" + ChatColor.DARK_AQUA
			+ ChatColor.BOLD + "Boss " + ChatColor.DARK_PURPLE
			+ ChatColor.BOLD + "┃ ";

	/**
	 * Current boss, or null when none is set; shared by the command and the listeners.
	 */
	Player boss = null;

	@Override
	public void onEnable() {
		try {
			MetricsLite metrics = new MetricsLite(this);
			metrics.start();
		} catch (IOException e) {
			// Metrics are optional, ignore failures
		}
		// Registers this class's @EventHandler methods, without which bars never refresh on move
		// or join.
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		// PlayerBoss Command
		if (label.equalsIgnoreCase("playerboss") || label.equalsIgnoreCase("pb")) {
			if (!sender.hasPermission("PlayerBoss.Use")) {
				sender.sendMessage(Prefix + ChatColor.RED
						+ "Sorry you don't have permission to use that command!");
				return true;
			} else {
				// Check if args are entered
				if (args.length < 1) {
					sender.sendMessage(Prefix + ChatColor.RED + "Usage: /"
							+ label + " <Remove|PlayerName>");
					return true;
				} else if (args[0].equalsIgnoreCase("remove")) {
					for (Player p : Bukkit.getOnlinePlayers()) {
						BarAPI.removeBar(p);
						boss = null;
					}
					return true;
				}
				// Check if player is online
				Player bossPlayer = Bukkit.getServer().getPlayerExact(args[0]);
				// getPlayerExact returns null when no online player has exactly this name, and
				// null fails instanceof, so this branch rejects it.
				if (!(bossPlayer instanceof Player)) {
					sender.sendMessage(Prefix + ChatColor.RED + args[0]
							+ " is not online!");
					return true;
				}
				// If all is ok set the boss player
				boss = Bukkit.getPlayer(args[0]);
				// Display the bar
				for (Player p : Bukkit.getOnlinePlayers()) {
					if (BarAPI.hasBar(p)) {
						BarAPI.removeBar(p);
					}
					// Health is scaled to 0–100; for example, 15 of 20 health gives 15 × 5 = 75.
					float perc = (float) (boss.getHealth() * (100.0 / boss.getMaxHealth()));
					BarAPI.setMessage(p, ChatColor.GREEN + boss.getName(), perc);
				}
				sender.sendMessage(Prefix + ChatColor.AQUA + "Set "
						+ ChatColor.GOLD + boss.getName() + ChatColor.AQUA
						+ " as the PlayerBoss");
				return true;
			}
		}

		return false;

	}

	// If a boss player moves load all the players health again
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Names are compared rather than references, and any non-boss move returns early.
		if ((boss == null) || !(player.getName().equals(boss.getName()))) {
			return;
		} else {
			// Keeps the event's Player object so the bar uses its current health.
			boss = player;
			// Display the bar
			for (Player p : Bukkit.getOnlinePlayers()) {
				BarAPI.removeBar(p);
				float perc = (float) (boss.getHealth() * (100.0 / boss
						.getMaxHealth()));
				BarAPI.setMessage(p, ChatColor.GREEN + boss.getName(), perc);
			}
		}
	}

	// When a player logs in check if the boss has been set and add bar
	@EventHandler
	public void onLogin(PlayerJoinEvent event) {
		// Any old bar is cleared first, so a joining player sees a bar only while a boss is set.
		if (BarAPI.hasBar(event.getPlayer())) {
			BarAPI.removeBar(event.getPlayer());
		}
		if (boss != null) {
			float perc = (float) (boss.getHealth() * (100.0 / boss
					.getMaxHealth()));
			BarAPI.setMessage(event.getPlayer(), ChatColor.GREEN
					+ boss.getName(), perc);
		}
	}

	// When a player disconnects remove their bar
	@EventHandler
	public void onDisconnect(PlayerQuitEvent event) {
		// Drops the leaving player's bar.
		if (BarAPI.hasBar(event.getPlayer())) {
			BarAPI.removeBar(event.getPlayer());
		}
	}
}
