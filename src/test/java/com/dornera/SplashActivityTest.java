/*
 * Robolectric tests of where SplashActivity sends the user after its delay, based on the stored
 * user state, whether the VPN runs and whether a code is set. routeAfterSplash checks that nothing
 * starts early, then advances the main looper by SPLASH_DISPLAY_LENGHT. It confirms the splash is
 * finishing and returns the started class. logged searches a tag's log lines for a text.
 */
package com.dornera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	private Pref pref;

	@Before
	public void setUp() throws Exception {
		pref = AppTest.reset();
	}

	private String routeAfterSplash() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNull("nothing starts before the delay", shadowOf(splash).peekNextStartedActivity());
		ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DISPLAY_LENGHT, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertTrue(splash.isFinishing());
		return next.getComponent().getClassName();
	}

	private boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.contains(text))
				return true;
		return false;
	}

	@Test
	public void newUserIsSentToTheTermsAfterTheSplash() {
		assertEquals(TermsActivity.class.getName(), routeAfterSplash());
		// A new user's launch is also expected to start the monitoring SDK and to report the first
		// start and the install to the trackers.
		assertTrue(logged("mmsdk", "SDKMonitoringApi.Start"));
		assertTrue(logged("EasyTracker", "first_time_app_started"));
		assertTrue(logged("MobileAppTracker", "trackInstall"));
	}

	@Test
	public void userWhoAcceptedTheTermsIsSentToStartTheVpn() throws Exception {
		pref.setUserState(Pref.USERSTATE_START);
		AppTest.setVpnRunning(true);
		assertEquals(VPNActivity.class.getName(), routeAfterSplash());
		assertTrue(logged("EasyTracker", "app_started"));
	}

	@Test
	public void returningUserIsRoutedByVpnAndSecurityCode() throws Exception {
		// One stored state is routed three ways: with the VPN down to VPNActivity, with it up to
		// Home, and with a stored code to the lock screen.
		pref.setUserState(Pref.USERSTATE_HOME_ENABLED);
		assertEquals(VPNActivity.class.getName(), routeAfterSplash());

		AppTest.setVpnRunning(true);
		assertEquals(HomeActivity.class.getName(), routeAfterSplash());

		pref.setUserPinCode("1234");
		assertEquals(PinCodeEnterActivity.class.getName(), routeAfterSplash());
	}
}
