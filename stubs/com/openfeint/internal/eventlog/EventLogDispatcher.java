// Stand-in for OpenFeint's event log: logs each event.
package com.openfeint.internal.eventlog;

import android.util.Log;

public class EventLogDispatcher {
	private static final EventLogDispatcher instance = new EventLogDispatcher();

	public static EventLogDispatcher getInstance() {
		return instance;
	}

	public void postEvent(String event, String from) {
		Log.i("EventLogDispatcher", event + " from " + from);
	}
}
