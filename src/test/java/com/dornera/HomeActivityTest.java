/*
 * Robolectric tests of HomeActivity. setUp resets Pref and the VPN flag, then stores
 * USERSTATE_OPERATIONAL and marks the VPN running, so Home opens ready unless a test changes that
 * first. Helpers read the drawable resource behind an ImageView, a view's visibility, and the
 * newest MonitoringApi log line, which records each safeBrowsing call.
 */
package com.dornera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private Pref pref;
	private HomeActivity home;

	@Before
	public void setUp() throws Exception {
		pref = AppTest.reset();
		pref.setUserState(Pref.USERSTATE_OPERATIONAL);
		AppTest.setVpnRunning(true);
	}

	private HomeActivity openHome() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		return home;
	}

	/**
	 * Robolectric's drawable shadow remembers the resource id it was created from, so the test can
	 * compare against R.drawable constants instead of images.
	 */
	private int imageOf(int viewId) {
		return shadowOf(((ImageView) home.findViewById(viewId)).getDrawable()).getCreatedFromResId();
	}

	private boolean shown(int viewId) {
		return home.findViewById(viewId).getVisibility() == View.VISIBLE;
	}

	/**
	 * Takes the newest entry, so each check sees the call that the preceding tap made; it throws
	 * if nothing was logged under that tag.
	 */
	private String lastSafeBrowsing() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MonitoringApi");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void tapsSwitchProtectionOnAndOff() {
		openHome();
		assertEquals(R.drawable.btn_disabled, imageOf(R.id.imageView1));

		// btnSave and imageView1 both toggle protection, and this first switch-on also raises the
		// user state to USERSTATE_HOME_ENABLED.
		home.findViewById(R.id.btnSave).performClick();
		assertTrue(pref.getSbProtection());
		assertEquals(R.drawable.btn_enabled, imageOf(R.id.imageView1));
		assertEquals("safeBrowsing true", lastSafeBrowsing());
		assertTrue(shown(R.id.imgDesc));
		assertFalse(shown(R.id.imgRateUs));
		assertEquals(Pref.USERSTATE_HOME_ENABLED, pref.getUserState());

		home.findViewById(R.id.imageView1).performClick();
		assertFalse(pref.getSbProtection());
		assertEquals(R.drawable.btn_disabled, imageOf(R.id.imageView1));
		assertEquals("safeBrowsing false", lastSafeBrowsing());

		// The third tap turns protection back on; with the state now at HOME_ENABLED, rate us
		// shows in place of the description.
		home.findViewById(R.id.imageView1).performClick();
		assertTrue("rate us, not the description, once protection was on before", shown(R.id.imgRateUs));
		assertFalse(shown(R.id.imgDesc));
	}

	@Test
	public void userWhoSwitchedProtectionOnBeforeSeesNoClickHint() {
		pref.setUserState(Pref.USERSTATE_HOME_ENABLED);
		openHome();
		assertEquals(R.drawable.click_to_enable_empty, imageOf(R.id.imgTxtClickTo));
	}

	@Test
	public void tapWithTheVpnDownAsksToStartIt() throws Exception {
		openHome();
		// The flag is dropped after Home has opened, so only the tap's own check sees the VPN as
		// down.
		AppTest.setVpnRunning(false);
		home.findViewById(R.id.btnSave).performClick();
		assertEquals("VPN Service is not running. Pease start.", ShadowToast.getTextOfLatestToast());
		assertFalse(pref.getSbProtection());
		// Moves the main looper's clock forward by the splash delay, after which the test expects
		// VPNActivity to have been started.
		ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DISPLAY_LENGHT, TimeUnit.MILLISECONDS);
		AppTest.follow(home, VPNActivity.class);
	}

	@Test
	public void securityCodeLocksHomeUnlessJustEntered() {
		pref.setUserPinCode("1234");
		openHome();
		AppTest.follow(home, PinCodeEnterActivity.class);

		// A pincode extra equal to the stored code lets Home open without starting the lock
		// screen, which is how the code-creation flow enters it.
		Intent unlocked = new Intent().putExtra("pincode", "1234");
		home = Robolectric.buildActivity(HomeActivity.class, unlocked).setup().get();
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void menuOpensSettingsAboutAndFeedback() {
		openHome();
		RoboMenu menu = new RoboMenu(home);
		// Menu items exist only after onCreateOptionsMenu fills the RoboMenu. Each selection is
		// followed before the next one because follow consumes the next started intent.
		home.onCreateOptionsMenu(menu);

		home.onOptionsItemSelected(menu.findItem(R.id.action_settings));
		AppTest.follow(home, SettingsHomeActivity.class);

		home.onOptionsItemSelected(menu.findItem(R.id.action_about));
		AboutActivity about = AppTest.follow(home, AboutActivity.class);
		assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.textVersion)).getText().toString());

		home.onOptionsItemSelected(menu.findItem(R.id.action_send_feedback));
		Intent feedback = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, feedback.getAction());
		assertEquals("http://vendor.example/contact-us-2/", feedback.getDataString());
	}

	@Test
	public void rateUsOpensTheMarketPageOfThisApp() {
		openHome();
		home.findViewById(R.id.imgRateUs).performClick();
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dornera", market.getDataString());
	}
}
