package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.AldeVan.ForgotPasswordActivity;
import com.AldeVan.LoginActivity;
import com.AldeVan.R;

/**
 * kind 0 handles the forgot-password link on LoginActivity. Any other kind does nothing.
 */
public final class ActivityTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object host;
    public final Object target;

    public ActivityTouchListener(int kind, Object host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                LoginActivity activity = (LoginActivity) this.host;
                activity.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                if (activity.clickSound != null) {
                    activity.clickSound.release();
                }
                activity.clickSound = MediaPlayer.create(activity, R.raw.mouse_click);
                // The click plays only in normal ringer mode, and only when sound is enabled.
                if (activity.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled) {
                    activity.clickSound.start();
                }
                // Navigation starts on the press rather than the release.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.startActivity(new Intent((Context) this.target, ForgotPasswordActivity.class));
                }
                // Returning false leaves the event unconsumed, so the view still handles it.
                return false;
            default:
                return false;
        }
    }
}
