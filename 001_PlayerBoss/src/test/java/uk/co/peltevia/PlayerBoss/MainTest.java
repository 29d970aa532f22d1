/*
 * Runs the Server console loop on a script: run prepends alice joining as an operator and bob as a
 * plain player, pipes the lines in as UTF-8 through standard input and returns all printed output,
 * which each test matches against ordered chat and boss-bar lines.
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
		System.setIn(new ByteArrayInputStream(("join alice op\njoin bob\n" + lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			Server.main(null);
		} finally {
			// Restored in finally so a failing call cannot leave later tests printing into this
			// buffer.
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	@Test
	public void setsBossOnlyForAnOperatorAndAnOnlinePlayer() throws Exception {
		String p = "PlayerBoss ┃ ";
		// Each rejected /pb prints only a chat line; health 10 of the fixed maximum 20 gives the
		// 50.0% both bars show before the confirmation.
		assertEquals("[bob] ▌ " + p + "Sorry you don't have permission to use that command!\n[alice] ▌ " + p
				+ "Usage: /pb <Remove|PlayerName>\n[alice] ▌ " + p + "carol is not online!\n"
				+ "[alice bar] bob 50.0%\n[bob bar] bob 50.0%\n[alice] ▌ " + p + "Set bob as the PlayerBoss\n",
				run("bob /pb alice\nalice /pb\nalice /pb carol\nhealth bob 10\nalice /playerboss bob\n"));
	}

	@Test
	public void removeTakesEveryBarAway() throws Exception {
		assertTrue(run("alice /pb bob\nalice /pb remove\nmove bob\n").endsWith("[alice bar] none\n[bob bar] none\n"));
	}

	@Test
	public void onlyTheBossMovingRedrawsTheBars() throws Exception {
		// bob rejoins as a new Player at 20 health, so his join bar reads 100.0%; alice moving
		// prints nothing, and bob's move redraws both bars at 5/20 = 25.0%.
		assertTrue(run("alice /pb bob\nquit bob\njoin bob\nhealth bob 5\nmove alice\nmove bob\n").endsWith("bob 100.0%\n"
				+ "[alice bar] none\n[alice bar] bob 25.0%\n[bob bar] none\n[bob bar] bob 25.0%\n"));
	}

	@Test
	public void aJoiningPlayerGetsTheBarOnlyWhenABossIsSet() throws Exception {
		String out = run("join carol\nalice /pb bob\njoin dave\n");
		assertTrue(out.startsWith("[alice bar]") && out.endsWith("PlayerBoss\n[dave bar] bob 100.0%\n"));
	}

	@Test
	public void aQuittingPlayerLosesItsBar() throws Exception {
		assertTrue(run("alice /pb bob\nquit bob\n").endsWith("PlayerBoss\n[bob bar] none\n"));
	}
}
