/*
 * Handles button clicks on login-screen dialogs and picks the action by mode. Mode 0 opens the
 * country picker, and modes 3 and 4 request the contacts and phone-call permissions with request
 * codes 1 and 123, which the activity's permission result handling has to match. Modes 1 and 2 do
 * nothing. Any other mode checks for a connected network, then either shows the progress bar and
 * starts a LoginTask, or shows a connection error through ConnectionHelper.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.AldeVan.LoginActivity;
import connection.ConnectionHelper;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginDialogClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        LoginActivity loginActivity = this.activity;
        switch (mode) {
            case 0:
                // The tag "COUNTRY_PICKER" names the picker fragment in the activity's fragment
                // manager.
                loginActivity.countryPicker.show(loginActivity.getSupportFragmentManager(), "COUNTRY_PICKER");
                break;
            case 1:
            case 2:
                break;
            case 3:
                androidx.core.app.ActivityCompat.requestPermissions(loginActivity, new String[]{"android.permission.READ_CONTACTS"}, 1);
                break;
            case 4:
                androidx.core.app.ActivityCompat.requestPermissions(loginActivity, new String[]{"android.permission.CALL_PHONE"}, 123);
                return;
            default:
                // The loop stops at the first network in the CONNECTED state; a null manager or a
                // null array leaves connected false, so the error path runs.
                ConnectivityManager connectivityManager = (ConnectivityManager) loginActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean connected = false;
                if (connectivityManager != null) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        int i2 = 0;
                        while (true) {
                            if (i2 >= allNetworkInfo.length) {
                                break;
                            } else if (allNetworkInfo[i2].getState() == NetworkInfo.State.CONNECTED) {
                                connected = true;
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                }
                if (connected) {
                    // The progress bar is shown before the task starts, so it is visible for the
                    // whole login request.
                    loginActivity.progressBar.setVisibility(View.VISIBLE);
                    new LoginTask(loginActivity, 0).execute(new Void[0]);
                } else {
                    ConnectionHelper.showError(loginActivity);
                }
                return;
        }
    }
}
