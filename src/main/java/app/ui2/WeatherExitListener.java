/*
 * Exit button handler for WeatherActivity. It plays the click sound only when the ringer is in
 * normal mode and sound is enabled, flags the activity as cancelled, cancels both of its tasks and
 * finishes it.
 */
package app.ui2;

import android.media.AudioManager;
import android.view.View;
import android.content.Context;

import com.AldeVan.WeatherActivity;

public final class WeatherExitListener implements View.OnClickListener {
    public final int kind;
    public final WeatherActivity activity;

    public WeatherExitListener(WeatherActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.activity.soundEnabled) {
            this.activity.clickSound.start();
        }
        this.activity.cancelled = Boolean.TRUE;
        // Passing true lets each task's running thread be interrupted.
        this.activity.loadTask.cancel(true);
        this.activity.refreshTask.cancel(true);
        this.activity.finish();
    }
}
