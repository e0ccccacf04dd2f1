// Stand-in for an OpenFeint leaderboard: the best score of each leaderboard is kept on this device.
package com.openfeint.api.resource;

import com.openfeint.internal.OpenFeintInternal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {
	static final Map<String, Long> bestScores = new LinkedHashMap<String, Long>();

	final String id;

	public Leaderboard(String id) {
		this.id = id;
	}

	public abstract static class ListCB extends OpenFeintInternal.Callback {
		public abstract void onSuccess(List<Leaderboard> leaderboards);
	}

	/** Answers the leaderboards that hold a score. */
	public static void list(ListCB cb) {
		OpenFeintInternal.answer(cb, () -> cb.onSuccess(bestScores.keySet().stream().map(Leaderboard::new).toList()));
	}
}
