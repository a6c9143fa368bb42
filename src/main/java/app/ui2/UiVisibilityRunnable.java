/*
 * Performs one of three fullscreen steps for PaymentSuccessActivity, chosen by mode. Mode 0 hides
 * the system bars on fullscreenContent, and mode 1 shows the action bar and fullscreenControls.
 * Any other value hides both, removes a pending showRunnable and posts toggleRunnable on the
 * activity's handler 300 ms later.
 */
package app.ui2;

import android.os.Build;
import android.view.WindowInsets;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.AldeVan.PaymentSuccessActivity;

public final class UiVisibilityRunnable implements Runnable {
    public final    int mode;

    public  final  PaymentSuccessActivity activity;

    public UiVisibilityRunnable(PaymentSuccessActivity paymentSuccessActivity, int mode) {
        this.mode = mode;
        this.activity = paymentSuccessActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // API 30 and later use the WindowInsetsController; older releases fall back to
                // system UI visibility flags.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.activity.fullscreenContent.getWindowInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                } else {
                    this.activity.fullscreenContent.setSystemUiVisibility(4871);
                }
                return;
            case 1:
                ActionBar actionBar = this.activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
                this.activity.fullscreenControls.setVisibility(View.VISIBLE);
                return;
            default:
                int i = PaymentSuccessActivity.DEFAULT_FLAG;
                ActionBar actionBar2 = activity.getSupportActionBar();
                if (actionBar2 != null) {
                    actionBar2.hide();
                }
                activity.fullscreenControls.setVisibility(View.GONE);
                // Removing any queued showRunnable first leaves only the delayed toggleRunnable
                // pending from this step.
                activity.handler.removeCallbacks(activity.showRunnable);
                activity.handler.postDelayed(activity.toggleRunnable, 300);
         
                return;
        }
    }



}
