// Stand-in for OpenFeint's two-line notification: both lines as one toast.
package com.openfeint.internal.notifications;

import android.widget.Toast;

import com.openfeint.api.Notification;
import com.openfeint.internal.OpenFeintInternal;

public class TwoLineNotification {
	public static void show(String line1, String line2, Notification.Category category, Notification.Type type) {
		Toast.makeText(OpenFeintInternal.getInstance().getContext(), line1 + "\n" + line2, Toast.LENGTH_SHORT).show();
	}
}
