/*
 * Handles the forgot-password screen's clicks. eventType 0 opens the country picker. Any other
 * value plays a click sound and checks the phone field. An empty field brings up an alert;
 * otherwise the keyboard is hidden, progress is shown and a background request is started.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AlertDialog;
import com.AldeVan.ForgotPasswordActivity;
import com.AldeVan.R;

/**
 * Button onClick method
 * 
 */
public final class ForgotPasswordClickListener implements android.view.View.OnClickListener {
	public final ForgotPasswordActivity activity;
	public final int eventType;

	public ForgotPasswordClickListener (ForgotPasswordActivity f, int i) {
		activity = f;
		eventType = i;
	}

	@Override
	public final void onClick(View v) {
		FragmentManager fragmentmanager;
		switch (eventType) {
		case 0:
			fragmentmanager = activity.getSupportFragmentManager();

			// The tag check keeps a quick double tap from showing a second picker.
			if (fragmentmanager.findFragmentByTag("COUNTRY_PICKER") == null)
				activity.countryPicker.show(fragmentmanager, "COUNTRY_PICKER");
			break;

		default:
			activity.audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
			// The previous player is released before a new one is created, so repeated taps do not
			// pile up players.
			if (activity.clickSound != null)
				activity.clickSound.release();
			activity.clickSound = MediaPlayer.create(activity, R.raw.mouse_click);
			// The sound plays only in normal ringer mode and also needs the sound setting enabled.
			if (activity.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled)
				activity.clickSound.start();

			// Kept on the activity, where later steps can read it.
			activity.phoneNumber = activity.phoneField.getText().toString();

			// Only an exactly empty string is rejected; spaces alone pass.
			if (activity.phoneNumber.equals("")) {
				AlertDialog appAlertDialog = (new AlertDialog.Builder(activity)).create();
				appAlertDialog.setTitle(R.string.navigation_forgot_password);
				appAlertDialog.setMessage(activity.getString(R.string.forget_password_validation_message));
				// The OK button's listener gets the activity and event 0.
				appAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.forgot_password_act_alert_ok),new ForgotPasswordDialogListener(activity, 0));
				appAlertDialog.show();
			} else {
				((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
				// The keyboard hide just before needs a focused view.
				activity.progressBar.setVisibility(View.VISIBLE);
				// Event 10 selects the request; the progress bar stays visible until other code
				// hides it.
				new ApiTask(activity, 10).execute();
			}
			break;
		}
	}
}
