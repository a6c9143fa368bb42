/*
 * Handles the signup screen's clicks. eventType 0 opens the country picker. Any other value plays
 * a click sound and reads the phone field. An empty field shows an alert whose OK button does
 * nothing beyond closing it. Otherwise progress is shown, the signup button is disabled and a
 * background request starts.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AlertDialog;
import com.AldeVan.R;
import com.AldeVan.SignupActivity;

/**
 * Contains onClick action of SignupActivity
 * 
 */
public final class SignupClickListener implements android.view.View.OnClickListener {
	public final SignupActivity activity;
	public final int eventType;

	public SignupClickListener (SignupActivity s, int i) {
		this.activity = s;
		this.eventType = i;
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
				// Plays the activity's existing player without recreating it.
				if (((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled)
					activity.clickSound.start();

				// Kept on the activity, where later steps can read it.
				activity.pendingPhone = activity.phoneField.getText().toString();

				// Only an exactly empty string is rejected.
				if (activity.pendingPhone.equals("")) {
					AlertDialog alertdialog1 = (new AlertDialog.Builder(activity)).create();
					alertdialog1.setTitle(R.string.login);
					alertdialog1.setMessage(activity.getString(R.string.signup_validation_message));
					alertdialog1.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.signup_alert_ok), new DismissDialogListener(0));
					alertdialog1.show();
				} 
				else {
					activity.progressBar.setVisibility(View.VISIBLE);
					// Disabled so a second tap cannot start another request while this one runs.
					activity.signupButton.setEnabled(false);

					// Event 14 selects the signup request.
					new ApiTask(activity, 14).execute();
				}
				break;
		}
	}
}
