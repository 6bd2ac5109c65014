// Stand-in for the ad SDK, which no registry serves: it shows no ad.
package com.inapp.sdk;

import android.app.Activity;

public class AirPlay {
	/**
	 * Every method here is empty and the listener is never called, so no ad is shown, unlike the
	 * SDK's AirPlay.
	 */
	public AirPlay(Activity activity, AdCallbackListener listener, boolean caching) {
	}

	public void startSmartWallAd() {
	}

	public void startVideoAd() {
	}

	public void showRichMediaInterstitialAd() {
	}

	public void showCachedAd(Activity activity, AdCallbackListener.AdType adType) {
	}
}
