/*
 * Drives the TriggerKnight activity under Robolectric from text commands and prints what the game
 * shows in reply. main reruns this class through JUnit and passes its arguments in a system
 * property. play starts the activity and hands each line of standard input to call, which makes
 * one game call, lifecycle change or network switch. report then drains the main looper and prints
 * new toasts, started activities and the state line.
 */
package com.belnotec.triggerknight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/** The start (README): runs TriggerKnight under Robolectric and plays the native game's part. */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("play.args", String.join(" ", args));
		// Exits with 0 only when the play test passes, so a command line that throws ends with 1.
		System.exit(JUnitCore.runClasses(Play.class).wasSuccessful() ? 0 : 1);
	}

	/**
	 * Package-private and not final so tests can capture everything printed.
	 */
	PrintStream out = System.out;
	private ActivityController<TriggerKnight> game;
	private ConnectivityManager cm;
	/**
	 * Network info captured at start, so "online" can restore it after "offline" has cleared it.
	 */
	private NetworkInfo online;
	/**
	 * Count of toasts already printed; report compares it with Robolectric's running count.
	 */
	private int toasts;

	@Test
	public void play() throws Exception {
		start(System.getProperty("play.args", ""));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			call(line);
		}
	}

	void start(String args) {
		// The static flags are set before setup so they are already in place when the activity is
		// created.
		TriggerKnight.NoAds = args.contains("NoAds");
		TriggerKnight.isAmazon = args.contains("isAmazon");
		game = Robolectric.buildActivity(TriggerKnight.class).setup();
		cm = game.get().getSystemService(ConnectivityManager.class);
		online = cm.getActiveNetworkInfo();
		out.println("banner=" + visibility(game.get().findViewById(R.id.banner_adview)));
		report();
	}

	/** Makes the call that the line names, then prints what it showed. */
	void call(String line) {
		// Splits on runs of spaces; a missing or non-numeric argument throws, which ends play()
		// with a failure.
		String[] words = line.trim().split(" +");
		switch (words[0]) {
			case "submitScore": TriggerKnight.submitScore(Integer.parseInt(words[1])); break;
			case "submitAchievement": TriggerKnight.submitAchievement(words[1]); break;
			case "openLeaderboard": TriggerKnight.openLeaderboard(); break;
			case "openAchievements": TriggerKnight.openAchievements(); break;
			case "visibleHeyzap": TriggerKnight.visibleHeyzap(Integer.parseInt(words[1])); break;
			case "tryLoginFeint": TriggerKnight.tryLoginFeint(); break;
			case "pause": game.pause(); break;
			case "resume": game.resume(); break;
			case "offline": shadowOf(cm).setActiveNetworkInfo(null); break;
			case "online": shadowOf(cm).setActiveNetworkInfo(online); break;
			default: out.println("unknown: " + line);
		}
		report();
	}

	/** Runs the main looper a task at a time, printing each new toast, then started activities and the state. */
	private void report() {
		for (ShadowLooper looper = ShadowLooper.shadowMainLooper();; looper.runOneTask()) {
			// Checked before each task runs and once more after the last task, before the idle
			// check ends the loop.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts++;
				out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			if (looper.isIdle()) {
				break;
			}
		}
		// Takes intents off the holder activity's started queue, so each one is printed only once.
		for (Intent i; (i = shadowOf(TriggerKnight.holderActivity).getNextStartedActivity()) != null;) {
			out.println("started: " + i.getComponent().getClassName() + " screenName=" + i.getStringExtra("screenName"));
		}
		out.println("heyzap=" + visibility(TriggerKnight.hey) + " wakelock="
				+ (ShadowPowerManager.getLatestWakeLock().isHeld() ? "held" : "released"));
	}

	/**
	 * Any value other than VISIBLE, INVISIBLE included, prints as GONE.
	 */
	private static String visibility(View view) {
		return view.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE";
	}
}
