/*
 * Stand-in for the Google Analytics v3 SDK's EasyTracker (an outside service not served here):
 * send logs the hit it is given.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
	private static EasyTracker instance;

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null)
			instance = new EasyTracker();
		return instance;
	}

	public void send(Map<String, String> hit) {
		Log.i("EasyTracker", "send " + hit);
	}
}
