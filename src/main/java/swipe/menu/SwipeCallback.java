package swipe.menu;

/**
 * The swipe listener set on a SwipeMenuListView.
 */
public interface SwipeCallback {
}
