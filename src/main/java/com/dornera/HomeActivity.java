/*
 * Main screen that toggles safe-browsing protection and gates access behind the stored security
 * code. Each onResume first sends the user to VPNActivity if the VPN service is down. It then
 * compares the stored code with the pincode field, which arrives as an intent or result extra and
 * is cleared in onPause, so returning from the background requires the code again. A toggle flips
 * a flag persisted in Pref, and setControlsToState redraws the icons, banners and user state and
 * passes the flag to MonitoringApi.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.usage.mmvpn.MonitoringApi;

public class HomeActivity extends Activity {
	
	// fields
	private boolean sbEnabled;
	private ImageView protectIconView;
	private ImageView clickHereText;
	private ImageView imgDesc; 
	private ImageView imgRateUs; 
	private Button protectButton;
	private Drawable disabledIcon;
	private Drawable enabledIcon;
	private Pref pref;
	/**
	 * Code the user unlocked with for the current visible session; an empty value means none was
	 * supplied, and onResume compares it with the stored code.
	 */
	private String pincode;
	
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
		setContentView(R.layout.activity_home);

		pref = Pref.getInstance(this);
		protectIconView = (ImageView) findViewById(R.id.imageView1);
		protectButton = (Button) findViewById(R.id.btnSave);
		clickHereText = (ImageView) findViewById(R.id.imgTxtClickTo);
		imgDesc = (ImageView) findViewById(R.id.imgDesc);
		imgRateUs = (ImageView) findViewById(R.id.imgRateUs);
		
		Log.i("pincode", "pincode onResume");
		// Missing extras mean no code was supplied, which forces PIN entry whenever a code is
		// stored.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
		    pincode = extras.getString("pincode");
		}
		else
			pincode = "";
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Log.i("pincode", "pincode onActivityResult");
		// onActivityResult runs before onResume, so the extra a returning screen passes back
		// decides the check there. A result without a pincode extra, such as the one from About,
		// clears the field.
		Bundle extras = data != null ? data.getExtras() : null;
		if (extras != null) {
		    pincode = extras.getString("pincode");
		}
		else
			pincode = "";
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
		if(!MonitoringApi.isVpnServiceRunning(this)) {
			
			Intent intent = new Intent(this, VPNActivity.class);
			startActivity(intent);
			finish();
		} else {
		
			String userPinCode = pref.getUserPinCode();
			// An empty stored code means no PIN was set, for example after Skip, so the check is
			// skipped; otherwise the session code must match exactly.
			if(!userPinCode.equals("") && !userPinCode.equals(pincode)) {
				Intent pinIntent = new Intent(this, PinCodeEnterActivity.class);
		        startActivity(pinIntent);
		        finish();
			}
			
			sbEnabled = pref.getSbProtection();
			
			// set controls to state
			setControlsToState(sbEnabled);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Clearing the field here means any pause, such as switching apps, requires the code again
		// on return unless a result supplies it.
		pincode = "";
	}

	public void onClick(View v) {
		
		if(!MonitoringApi.isVpnServiceRunning(this)) {
			
			Toast.makeText(this, "VPN Service is not running. Pease start.", Toast.LENGTH_SHORT).show();
			SplashActivity.startActivityDelayed(this, VPNActivity.class);
		} else {
		
			// change sb enabled field
			sbEnabled = !sbEnabled;
			
			// save 
			pref.setSbProtection(sbEnabled);
			
			// set controls to state
			setControlsToState(sbEnabled);
		}
	}
	
	public void rateus(View v) {
		
		final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
	   	final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	   	startActivity(goToMarket);
	}
	
	protected void setControlsToState(boolean enabled) {
		
		// The first enable, while the user state is below HOME_ENABLED, shows the description. The
		// state is then set to HOME_ENABLED, so every later enable shows the rate-us banner
		// instead.
		if(enabled) {
			protectIconView.setImageDrawable(getEnabledIcon());
			protectButton.setBackgroundResource(R.drawable.txt_btn_enabled);

			imgRateUs.setVisibility(View.GONE);
			imgDesc.setVisibility(View.VISIBLE);
			
			if(pref.getUserState()==Pref.USERSTATE_HOME_ENABLED) {
				imgDesc.setVisibility(View.GONE);
				imgRateUs.setVisibility(View.VISIBLE);
			}
			
			pref.setUserState(Pref.USERSTATE_HOME_ENABLED);
			clickHereText.setImageDrawable(getResources().getDrawable(R.drawable.click_to_enable_empty));
		} else {
			protectIconView.setImageDrawable(getDisabledIcon());
			protectButton.setBackgroundResource(R.drawable.txt_btn_disabled);
			
			// Among Pref's constants only HOME_ENABLED exceeds HOME_DISABLED, so the empty prompt
			// appears once protection has been enabled at least once.
			if(pref.getUserState()>Pref.USERSTATE_HOME_DISABLED)
   				clickHereText.setImageDrawable(getResources().getDrawable(R.drawable.click_to_enable_empty));

			imgRateUs.setVisibility(View.VISIBLE);
			imgDesc.setVisibility(View.GONE);
		}
		
		// This runs on every redraw, including each onResume, so the monitoring side is re-synced
		// with the stored flag.
		MonitoringApi.safeBrowsing(this, enabled);
	}
	
	protected Drawable getDisabledIcon() {
		// The drawable is loaded once and cached for later toggles.
		if (disabledIcon == null) {
			disabledIcon = getResources().getDrawable(R.drawable.btn_disabled);
		}
		return disabledIcon;
	}

	protected Drawable getEnabledIcon() {
		if (enabledIcon == null) {
			enabledIcon = getResources().getDrawable(R.drawable.btn_enabled);
		}
		return enabledIcon;
	}
	
	/*
	 * Options menu 
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled=true;
		
		// Unmatched items return false so the framework can handle them.
		if (item.getItemId()==R.id.action_settings) {
			showSettings();
		} else if (item.getItemId()==R.id.action_about) {
			showAbout();
		} else if (item.getItemId()==R.id.action_send_feedback) {
			showSendFeedback();
		} else {
			handled=false;
		}
		
		return handled;
	}
	
	/*
	 * Navigators
	 */
	protected void showSettings() {
		// Boolean.valueOf yields true only for the text "true", in any letter case. Only that
		// branch uses startActivityForResult, so its result can restore the pincode.
		if(Boolean.valueOf(getString(R.string.pincode_enabled))) {
			Intent settingsIntent = new Intent(HomeActivity.this, SettingsHomeActivity.class);
			startActivityForResult(settingsIntent, 0);
		} else {
			Intent settingsIntent = new Intent(HomeActivity.this, SettingsSearchActivity.class);
			startActivity(settingsIntent);
		}
	}
	
	protected void showAbout() {
		Intent aboutIntent = new Intent(HomeActivity.this, AboutActivity.class);
		startActivityForResult(aboutIntent, 0);
	}
	
	protected void showSendFeedback() {
		final Uri uri = Uri.parse("http://vendor.example/contact-us-2/");
		final Intent goToUrl = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(goToUrl);
	}
}
