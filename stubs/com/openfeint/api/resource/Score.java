// Stand-in for an OpenFeint score.
package com.openfeint.api.resource;

import com.openfeint.internal.OpenFeintInternal;

public class Score {
	private final long score;

	public Score(long score, String displayText) {
		this.score = score;
	}

	public abstract static class SubmitToCB extends OpenFeintInternal.Callback {
		public abstract void onSuccess(boolean newHighScore);
	}

	/** Keeps the best score of the leaderboard; answers whether this one is new. */
	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		OpenFeintInternal.answer(cb, () -> {
			Long best = Leaderboard.bestScores.get(leaderboard.id);
			boolean newHighScore = best == null || score > best;
			if (newHighScore) {
				Leaderboard.bestScores.put(leaderboard.id, score);
			}
			cb.onSuccess(newHighScore);
		});
	}
}
