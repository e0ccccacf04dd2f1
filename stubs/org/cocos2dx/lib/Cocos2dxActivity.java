// Stand-in for the cocos2d-x engine's activity; the engine, which would read the package name, is native and not rebuilt.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	protected void setPackageName(String packageName) {
	}
}
