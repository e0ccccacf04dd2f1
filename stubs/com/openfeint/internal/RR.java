// Stand-in for OpenFeint's resource lookup: finds the app's resources by name.
package com.openfeint.internal;

import android.content.Context;

public class RR {
	public static int string(String name) {
		Context context = OpenFeintInternal.getInstance().getContext();
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
