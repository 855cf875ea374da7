/*
 * Stand-in for the monitoring SDK's logger (an outside SDK not served here): writes to android.util.Log.
 */
package com.usage.mmsdk;

import android.util.Log;

public class Log2 {
	public static void i(String message) {
		Log.i("mmsdk", message);
	}
}
