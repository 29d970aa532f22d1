/*
 * Lets a permitted command sender mark one online player as the boss, and shows that player's name
 * and health percentage on a boss bar for every online player. The command handler stores the
 * boss's name in a shared field. The move listener reads that field and redraws each bar whenever
 * the boss moves, so health changes appear only on movement. "remove" clears the name and every
 * bar.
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
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	private static final String Prefix = ChatColor.GREEN + "[PlayerBoss] ";

	public void onEnable() {
		try {
		    // A metrics start-up failure is swallowed so that listener registration and the
		    // broadcast below still run.
		    MetricsLite metrics = new MetricsLite(this);
		    metrics.start();
		} catch (IOException e) {
		     // Metrics failures are ignored
		}
		// Without this registration onMove never fires, and the bars would change only when the
		// command is used.
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.broadcastMessage(ChatColor.GREEN + "Player Boss Plugin Successfully Enabled!");
	}

	@Override
	public void onDisable() {
		Bukkit.broadcastMessage(ChatColor.DARK_RED + "Player Boss Plugin Disabled!");
	}

	/**
	 * Starts as null and becomes an empty string after "remove". Neither value equals any player's
	 * name, so onMove does nothing until a boss is set.
	 */
	String playerBoss;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("playerboss") || label.equalsIgnoreCase("pb")) {
			if (!sender.hasPermission("PlayerBoss.Use")) {
				sender.sendMessage(Prefix + ChatColor.DARK_RED + "Sorry you don't have permission to use that command!");
				return true;
			} else {
				if(args.length < 1) {
					sender.sendMessage(Prefix + ChatColor.DARK_RED + "Usage: /" + label + " <Remove|PlayerName>");
					return true;
				} 
				if(args[0].equalsIgnoreCase("remove")){
					for(Player p: Bukkit.getOnlinePlayers()){
						playerBoss = "";
						BarAPI.removeBar(p);
					}
					return true;
				}
				Player bossPlayer = Bukkit.getServer().getPlayerExact(args[0]);
				// getPlayerExact gives null when no online player has exactly that name, and
				// instanceof on null is false.
				if(!(bossPlayer instanceof Player)){
					sender.sendMessage(Prefix + ChatColor.DARK_RED + args[0] + " is not online!");
					return true;
				}
				playerBoss = bossPlayer.getName();
					for(Player p: Bukkit.getOnlinePlayers()){
					    BarAPI.removeBar(p);
			            // For example, 15 health of 20 maximum gives 15 * (100 / 20) = 75 percent.
			            BarAPI.setMessage(p, ChatColor.GREEN + bossPlayer.getName(), (float) (bossPlayer.getHealth() * (100.0 / bossPlayer.getMaxHealth())));
					}
				sender.sendMessage(Prefix + ChatColor.BLUE + "Set " + bossPlayer.getName() + " as the PlayerBoss");
				return true;
			}
		}
		// Returning false for other labels makes Bukkit show the command's usage text.
		return false;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent event){
		Player player = event.getPlayer();
		if(player.getName().equals(playerBoss)){
			for(Player p: Bukkit.getOnlinePlayers()){
			    BarAPI.removeBar(p);
	            BarAPI.setMessage(p, ChatColor.GREEN+player.getName(), (float) (player.getHealth() * (100.0 / player.getMaxHealth())));
			}
		}
	}

}
