/*
 * Unlock screen that compares the typed code with the one stored in Pref. On a match it reopens
 * HomeActivity carrying that code; an underlined link opens the recovery screen instead.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class PinCodeEnterActivity extends Activity {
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
		setContentView(R.layout.activity_pincode_enter);

		pref = Pref.getInstance(this);
		TextView txtForgetPin = (TextView)findViewById(R.id.txtForgetPin);
		String htmlString="<u>Forgot security code</u>";
		// Html.fromHtml turns the <u> tag into underlined text, so the label reads as a link.
		txtForgetPin.setText(Html.fromHtml(htmlString));
	}
	
	public void btnOK_onClick(View v) {
		TextView txtStatus = (TextView)findViewById(R.id.txtStatus);
		EditText txtPinCode = (EditText)findViewById(R.id.txtPinCode);

		if(!txtPinCode.getText().toString().equals(pref.getUserPinCode())) {
			txtStatus.setVisibility(View.VISIBLE);
			txtStatus.setText("Incorrect security code. Try again.");
		} else {
			Intent mainIntent = new Intent(this, HomeActivity.class);
			// Passing the matched code makes HomeActivity's onResume comparison succeed.
			mainIntent.putExtra("pincode", txtPinCode.getText().toString());
	        startActivity(mainIntent);
	        finish();
		}
	}
	
	public void txtForgetPin_onClick(View v) {
		Intent forgetIntent = new Intent(this, PinCodeForgetActivity.class);
        // This screen is not finished, so backing out of recovery returns here.
        startActivity(forgetIntent);
	}
}
