/*
 * Stand-in for the MobileAppTracker SDK (an install-tracking service not served here):
 * logs what it is asked to track.
 */
package com.mobileapptracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MobileAppTracker {
	private static final String TAG = "MobileAppTracker";
	private final String advertiserId;

	public MobileAppTracker(Context context, String advertiserId, String conversionKey) {
		this.advertiserId = advertiserId;
	}

	public void setReferralSources(Activity activity) {
		Log.i(TAG, "setReferralSources " + activity.getClass().getSimpleName());
	}

	public void trackInstall() {
		Log.i(TAG, "trackInstall " + advertiserId);
	}
}
