package swipe.menu;

/**
 * The menu state listener set on a SwipeMenuListView.
 */
public interface MenuStateCallback {
}
