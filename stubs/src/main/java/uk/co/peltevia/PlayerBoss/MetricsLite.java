// Stand-in for the plugin-metrics class MetricsLite; it sends nothing.
package uk.co.peltevia.PlayerBoss;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {

	public MetricsLite(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
