/*
 * Handles a tap on the start screen's login or signup control. It plays a click sound through a
 * player stored on the activity, then opens the login screen for mode 0 or the signup screen for
 * any other mode. The audio manager and player live on the activity, so each tap replaces the
 * player left by the previous tap.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.AldeVan.LoginActivity;
import com.AldeVan.MainActivity;
import com.AldeVan.R;
import com.AldeVan.SignupActivity;

public final class AuthNavigationListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final Context context;

    public AuthNavigationListener(MainActivity activity, Context context, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                activity.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                // Releasing the old player before creating a new one frees the native media
                // resources held from the previous tap.
                if (activity.logoSound != null) activity.logoSound.release();
                activity.logoSound = MediaPlayer.create(activity, R.raw.mouse_click);
                // The click plays only when the ringer is in normal mode and the activity's sound
                // setting is on. Navigation happens in every case.
                if(activity.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if(activity.soundEnabled)  activity.logoSound.start();
                }
                activity.startActivity(new Intent(context, LoginActivity.class));
                break;
            default:
                activity.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                if (activity.logoSound != null) activity.logoSound.release();
                activity.logoSound = MediaPlayer.create(activity, R.raw.mouse_click);
                if(activity.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if(activity.soundEnabled)  activity.logoSound.start();
                }
                activity.startActivity(new Intent(context, SignupActivity.class));
                break;
        }
    }
}
