package swipe.menu;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture event listener for the swipe component.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The swipe menu layout this listener updates.
     */
    public final SwipeMenuLayout owner;

    /**
     * Ctor with layout.
     * @param owner layout
     */
    public SwipeGestureListener(SwipeMenuLayout owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(final MotionEvent e) {
        // Every gesture clears the flag first, so a fling counts only for the gesture that
        // produced it.
        owner.flingDetected = false;
        // GestureDetector reports onFling only after onDown has returned true.
        return true;
    }

    @Override
    public boolean onFling(final MotionEvent e1,
                           final MotionEvent e2,
                           final float velocityX,
                           final float velocityY) {
        // This needs horizontal travel beyond minFlingDistance and velocityX below
        // maxFlingVelocityX. The return value still comes from the superclass.
        if (Math.abs(e1.getX() - e2.getX()) > owner.minFlingDistance && velocityX < owner.maxFlingVelocityX) {
            owner.flingDetected = true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
