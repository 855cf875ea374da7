/*
 * Final step of security-code setup. It receives the confirmed code from the launching intent and
 * lets the user pick one of ten fixed security questions and type an answer. On save it stores the
 * code, question and answer through Pref. After a success dialog it opens HomeActivity with the
 * same code as the pincode extra, so HomeActivity treats the user as already unlocked.
 */
package com.dornera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class HintActivity extends Activity {
	String pincode;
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
		setContentView(R.layout.activity_hint);
		
		// Requires the launching intent to carry a pincode extra; PinCodeReActivity supplies the
		// confirmed code here.
		pincode = getIntent().getExtras().getString("pincode");
		pref = Pref.getInstance(this);
		
		// list of questions
		String[] array_spinner = new String[10];
		array_spinner[0] = "In what city did you meet your spouse/significant other?";
		array_spinner[1] = "What is the name of your favorite childhood friend? ";
		array_spinner[2] = "What school did you attend for sixth grade?";
		array_spinner[3] = "What was the last name of your third grade teacher?";
		array_spinner[4] = "In what city or town was your first job?";
		array_spinner[5] = "What is the name of the company of your first job?";
		array_spinner[6] = "What was your favorite place to visit as a child?";
		array_spinner[7] = "Who was your childhood hero?";
		array_spinner[8] = "What was the first concert you attended?";
		array_spinner[9] = "What is the last name of your favorite high school teacher?";
		
		// Each array entry becomes a spinner row, and the text of the selected row is what gets
		// saved as the hint question.
		Spinner spinnerQuestion = (Spinner) findViewById(R.id.spinnerQuestion);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
			this, R.layout.spinneritem, array_spinner);
		adapter.setDropDownViewResource(R.layout.spinneritem);
		spinnerQuestion.setAdapter(adapter);
	}
	
	public void btnSave_onClick(View v) {
		TextView txtStatus = (TextView)findViewById(R.id.txtStatus);
		Spinner spinnerQuestion = (Spinner) findViewById(R.id.spinnerQuestion);
		EditText txtAnswer = (EditText)findViewById(R.id.txtAnswer);

		// Only a completely empty answer is rejected; an answer of a single space passes.
		if(txtAnswer.getText().toString().equals("")) {
			txtStatus.setVisibility(View.VISIBLE);
			txtStatus.setText("Invalid answer. Try again.");
		} else {
			// The code is persisted only at this point, so leaving setup before the hint is saved
			// stores no code at all.
			pref.setUserPinCode(pincode);
			pref.setUserQuestionHint(spinnerQuestion.getSelectedItem().toString());
			pref.setUserAnswerHint(txtAnswer.getText().toString());
			
			new AlertDialog.Builder(this)
				.setTitle("Success!")
				.setMessage("Security code and security question were configured successfully.")
				.setPositiveButton(
						android.R.string.ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// go to main
								Intent mainIntent = new Intent(HintActivity.this, HomeActivity.class);
								// Handing over the same code lets HomeActivity's onResume find it
								// equal to the stored one, so it does not redirect to PIN entry.
								mainIntent.putExtra("pincode", pincode);
						        startActivity(mainIntent);
						        finish();
							}
						})
				.show();
		}
	}
}
