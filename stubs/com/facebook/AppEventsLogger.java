/*
 * Stand-in for the Facebook SDK's AppEventsLogger (an ad-tracking service not served here):
 * logs the activation it is told of.
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
	public static void activateApp(Context context, String applicationId) {
		Log.i("AppEventsLogger", "activateApp " + applicationId);
	}
}
