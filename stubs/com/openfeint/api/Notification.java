// Stand-in for OpenFeint's notification kinds.
package com.openfeint.api;

public class Notification {
	public enum Category { Foreground }

	public enum Type { NetworkOffline }
}
