// Stand-in for the OpenFeint sign-in and leaderboard service: the player is signed in when initialized online.
package com.openfeint.api;

import android.content.Context;

import com.openfeint.api.resource.User;
import com.openfeint.internal.OpenFeintInternal;

public class OpenFeint {
	private static User currentUser;

	public static void initialize(Context context, OpenFeintSettings settings, OpenFeintDelegate delegate) {
		currentUser = OpenFeintInternal.initialize(context).isFeintServerReachable() ? new User() : null;
	}

	public static User getCurrentUser() {
		return currentUser;
	}

	/** This stand-in queues nothing offline, so there is nothing to submit. */
	public static void trySubmitOfflineData() {
	}
}
