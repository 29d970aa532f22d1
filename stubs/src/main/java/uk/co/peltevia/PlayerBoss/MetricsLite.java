// Stand-in for the plugin-metrics class MetricsLite: its statistics server can't be reached, so it sends nothing.
package uk.co.peltevia.PlayerBoss;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {

	public MetricsLite(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
