// Stand-in for the Heyzap SDK's entry point; the Heyzap service is not rebuilt.
package com.heyzap.sdk;

import android.content.Context;

public class HeyzapLib {
	public static void load(Context context) {
	}
}
