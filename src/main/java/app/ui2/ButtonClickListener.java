/*
 * Handles clicks for three controls of RechargeCreditCardActivity, chosen by mode. Mode 0 opens
 * CardPickerActivity with is_recharge set and a slide-up transition; mode 1 shows the promo code
 * dialog; any other value shows or hides the auto-recharge layouts to match autoRechargeSwitch.
 * Each mode first plays the activity's click sound, but only when soundEnabled is set and the
 * ringer is in normal mode.
 */
package app.ui2;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.content.Context;

import com.AldeVan.CardPickerActivity;
import com.AldeVan.R;
import com.AldeVan.RechargeCreditCardActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final  int mode;

    /**
     * Supplies the sound settings, views and fragment manager that the modes read.
     */
    public  final  RechargeCreditCardActivity activity;

    public ButtonClickListener(RechargeCreditCardActivity rechargeCreditCardActivity, int mode) {
        this.mode = mode;
        this.activity = rechargeCreditCardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AudioManager audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
                // Silent and vibrate modes never play the click, even with sound enabled.
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.activity.soundEnabled) {
                    this.activity.clickSound.start();
                }
                Intent intent = new Intent(this.activity.appContext, CardPickerActivity.class);
                // The picker receives is_recharge as true.
                intent.putExtra("is_recharge", true);
                this.activity.startActivity(intent);
                // Called right after startActivity, so the slide animations replace the default
                // transition for this launch.
                this.activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                return;
            case 1:
                AudioManager audioManager2 = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager2.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.activity.soundEnabled) {
                    this.activity.clickSound.start();
                }
                // A new dialog is shown each click, tagged "Promo Code" in the support fragment
                // manager.
                new PromoDialogFragment().show(activity.getSupportFragmentManager(), "Promo Code");
                return;
            default:
                AudioManager audioManager3 = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager3.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.activity.soundEnabled) {
                    this.activity.clickSound.start();
                }
                // Both auto-recharge layouts follow the switch: visible when checked, gone
                // otherwise.
                if (this.activity.autoRechargeSwitch.isChecked()) {
                    this.activity.autoSeekLayout.setVisibility(View.VISIBLE);
                    this.activity.autoInfoLayout.setVisibility(View.VISIBLE);
                    return;
                }
                this.activity.autoSeekLayout.setVisibility(View.GONE);
                this.activity.autoInfoLayout.setVisibility(View.GONE);
                return;
        }
    }

}
