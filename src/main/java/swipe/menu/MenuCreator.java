package swipe.menu;

/**
 * The menu creator set on a SwipeMenuListView. When one is set, SwipeMenuAdapter.buildView adds the delete item to each row.
 */
public interface MenuCreator {
}
