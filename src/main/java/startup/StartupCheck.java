package startup;

import android.app.Activity;

import app.ui2.LoginRedirectHolder;

/**
 * Made by MainActivity at start, with the holder through which LoginRedirectTask 0 opens the
 * login screen; MainActivity then reports the three texts with StartupReportTask. The code shows
 * neither what is checked nor what the texts hold, so this checks nothing, redirects nowhere and
 * leaves the texts null.
 */
public final class StartupCheck {
    public static String primaryText;
    public static String secondaryText;
    public static String extraText;

    public final Activity activity;
    public final LoginRedirectHolder holder;

    public StartupCheck(Activity activity, LoginRedirectHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }
}
