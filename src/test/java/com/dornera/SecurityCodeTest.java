/*
 * Robolectric tests of the security-code screens. Creating a code walks through PinCodeActivity,
 * PinCodeReActivity and HintActivity, and the code, question and answer reach Pref only at the
 * hint step; skipping stores nothing. Other cases unlock through PinCodeEnterActivity, recover a
 * code through PinCodeForgetActivity, and clear or recreate the code from the settings switch.
 * setUp resets Pref and marks the VPN running, while type and status fill an EditText and read
 * txtStatus.
 */
package com.dornera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecurityCodeTest {
	private Pref pref;

	@Before
	public void setUp() throws Exception {
		pref = AppTest.reset();
		AppTest.setVpnRunning(true);
	}

	private static void type(Activity screen, int viewId, String text) {
		((EditText) screen.findViewById(viewId)).setText(text);
	}

	private static String status(Activity screen) {
		return ((TextView) screen.findViewById(R.id.txtStatus)).getText().toString();
	}

	@Test
	public void creatingACodeAsksItTwiceThenAQuestion() {
		PinCodeActivity pinCode = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
		// A three-digit code is rejected with a status message, and the screen stays put.
		type(pinCode, R.id.txtPinCode, "123");
		pinCode.findViewById(R.id.btnSave).performClick();
		assertEquals("Invalid security code. Try again.", status(pinCode));

		type(pinCode, R.id.txtPinCode, "1234");
		pinCode.findViewById(R.id.btnSave).performClick();
		PinCodeReActivity again = AppTest.follow(pinCode, PinCodeReActivity.class);
		type(again, R.id.txtPinCode, "4321");
		again.findViewById(R.id.btnSave).performClick();
		// A repeat entry that differs keeps the user on PinCodeReActivity with a mismatch message.
		assertEquals("Security codes don't match. Try again.", status(again));

		type(again, R.id.txtPinCode, "1234");
		again.findViewById(R.id.btnSave).performClick();
		HintActivity hint = AppTest.follow(again, HintActivity.class);
		// Saving with no answer typed is refused, and Pref still holds an empty code, so nothing
		// is stored before the hint step succeeds.
		hint.findViewById(R.id.btnSave).performClick();
		assertEquals("Invalid answer. Try again.", status(hint));
		assertEquals("", pref.getUserPinCode());

		Spinner question = (Spinner) hint.findViewById(R.id.spinnerQuestion);
		// Position 7 of the question spinner is expected to store the question text asserted
		// below.
		question.setSelection(7);
		type(hint, R.id.txtAnswer, "Zorro");
		hint.findViewById(R.id.btnSave).performClick();
		assertEquals("1234", pref.getUserPinCode());
		assertEquals("Who was your childhood hero?", pref.getUserQuestionHint());
		assertEquals("Zorro", pref.getUserAnswerHint());

		AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
		// Runs the main looper after the dialog's positive button is pressed, so anything the
		// click queued, here starting Home, has happened before follow looks.
		success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		HomeActivity home = AppTest.follow(hint, HomeActivity.class);
		// Home receives the new code as the pincode extra, which HomeActivityTest shows keeps the
		// lock screen from opening.
		assertEquals("1234", home.getIntent().getStringExtra("pincode"));
	}

	@Test
	public void skipOpensHomeWithoutACode() {
		PinCodeActivity pinCode = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
		pinCode.findViewById(R.id.btnSkip).performClick();
		AppTest.follow(pinCode, HomeActivity.class);
		assertEquals("", pref.getUserPinCode());
	}

	@Test
	public void onlyTheRightCodeUnlocks() {
		pref.setUserPinCode("1234");
		PinCodeEnterActivity enter = Robolectric.buildActivity(PinCodeEnterActivity.class).setup().get();
		type(enter, R.id.txtPinCode, "1111");
		enter.findViewById(R.id.btnOK).performClick();
		assertEquals("Incorrect security code. Try again.", status(enter));

		type(enter, R.id.txtPinCode, "1234");
		enter.findViewById(R.id.btnOK).performClick();
		HomeActivity home = AppTest.follow(enter, HomeActivity.class);
		// The Home opened after the correct code is not finishing, so it stays up rather than
		// passing straight on.
		assertFalse("home stays open", home.isFinishing());
	}

	@Test
	public void forgottenCodeIsShownForTheRightAnswer() {
		pref.setUserPinCode("1234");
		pref.setUserQuestionHint("Who was your childhood hero?");
		pref.setUserAnswerHint("Zorro");
		PinCodeEnterActivity enter = Robolectric.buildActivity(PinCodeEnterActivity.class).setup().get();
		enter.findViewById(R.id.txtForgetPin).performClick();
		PinCodeForgetActivity forget = AppTest.follow(enter, PinCodeForgetActivity.class);
		assertEquals("Who was your childhood hero?",
				((TextView) forget.findViewById(R.id.txtQuestion)).getText().toString());

		type(forget, R.id.txtAnswer, "Batman");
		forget.findViewById(R.id.btnGetPinCode).performClick();
		assertEquals("Incorrect answer. Try again.", status(forget));

		type(forget, R.id.txtAnswer, "Zorro");
		forget.findViewById(R.id.btnGetPinCode).performClick();
		// Checks only that the code appears somewhere in the message, not the message's full
		// wording.
		assertTrue(status(forget).contains("1234"));
	}

	@Test
	public void settingsSwitchClearsOrCreatesTheCode() {
		pref.setUserPinCode("1234");
		pref.setUserQuestionHint("Who was your childhood hero?");
		pref.setUserAnswerHint("Zorro");
		SettingsHomeActivity settings = Robolectric.buildActivity(SettingsHomeActivity.class).setup().get();
		Switch switchPinCode = (Switch) settings.findViewById(R.id.switchPinCode);
		TextView txtSecAction = (TextView) settings.findViewById(R.id.txtSecAction);
		assertTrue(switchPinCode.isChecked());
		assertEquals("Change security code", txtSecAction.getText().toString());

		// Unchecking clears the code, question and answer together and relabels txtSecAction;
		// checking again opens PinCodeActivity to create a new code.
		switchPinCode.setChecked(false);
		assertEquals("", pref.getUserPinCode());
		assertEquals("", pref.getUserQuestionHint());
		assertEquals("", pref.getUserAnswerHint());
		assertEquals("Create security code", txtSecAction.getText().toString());

		switchPinCode.setChecked(true);
		AppTest.follow(settings, PinCodeActivity.class);
	}

	@Test
	public void settingsOpenTheCodeAndTheFilters() {
		SettingsHomeActivity settings = Robolectric.buildActivity(SettingsHomeActivity.class).setup().get();
		// The taps are followed in the same order they were made, since each follow takes the next
		// started intent.
		settings.findViewById(R.id.txtFilters).performClick();
		AppTest.follow(settings, SettingsSearchActivity.class);

		settings.findViewById(R.id.txtSecAction).performClick();
		AppTest.follow(settings, PinCodeActivity.class);
	}
}
