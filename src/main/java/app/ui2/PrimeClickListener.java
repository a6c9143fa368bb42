/*
 * Handles button clicks on the prime card screen. Both cases play the click sound in normal ringer
 * mode when sound is enabled. eventType 0 also opens the promo-code dialog, and any other value
 * only plays the sound.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.AldeVan.PrimeCreditCardActivity;

/**
 * Handles the clicking of button in PrimeCreditCardActivity
 * 
 */
public final class PrimeClickListener implements android.view.View.OnClickListener {
	public final PrimeCreditCardActivity activity;
	public final int eventType;

	public PrimeClickListener (PrimeCreditCardActivity p, int i) {
		eventType = i;
		activity = p;
	}

	@Override
	public final void onClick(View v) {

		switch (eventType) {
		case 0:
			// The ringer mode is checked on every click, so a change made while the screen is open
			// takes effect.
			if (((AudioManager)activity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled)
				activity.clickSound.start();
			(new PromoDialogFragment()).show(activity.getSupportFragmentManager(), "Promo Code");
			break;

		default:
			if (((AudioManager)activity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled)
				activity.clickSound.start();
		}
	}
}
