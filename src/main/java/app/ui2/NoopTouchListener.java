/*
 * Touch listener that reads the event's action and returns false in every mode, so the touch is
 * never consumed and the view's own handling carries on.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class NoopTouchListener implements View.OnTouchListener {
    public final int mode;

    public NoopTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                motionEvent.getAction();
                return false;
            default:
                motionEvent.getAction();
                return false;
        }
    }
}
