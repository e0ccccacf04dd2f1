package com.belnotec.triggerknight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.openfeint.internal.OpenFeintInternal;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TriggerKnightTest {
	/**
	 * The closing line that report prints after every command while the ad button shows and the
	 * wake lock is held.
	 */
	private static final String STATE = "heyzap=VISIBLE wakelock=held\n";
	private static final String SUBMITTING = "toast: Submitting Score\n";

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final Play play = new Play();

	@Before
	public void printToBytes() {
		// The flag is static, so it carries between tests and is cleared before each one.
		TriggerKnight.onSendingScore = false;
		play.out = new PrintStream(printed, true);
	}

	private String call(String... lines) {
		// Drops what start or earlier calls printed, so only these lines' output is returned.
		printed.reset();
		for (String line : lines) {
			play.call(line);
		}
		return printed.toString();
	}

	@Test
	public void launchShowsButtonAndBannerAndKeepsTheScreenOnWhilePlaying() {
		play.start("");
		assertEquals("banner=VISIBLE\n" + STATE, printed.toString());
		// The pause report shows the wake lock released, and the resume report shows it held
		// again.
		assertEquals("heyzap=VISIBLE wakelock=released\n" + STATE, call("pause", "resume"));
		play.start("NoAds");
		assertTrue(printed.toString().endsWith("banner=GONE\n" + STATE));
	}

	@Test
	public void visibleHeyzapHidesOnZeroAndShowsOtherwise() {
		play.start("");
		assertEquals("heyzap=GONE wakelock=held\n" + STATE, call("visibleHeyzap 0", "visibleHeyzap 3"));
	}

	@Test
	public void scoresAreSentOneAtATimeAndFailuresAreToasted() {
		play.start("");
		// Called directly, so nothing is printed now; any task it posts to the main looper runs
		// during the next call's report.
		TriggerKnight.submitScore(1500);
		assertEquals(SUBMITTING + "toast: Score Submitted.\n" + STATE, call("submitScore 20"));
		call("offline");
		String failed = SUBMITTING + "toast: Error (server unreachable) posting score.\n" + STATE;
		// While offline, each score gets its own submitting toast and failure toast, so two
		// submissions print the pair twice.
		assertEquals(failed + failed, call("submitScore 7", "submitScore 8"));
		assertEquals("toast: Error (server unreachable) unlocking achievement.\n" + STATE, call("submitAchievement 42"));
	}

	@Test
	public void signingInAgainWhenNotSignedInKeepsTheLeaderboardsOfTheLastFetch() {
		play.start("");
		call("offline", "tryLoginFeint");
		assertEquals("toast: You're not logged in.. System will try to log in now..\n" + STATE, call("submitScore 5"));
		// Cleared so that only a fresh fetch after the online sign-in can make it non-null.
		TriggerKnight.leaderboards = null;
		assertTrue(call("online", "tryLoginFeint", "submitScore 5").endsWith(SUBMITTING + "toast: Score Submitted.\n" + STATE));
		Object fetched = TriggerKnight.leaderboards;
		assertNotNull(fetched);
		call("offline", "tryLoginFeint");
		// The same object shows the failed offline sign-in did not replace the last fetched list.
		assertSame(fetched, TriggerKnight.leaderboards);
	}

	@Test
	public void dashboardsOpenTheirScreenOrTellThatTheyAreOffline() {
		play.start("");
		String dashboard = "started: com.openfeint.api.ui.Dashboard screenName=";
		// openAchievements passes no screenName extra, so its line ends in null.
		assertEquals(dashboard + "leaderboard?leaderboard_id=1065597\n" + STATE + dashboard + "null\n" + STATE,
				call("openLeaderboard", "openAchievements"));
		call("offline");
		assertEquals("toast: The dashboard is offline.\nTry again when you are connected.\n" + STATE,
				call("openAchievements"));
	}

	@Test
	public void amazonBuildMakesNoOpenFeintCall() {
		// OpenFeintInternal.initialize replaces the static instance, so an unchanged instance
		// shows initialize was never called.
		OpenFeintInternal before = OpenFeintInternal.getInstance();
		play.start("isAmazon");
		// Only state lines are printed: no toast and no started activity.
		assertEquals(STATE + STATE, call("submitScore 5", "openLeaderboard"));
		assertSame(before, OpenFeintInternal.getInstance());
	}
}
