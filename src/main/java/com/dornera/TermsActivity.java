/*
 * Shows the terms. Agreeing stores USERSTATE_START in Pref, opens VPNActivity and finishes this
 * screen so Back does not return to it, while Flurry sessions follow start and stop.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.flurry.android.FlurryAgent;

public class TermsActivity extends Activity {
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
		setContentView(R.layout.activity_terms);

		pref = Pref.getInstance(this);
	}

	public void agreeButton_onClick(View v) {
		// Stored before leaving, so the splash later routes this user to the VPN step rather than
		// the terms.
		pref.setUserState(Pref.USERSTATE_START);

		Intent vpnIntent = new Intent(this, VPNActivity.class);
		startActivity(vpnIntent);
		finish();
	}
}
