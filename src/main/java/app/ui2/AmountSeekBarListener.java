/*
 * Tracks a seek bar's position as a step count that never rests at zero. When the user lets go, it
 * writes the step times five into the owning activity as the default amount and shows it with a
 * dollar sign. Mode 0 expects the owner to be a PrimeCreditCardActivity and any other mode a
 * RechargeCreditCardActivity, so a mismatched owner fails with ClassCastException on release.
 */
package app.ui2;

import android.widget.SeekBar;

import app.ui.AppBaseActivity;

import com.AldeVan.PrimeCreditCardActivity;
import com.AldeVan.RechargeCreditCardActivity;

public final class AmountSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final AppBaseActivity owner;
    /**
     * Last step seen in onProgressChanged, at least 1 after any change, and read when the touch
     * ends.
     */
    public int progress;

    public AmountSeekBarListener(AppBaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        progress = 0;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                this.progress = progress;
                // Step 0 would give an amount of 0, so the bar is pushed back to 1; setProgress
                // then calls this method again with 1.
                if (progress == 0) {
                    this.progress = 1;
                    seekBar.setProgress(1);
                }
                break;
            default:
                this.progress = progress;
                if (progress == 0) {
                    this.progress = 1;
                    seekBar.setProgress(1);
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                PrimeCreditCardActivity prime = (PrimeCreditCardActivity) owner;
                // The amount is the step times 5: step 7 gives "35", shown as "$35".
                prime.defaultAmount = String.valueOf(progress * 5);
                prime.autoRechargeAmountView.setText( "$" + prime.defaultAmount);
                break;
            default:
                RechargeCreditCardActivity recharge = (RechargeCreditCardActivity) owner;
                recharge.defaultAmount = String.valueOf(progress * 5);
                recharge.autoRechargeAmountView.setText("$" + recharge.defaultAmount);
                break;
        }
    }
}
