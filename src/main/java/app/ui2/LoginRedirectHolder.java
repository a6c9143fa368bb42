package app.ui2;

import android.content.Context;

import com.AldeVan.MainActivity;

/** The start screen and its context, from which LoginRedirectTask 0 opens the login screen. */
public final class LoginRedirectHolder {
    public final Context context;
    public final MainActivity activity;

    public LoginRedirectHolder(Context context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }
}
