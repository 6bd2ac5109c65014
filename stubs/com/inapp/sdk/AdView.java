// Stand-in for the ad SDK, which no registry serves: an empty view that shows no ad.
package com.inapp.sdk;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, String zoneId, String adType, boolean showCloseButton, boolean testMode, String animation) {
		// Only the context reaches the View; every ad argument is ignored and nothing loads,
		// whereas the SDK's AdView shows an ad.
		super(context);
	}

	public void setAdListener(AdCallbackListener.MraidCallbackListener listener) {
	}
}
