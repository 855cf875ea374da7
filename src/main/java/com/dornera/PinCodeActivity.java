/*
 * First step of security-code setup: it checks the entered code and passes it to PinCodeReActivity
 * for confirmation, or skips setup and opens HomeActivity directly.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class PinCodeActivity extends Activity {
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
		setContentView(R.layout.activity_pincode);
		
		pref = Pref.getInstance(this);
	}
	
	public void btnSave_onClick(View v) {
		TextView txtStatus = (TextView)findViewById(R.id.txtStatus);
		EditText txtPinCode = (EditText)findViewById(R.id.txtPinCode);

		// Codes shorter than four characters are rejected, for example "123"; nothing is stored at
		// this step.
		if(txtPinCode.getText().toString().equals("") || txtPinCode.getText().toString().length()<4) {
			txtStatus.setVisibility(View.VISIBLE);
			txtStatus.setText("Invalid security code. Try again.");
		} else {
			Intent pinreIntent = new Intent(this, PinCodeReActivity.class);
			pinreIntent.putExtra("pincode", txtPinCode.getText().toString());
	        startActivity(pinreIntent);
	        finish();
		}
	}
	
	public void btnSkip_onClick(View v) {
		Intent mainIntent = new Intent(this, HomeActivity.class);
		// The "0" extra is only a session code; when no code is stored, HomeActivity skips the
		// comparison.
		mainIntent.putExtra("pincode", "0");
        startActivity(mainIntent);
        finish();
	}
}
