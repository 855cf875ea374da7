/*
 * Stand-in for the monitoring SDK (an outside usage-tracking SDK not served here):
 * logs the start it is asked for.
 */
package com.usage.mmsdk;

import android.content.Context;

public class SDKMonitoringApi {
	public static void Start(Context context, String trackingId, String configUrl) {
		Log2.i("SDKMonitoringApi.Start " + trackingId + " " + configUrl);
	}
}
