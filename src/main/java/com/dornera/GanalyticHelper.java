/*
 * Wraps the EasyTracker for a Context and sends Google Analytics events built from a category and
 * an action, logging each event before it is sent; getGanalytic creates a new wrapper on every
 * call.
 */
package com.dornera;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.usage.mmsdk.Log2;

public class GanalyticHelper {
	public static class Ganalytic {
		private EasyTracker tracker;
		
		Ganalytic(Context ctx) {
			tracker = EasyTracker.getInstance(ctx);
		}
		
		public void sendEvent(String category, String event) {
			Log2.i("Google Analytics event: " + event + " (" + category + ")");
			
		    tracker.send(MapBuilder
		        .createEvent(category, event, null, null)
		        .build()
		    );
		}
	}

	public static Ganalytic getGanalytic(Context ctx) {
		return new Ganalytic(ctx);
	}

}
