package app.ui2;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.AldeVan.CardPickerActivity;
import com.AldeVan.R;
import com.AldeVan.RechargeCreditCardActivity;

/**
 * Mode 0 opens the card picker. Mode 1 opens the promo dialog. Any other mode shows or hides the
 * auto-recharge layouts.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final  int i;

    public  final  RechargeCreditCardActivity activity;

    public ButtonClickListener(RechargeCreditCardActivity rechargeCreditCardActivity, int i) {
        this.i = i;
        this.activity = rechargeCreditCardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.i) {
            case 0:
                AudioManager audioManager = (AudioManager) this.activity.getSystemService("audio");
                // Ringer mode 2 is RINGER_MODE_NORMAL. Silent and vibrate modes never play the
                // click, even with sound enabled.
                if (audioManager.getRingerMode() == 2 && this.activity.soundEnabled) {
                    this.activity.clickSound.start();
                }
                Intent intent = new Intent(this.activity.appContext, CardPickerActivity.class);
                // Tells CardPickerActivity it was opened from the recharge screen.
                intent.putExtra("is_recharge", true);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                return;
            case 1:
                AudioManager audioManager2 = (AudioManager) this.activity.getSystemService("audio");
                if (audioManager2.getRingerMode() == 2 && this.activity.soundEnabled) {
                    this.activity.clickSound.start();
                }
                new PromoDialogFragment().show(activity.getSupportFragmentManager(), "Promo Code");
                return;
            default:
                AudioManager audioManager3 = (AudioManager) this.activity.getSystemService("audio");
                if (audioManager3.getRingerMode() == 2 && this.activity.soundEnabled) {
                    this.activity.clickSound.start();
                }
                // Both auto-recharge layouts follow the switch: VISIBLE (0) when checked, GONE (8)
                // otherwise.
                if (this.activity.autoRechargeSwitch.isChecked()) {
                    this.activity.autoSeekLayout.setVisibility(0);
                    this.activity.autoInfoLayout.setVisibility(0);
                    return;
                }
                this.activity.autoSeekLayout.setVisibility(8);
                this.activity.autoInfoLayout.setVisibility(8);
                return;
        }
    }

}
