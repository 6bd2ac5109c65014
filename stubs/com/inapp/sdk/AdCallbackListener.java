// Stand-in for the ad SDK, which no registry serves: only the callbacks that Main and Details override.
package com.inapp.sdk;

public interface AdCallbackListener {
	enum AdType { smartwall }

	void onAdCached(AdType adType);
	void onVideoAdShowing();
	void onVideoAdFinished();
	void onSmartWallAdShowing();
	void onSmartWallAdClosed();
	void noAdAvailableListener();
	void onSDKIntegrationError(String message);
	void onErrorListener(String error);

	interface MraidCallbackListener {
		void onAdLoadingListener();
		void onAdLoadedListener();
		void onCloseListener();
		void onAdClickListener();
		void onAdExpandedListner();
		void onAdError(String error);
	}
}
