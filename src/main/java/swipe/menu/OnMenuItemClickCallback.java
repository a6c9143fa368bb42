package swipe.menu;

/**
 * The menu click listener set on a SwipeMenuListView. SwipeMenuItemView.onClick runs its action.
 */
public interface OnMenuItemClickCallback {
}
