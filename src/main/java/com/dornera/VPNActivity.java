/*
 * Screen for starting the VPN. A tap on vpn_view starts the MonitoringApi VPN service, raises the
 * stored user state to at least USERSTATE_OPERATIONAL, and opens HomeActivity before finishing
 * itself.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.usage.mmvpn.MonitoringApi;

public class VPNActivity extends Activity {
	Pref pref;

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, getString(R.string.flurry_agent_id));
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vpn);

		pref = Pref.getInstance(this);
	}

	public void vpn_view_onClick(View v) {
		MonitoringApi.startVpnService(this);

		// Only raises the state, so a user already at USERSTATE_HOME_ENABLED keeps it, as
		// FirstRunTest checks.
		if(pref.getUserState()<Pref.USERSTATE_OPERATIONAL)
			pref.setUserState(Pref.USERSTATE_OPERATIONAL);

		Intent mainIntent = new Intent(this, HomeActivity.class);
		startActivity(mainIntent);
		finish();
	}
}
