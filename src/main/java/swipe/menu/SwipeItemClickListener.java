package swipe.menu;

/**
 * The click listener of a SwipeMenuItemView. SwipeMenuItemView.onClick casts it to SwipeMenuAdapter.
 */
public interface SwipeItemClickListener {
}
