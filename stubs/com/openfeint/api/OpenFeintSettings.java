// Stand-in for OpenFeint's settings: no server takes them.
package com.openfeint.api;

import java.util.Map;

public class OpenFeintSettings {
	public OpenFeintSettings(String name, String key, String secret, String id, Map<String, Object> options) {
	}
}
