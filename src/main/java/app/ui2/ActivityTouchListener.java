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

import dropdown.EndIconDelegate;

/**
 * kind 0 handles the forgot-password link on LoginActivity. Any other kind handles touches on an
 * EndIconDelegate's AutoCompleteTextView.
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
                activity.audioManager = (AudioManager) activity.getSystemService("audio");
                activity.clickSound = MediaPlayer.create(activity, R.raw.mouse_click);
                // 2 is AudioManager.RINGER_MODE_NORMAL. The click plays only then, and only when
                // sound is enabled.
                if (activity.audioManager.getRingerMode() == 2 && activity.soundEnabled) {
                    activity.clickSound.start();
                }
                // 0 is ACTION_DOWN, so navigation starts on the press rather than the release.
                if (event.getAction() == 0) {
                    activity.startActivity(new Intent((Context) this.target, ForgotPasswordActivity.class));
                }
                // Returning false leaves the event unconsumed, so the view still handles it.
                return false;
            default:
                // 1 is ACTION_UP.
                if (event.getAction() == 1) {
                    EndIconDelegate endIconDelegate = (EndIconDelegate) this.host;
                    long elapsed = System.currentTimeMillis() - endIconDelegate.lastTouchTime;
                    boolean expired = true;
                    // Editing stays on only for releases 0 to 300 ms after lastTouchTime. For
                    // example, 450 ms, or a negative gap after a clock change, clears it.
                    if (elapsed >= 0 && elapsed <= 300) {
                        expired = false;
                    }
                    if (expired) {
                        endIconDelegate.isTextEditing = false;
                    }
                    EndIconDelegate.handleDropDownTap(endIconDelegate, (AutoCompleteTextView) this.target);
                }
                return false;
        }
    }
}
