/*
 * Click handler for the two payment options on PrimeFragment. It plays the fragment's click sound
 * only when the ringer is in normal mode and sound is enabled, then starts PrimePaypalActivity for
 * mode 0 or PrimeCreditCardActivity for any other mode.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.AldeVan.PrimeCreditCardActivity;
import com.AldeVan.PrimePaypalActivity;

public final class PrimeOptionClickListener implements View.OnClickListener {
    public final PrimeFragment owner;
    public final int mode;

    public PrimeOptionClickListener(PrimeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                AudioManager am = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                // Silent and vibrate ringer modes suppress the click sound whatever the app
                // setting says.
                if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    // Unboxes the Boolean set in onCreateView and relies on clickSound still being
                    // non-null at click time.
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                owner.startActivity(new Intent(owner.getActivity(), PrimePaypalActivity.class));
                break;
            default:
                AudioManager am1 = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (am1.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                owner.startActivity(new Intent(owner.getActivity(), PrimeCreditCardActivity.class));
                break;
        }
    }
}
