/*
 * Recovers a forgotten security code. onCreate shows the question stored in Pref, and the button
 * handler compares the typed answer with the stored answer. It then shows either a retry message
 * or the stored code in txtStatus. Flurry sessions follow onStart and onStop.
 */
package com.dornera;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class PinCodeForgetActivity extends Activity {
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
		setContentView(R.layout.activity_pincode_forget);

		pref = Pref.getInstance(this);
		TextView txtQuestion = (TextView)findViewById(R.id.txtQuestion);
		txtQuestion.setText(pref.getUserQuestionHint());
	}

	public void btnGetPinCode_onClick(View v) {
		TextView txtStatus = (TextView)findViewById(R.id.txtStatus);
		EditText txtAnswer = (EditText)findViewById(R.id.txtAnswer);

		txtStatus.setVisibility(View.VISIBLE);
		// The whole text must match exactly, with case kept and no trimming, so "zorro " fails
		// against a stored "Zorro".
		if(!txtAnswer.getText().toString().equals(pref.getUserAnswerHint())) {
			txtStatus.setText("Incorrect answer. Try again.");
		} else {
			txtStatus.setText("Your security code is " + pref.getUserPinCode());
		}
	}
}
