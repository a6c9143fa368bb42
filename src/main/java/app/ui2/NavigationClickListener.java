/*
 * Click handler shared by three screens, with kind choosing the host activity's type and action.
 * Kind 0 opens signup from login, and kind 1 opens the card picker with is_prime set. Any other
 * kind stores a dial code and opens PMActivity from the rate screen. Each branch first plays the
 * host's click sound when the ringer mode is normal and sound is enabled, then starts the next
 * activity.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.AldeVan.CardPickerActivity;
import com.AldeVan.LoginActivity;
import com.AldeVan.PMActivity;
import com.AldeVan.PrimeCreditCardActivity;
import com.AldeVan.R;
import com.AldeVan.RateActivity;
import com.AldeVan.SignupActivity;

import app.ui.AppBaseActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final AppBaseActivity activity;
    /**
     * Its type depends on kind: cast to Context for kinds 0 and 1 and to String for the rest.
     */
    public final Object payload;

    public NavigationClickListener(AppBaseActivity appBaseActivity, Object payload, int kind) {
        this.kind = kind;
        this.activity = appBaseActivity;
        this.payload = payload;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                loginActivity.audioManager = (AudioManager) loginActivity.getSystemService(Context.AUDIO_SERVICE);
                // Releasing the previous player before creating a new one stops repeated clicks
                // from leaving MediaPlayer instances open.
                if (loginActivity.clickSound != null) {
                    loginActivity.clickSound.release();
                }
                loginActivity.clickSound = MediaPlayer.create(loginActivity, R.raw.mouse_click);
                // The click plays only in normal ringer mode, and only when sound is enabled.
                if (loginActivity.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && loginActivity.soundEnabled) {
                    loginActivity.clickSound.start();
                }
                loginActivity.startActivity(new Intent((Context) this.payload, SignupActivity.class));
                return;
            case 1:
                PrimeCreditCardActivity primeCreditCardActivity = (PrimeCreditCardActivity) this.activity;
                // Unlike kind 0, this reuses the activity's existing clickSound, so that player
                // must already exist.
                if (((AudioManager) primeCreditCardActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (primeCreditCardActivity.soundEnabled) {
                        primeCreditCardActivity.clickSound.start();
                    }
                }
                Intent intent = new Intent((Context) this.payload, CardPickerActivity.class);
                intent.putExtra("is_prime", true);
                primeCreditCardActivity.startActivity(intent);
                // Called right after startActivity so the new screen uses the slide-up transition
                // instead of the default one.
                primeCreditCardActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                return;
            default:
                RateActivity rateActivity = (RateActivity) this.activity;
                if (((AudioManager) rateActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (rateActivity.soundEnabled) {
                        rateActivity.clickSound.start();
                    }
                }
                // The dial code is committed to the CALL preferences before PMActivity starts.
                SharedPreferences.Editor editor = rateActivity.getSharedPreferences("CALL", Context.MODE_PRIVATE).edit();
                editor.putString("dial_code", (String) this.payload);
                editor.commit();
                rateActivity.startActivity(new Intent(rateActivity, PMActivity.class));
                return;
        }
    }
}
