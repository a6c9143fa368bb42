package swipe.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One item of a swipe menu: background, icon and width.
 */
public final class SwipeMenuItem {
    public Drawable background;
    public Drawable icon;
    public int width;

    /**
     * The context is not used. Background and icon start null and width starts at 0 until the
     * caller sets them.
     */
    public SwipeMenuItem(Context context) {}
}
