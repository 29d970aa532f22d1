/*
 * Runs the Server console loop on a script: run prepends alice joining as an operator and bob as a
 * plain player, pipes it in through standard input and returns all printed output, which the tests
 * match against ordered chat, bar and broadcast lines.
 */
package uk.co.peltevia.PlayerBoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	static String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join alice op\njoin bob\n" + lines).getBytes()));
		System.setOut(new PrintStream(buf));
		try {
			Server.main(null);
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	/**
	 * alice's part of the shutdown broadcast; tests append it so their expected lines must come
	 * right before shutdown.
	 */
	static final String DISABLED = "[alice] Player Boss Plugin Disabled!\n";

	@Test
	public void enableAndDisableAreAnnounced() throws Exception {
		// Enabling happens before anyone joins, so only the console hears it.
		assertEquals("[console] Player Boss Plugin Successfully Enabled!\n" + DISABLED
				+ "[bob] Player Boss Plugin Disabled!\n[console] Player Boss Plugin Disabled!\n", run(""));
	}

	@Test
	public void setsBossOnlyForAnOperatorAndAnOnlinePlayer() throws Exception {
		// Every redraw prints none before the new bar, and 10 of a maximum 20 health gives 50.0%.
		assertTrue(run("bob /pb alice\nalice /pb\nalice /pb carol\nhealth bob 10\nalice /playerboss bob\n").contains(
				"[bob] [PlayerBoss] Sorry you don't have permission to use that command!\n"
				+ "[alice] [PlayerBoss] Usage: /pb <Remove|PlayerName>\n[alice] [PlayerBoss] carol is not online!\n"
				+ "[alice bar] none\n[alice bar] bob 50.0%\n[bob bar] none\n[bob bar] bob 50.0%\n"
				+ "[alice] [PlayerBoss] Set bob as the PlayerBoss\n" + DISABLED));
	}

	@Test
	public void removeTakesEveryBarAway() throws Exception {
		assertTrue(run("alice /pb bob\nalice /pb remove\nmove bob\n").contains("[alice bar] none\n[bob bar] none\n" + DISABLED));
	}

	@Test
	public void onlyTheBossMovingRedrawsTheBars() throws Exception {
		// BOB still finds bob because the server's player map ignores case; 5/20 health gives
		// 25.0%.
		assertTrue(run("alice /pb BOB\nhealth bob 5\nmove alice\nmove bob\n").contains("Set bob as the PlayerBoss\n"
				+ "[alice bar] none\n[alice bar] bob 25.0%\n[bob bar] none\n[bob bar] bob 25.0%\n" + DISABLED));
	}
}
