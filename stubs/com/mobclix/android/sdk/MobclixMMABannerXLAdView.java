// Stand-in for the Mobclix ad SDK's banner: a plain view that loads no ads.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class MobclixMMABannerXLAdView extends MobclixAdView {
	public MobclixMMABannerXLAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTestMode(boolean testMode) {
	}

	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
	}

	public void destroy() {
	}

	public void cancelAd() {
	}

	public void pause() {
	}

	public void setAllowAutoplay(boolean allowAutoplay) {
	}
}
