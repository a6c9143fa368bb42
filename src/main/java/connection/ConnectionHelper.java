package connection;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.AldeVan.R;

/**
 * The "no internet connection" alert. Callers test the connection themselves and call one of these
 * when no network is connected.
 */
public final class ConnectionHelper {

    private ConnectionHelper() {
    }

    public static void showNoConnectionAlert(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_connection_title)
                .setMessage(R.string.no_connection_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showError(Activity activity) {
        showNoConnectionAlert(activity);
    }

    public static void showNoConnection(Activity activity) {
        showNoConnectionAlert(activity);
    }

    public static void showNoConnectionDialog(Activity activity) {
        showNoConnectionAlert(activity);
    }
}
