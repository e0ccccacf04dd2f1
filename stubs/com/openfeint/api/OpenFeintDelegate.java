// Stand-in for OpenFeint's delegate: nothing to override.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
