/*
 * Stand-in for the VPN safe-browsing engine (an outside SDK not served here): no VPN is opened.
 * It keeps whether the VPN service was started and logs the filter settings it is handed.
 */
package com.usage.mmvpn;

import android.content.Context;
import android.util.Log;

public class MonitoringApi {
	private static final String TAG = "MonitoringApi";
	private static boolean vpnServiceRunning;

	public static void startVpnService(Context context) {
		vpnServiceRunning = true;
		Log.i(TAG, "startVpnService");
	}

	public static boolean isVpnServiceRunning(Context context) {
		return vpnServiceRunning;
	}

	public static void safeBrowsing(Context context, boolean enabled) {
		Log.i(TAG, "safeBrowsing " + enabled);
	}

	public static void setCategoryStatus(String category, boolean enabled) {
		Log.i(TAG, "setCategoryStatus " + category + " " + enabled);
	}
}
