/*
 * Confirmation step of setup: the user retypes the code received from PinCodeActivity, and only an
 * exact match moves on to HintActivity carrying that code.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class PinCodeReActivity extends Activity {
	String pincode;
	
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
		setContentView(R.layout.activity_pincodere);
		
		pincode = getIntent().getExtras().getString("pincode");
	}
	
	public void btnSave_onClick(View v) {
		TextView txtStatus = (TextView)findViewById(R.id.txtStatus);
		EditText txtPinCode = (EditText)findViewById(R.id.txtPinCode);

		// The comparison is exact and case-sensitive; on a mismatch the user stays on this screen
		// and can retry.
		if(!txtPinCode.getText().toString().equals(pincode)) {
			txtStatus.setVisibility(View.VISIBLE);
			txtStatus.setText("Security codes don't match. Try again.");
		} else {
			Intent hintIntent = new Intent(this, HintActivity.class);
			// The code is placed in a Bundle, and HintActivity reads it through
			// getExtras().getString("pincode").
			Bundle b = new Bundle();
			b.putString("pincode", txtPinCode.getText().toString());
			hintIntent.putExtras(b);
	        startActivity(hintIntent);
	        finish();
		}
	}
}
