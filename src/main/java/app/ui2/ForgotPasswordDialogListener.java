/*
 * Handles dialog button presses for ForgotPasswordActivity. In mode 1 any button closes the
 * activity, and every other mode does nothing.
 */
package app.ui2;

import android.content.DialogInterface;

import com.AldeVan.ForgotPasswordActivity;

public final class ForgotPasswordDialogListener implements DialogInterface.OnClickListener {
    public final ForgotPasswordActivity host;
    public final int mode;

    public ForgotPasswordDialogListener(ForgotPasswordActivity activity, int mode) {
        this.mode = mode;
        host = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1:
                host.finish();
                break;
        }
    }
}
