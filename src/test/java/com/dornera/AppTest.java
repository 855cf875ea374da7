package com.dornera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.usage.mmvpn.MonitoringApi;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: a fresh start, and following the app from one screen to the next. */
final class AppTest {

	/** Static state outlives a test in the same sandbox: drop Pref's cached instance and stop the VPN. */
	static Pref reset() throws Exception {
		setStatic(Pref.class, "thisObj", null);
		setVpnRunning(false);
		return Pref.getInstance(RuntimeEnvironment.getApplication());
	}

	static void setVpnRunning(boolean running) throws Exception {
		setStatic(MonitoringApi.class, "vpnServiceRunning", running);
	}

	/** Asserts that from started an activity of the expected class, and opens it with that intent. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
