// Stand-in for an OpenFeint achievement: unlocked ids are kept on this device.
package com.openfeint.api.resource;

import com.openfeint.internal.OpenFeintInternal;

import java.util.HashSet;
import java.util.Set;

public class Achievement {
	private static final Set<String> unlocked = new HashSet<String>();

	private final String id;

	public Achievement(String id) {
		this.id = id;
	}

	public abstract static class UnlockCB extends OpenFeintInternal.Callback {
		public abstract void onSuccess(boolean newUnlock);
	}

	public void unlock(UnlockCB cb) {
		OpenFeintInternal.answer(cb, () -> cb.onSuccess(unlocked.add(id)));
	}
}
