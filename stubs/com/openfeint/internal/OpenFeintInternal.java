// Stand-in for OpenFeint's internals: the server counts as reachable while the device is online.
package com.openfeint.internal;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class OpenFeintInternal {
	private static OpenFeintInternal instance;

	private final Context context;

	private OpenFeintInternal(Context context) {
		this.context = context;
	}

	public static OpenFeintInternal initialize(Context context) {
		return instance = new OpenFeintInternal(context);
	}

	public static OpenFeintInternal getInstance() {
		return instance;
	}

	public Context getContext() {
		return context;
	}

	public boolean isFeintServerReachable() {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	public void submitIntent(Intent intent, boolean spotlight) {
		context.startActivity(intent);
	}

	/** onFailure does nothing unless overridden. */
	public abstract static class Callback {
		public void onFailure(String exceptionMessage) {
		}
	}

	/** Answers a server call later on the main thread, as a network answer would: the reply, or the failure. */
	public static void answer(Callback cb, Runnable reply) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (instance.isFeintServerReachable()) {
				reply.run();
			} else {
				cb.onFailure("server unreachable");
			}
		});
	}
}
