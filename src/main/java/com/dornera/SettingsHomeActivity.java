/*
 * Settings screen where the user turns a security code on or off and opens the category filter
 * screen. On creation it hides the code section unless the pincode_enabled string reads "true",
 * then sets the action text and the switch from whether Pref holds a code. Turning the switch on
 * with no stored code opens PinCodeActivity and finishes this screen. Turning it off erases the
 * code together with its recovery question and answer. The activity finishes itself on every
 * pause, reporting RESULT_OK.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class SettingsHomeActivity extends Activity {

	TextView txtSecAction;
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
	protected void onPause() {
		super.onPause();		
	    // Any pause, including opening another screen from here, ends this activity with RESULT_OK
	    // and no extras.
	    Intent returnIntent = new Intent();
	    setResult(Activity.RESULT_OK, returnIntent);
		this.finish();	    
	}	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_home);
		pref = Pref.getInstance(SettingsHomeActivity.this);
		
		Switch switchCtrl = (Switch) findViewById(R.id.switchPinCode);
		txtSecAction = (TextView) findViewById(R.id.txtSecAction);
		
		switchCtrl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {    					
				Log.v ("Switch State=", ""+isChecked);
				if (isChecked)
				{
					// Only when no code is stored is the user sent to create one; this instance
					// finishes, but the text below is still set on it.
					if (pref.getUserPinCode().equals(""))
					{
						Intent pinIntent = new Intent(SettingsHomeActivity.this, PinCodeActivity.class);
						startActivity (pinIntent);
						SettingsHomeActivity.this.finish();
					}											
					
					txtSecAction.setText("Change security code");
				}
				else
				{
			    	// Clearing the code makes getUserPinCode return "", which the next onCreate
			    	// reads as "no code" and shows the create text.
			    	pref.setUserAnswerHint("");
			    	pref.setUserPinCode("");
			    	pref.setUserQuestionHint("");
			    	
					txtSecAction.setText("Create security code");	    								
				}
					
			}
			
		});
	
		
		// Boolean.valueOf is true only for "true" in any letter case; any other value hides the
		// whole code section.
		if (!Boolean.valueOf(getString(R.string.pincode_enabled)))
		{
			findViewById(R.id.pinCodeLayout).setVisibility(View.GONE);
		}
		
		if (pref.getUserPinCode().equals(""))
		{
	    	txtSecAction.setText ("Create security code");	    								
		}
		else
		{
	    	txtSecAction.setText ("Change security code");	    								
	    	// The listener is already attached, so this call fires it with true; because a code
	    	// exists, it only sets the same text again.
	    	switchCtrl.setChecked(true);
		}
		
	}
	
	public void txtFilters_OnClick(View v) {
		Intent settingsIntent = new Intent(this, SettingsSearchActivity.class);		
		startActivity(settingsIntent);
	}
	public void txtSecAction_OnClick(View v) {
		Intent pinIntent = new Intent (this, PinCodeActivity.class);
		startActivity (pinIntent);
		finish();
	}
	@Override
	public void onBackPressed() {
	    Intent returnIntent = new Intent();
	    // Unlike onPause, back returns a "pincode" extra of "-1" before the default handling
	    // finishes the activity.
	    returnIntent.putExtra("pincode", "-1");
	    setResult(Activity.RESULT_OK, returnIntent);  	    		
		super.onBackPressed();
	}
}
