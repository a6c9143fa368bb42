/*
 * Handles the two buttons of the PIN screen. Mode 0 reads the entered PIN, rejects an empty one
 * with an alert, hides the keyboard and, when online, starts PinTask in verify mode; any other
 * mode starts PinTask in resend mode under the same connectivity check. Both show the progress bar
 * before starting the task and call ConnectionHelper.showNoConnection when no network is
 * connected.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.AldeVan.R;
import com.AldeVan.VerifyPINActivity;

import connection.ConnectionHelper;
import androidx.appcompat.app.AlertDialog;

public final class VerifyPinClickListener implements View.OnClickListener {

    public final int mode;
    public final VerifyPINActivity activity;

    public VerifyPinClickListener(VerifyPINActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        VerifyPINActivity activity = this.activity;
        switch (mode) {
            case 0: { // verify the entered PIN
                // Stored on the activity first because PinTask reads activity.pin when it builds
                // the verify request.
                activity.pin = ((EditText) activity.findViewById(R.id.pin)).getText().toString();
                // An empty PIN only raises an alert whose OK button does nothing beyond dismissing
                // it; no request is sent.
                if (activity.pin.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertDialog dialog = builder.create();
                    dialog.setTitle(R.string.verifi_code_alert_title);
                    dialog.setMessage(activity.getString(R.string.pin_validation_message));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.verifi_code_alert_ok), new NoOpDialogListener(0));
                    dialog.show();
                    return;
                }
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the request so it does not cover the progress bar.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean connected = false;
                if (cm != null) {
                    // Counts as online when any reported network is in the CONNECTED state; the
                    // loop stops at the first such network. A null manager or list counts as
                    // offline.
                    NetworkInfo[] info = cm.getAllNetworkInfo();
                    if (info != null) {
                        for (int i = 0; i < info.length; i++) {
                            if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                                connected = true;
                                break;
                            }
                        }
                    }
                }
                if (connected) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // PinTask treats any mode other than 0 as verify, so 1 selects the verify
                    // request here.
                    new PinTask(activity, 1).execute(new Void[0]);
                } else {
                    ConnectionHelper.showNoConnection(activity);
                }
                return;
            }
            // Handles every mode other than 0 and skips the PIN check, because a resend needs no
            // entered PIN.
            default: { // request a new PIN
                ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean connected = false;
                if (cm != null) {
                    NetworkInfo[] info = cm.getAllNetworkInfo();
                    if (info != null) {
                        for (int i = 0; i < info.length; i++) {
                            if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                                connected = true;
                                break;
                            }
                        }
                    }
                }
                if (connected) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // PinTask mode 0 sends the resend request.
                    new PinTask(activity, 0).execute(new Void[0]);
                } else {
                    ConnectionHelper.showNoConnection(activity);
                }
                return;
            }
        }
    }
}
