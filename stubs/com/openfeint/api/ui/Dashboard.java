// Stand-in for OpenFeint's dashboard: shows which screen it was asked for.
package com.openfeint.api.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Dashboard extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String screenName = getIntent().getStringExtra("screenName");
		TextView text = new TextView(this);
		text.setText(screenName == null ? "achievements" : screenName);
		setContentView(text);
	}
}
