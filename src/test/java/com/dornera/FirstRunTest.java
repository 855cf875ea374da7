/*
 * Robolectric tests of the first-run path. Agreeing on TermsActivity stores USERSTATE_START and
 * leads to VPNActivity, whose tap starts the VPN, stores USERSTATE_OPERATIONAL and leads to
 * HomeActivity. A second case checks that the VPN tap does not lower a state already at
 * USERSTATE_HOME_ENABLED. Each test begins from AppTest.reset, with Pref and the VPN flag cleared.
 */
package com.dornera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.usage.mmvpn.MonitoringApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
	private Pref pref;

	@Before
	public void setUp() throws Exception {
		pref = AppTest.reset();
	}

	@Test
	public void agreeingToTheTermsThenStartingTheVpnOpensHome() {
		TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
		terms.findViewById(R.id.agreeButton).performClick();
		assertEquals(Pref.USERSTATE_START, pref.getUserState());
		assertTrue(terms.isFinishing());

		VPNActivity vpn = AppTest.follow(terms, VPNActivity.class);
		// reset cleared the running flag, so this shows that the tap below is what starts the VPN.
		assertFalse(MonitoringApi.isVpnServiceRunning(vpn));
		vpn.findViewById(R.id.vpn_view).performClick();
		assertTrue(MonitoringApi.isVpnServiceRunning(vpn));
		assertEquals(Pref.USERSTATE_OPERATIONAL, pref.getUserState());
		AppTest.follow(vpn, HomeActivity.class);
	}

	@Test
	public void restartingTheVpnKeepsAHigherUserState() {
		pref.setUserState(Pref.USERSTATE_HOME_ENABLED);
		VPNActivity vpn = Robolectric.buildActivity(VPNActivity.class).setup().get();
		vpn.findViewById(R.id.vpn_view).performClick();
		assertEquals(Pref.USERSTATE_HOME_ENABLED, pref.getUserState());
	}
}
