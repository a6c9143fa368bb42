package menus;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of one swipe-menu row: its SwipeMenuItems, in button order, and the row's view type.
 */
public final class SwipeMenuItemBuilder {
    public final Context context;
    public final List items = new ArrayList();
    public int viewType;

    public SwipeMenuItemBuilder(Context context) {
        this.context = context;
    }
}
