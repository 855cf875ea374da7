/*
 * Shows the about screen with the installed package's version name put into the about_version
 * string, and opens and closes a Flurry session as the screen starts and stops.
 */
package com.dornera;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class AboutActivity extends Activity {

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
		setContentView(R.layout.activity_about);

		TextView textVersion = (TextView)findViewById(R.id.textVersion);
		try {
			// Flag 0 asks for no extra package details, since only versionName is read; if the
			// lookup throws, textVersion keeps the text the layout gave it.
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			textVersion.setText(getString(R.string.about_version, versionName));
		} catch (PackageManager.NameNotFoundException e) {
			// the app's own package is always installed
		}
	}
}
