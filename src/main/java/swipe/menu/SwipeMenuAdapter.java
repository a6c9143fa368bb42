/*
 * Adapts any ListAdapter for a SwipeMenuListView. Every ListAdapter method passes straight to the
 * backing adapter through a public helper and an override that calls it. The work is in getView.
 * It wraps the backing adapter's row in a SwipeMenuLayout alongside a SwipeMenuItemView button
 * row. When a row is recycled, it resets that layout and rebinds its content. The adapter also
 * registers as the button row's click listener, and SwipeMenuItemView casts that listener back to
 * this class to reach the list view.
 */
package swipe.menu;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.OverScroller;
import android.widget.WrapperListAdapter;

import com.AldeVan.CardPickerActivity;
import com.AldeVan.R;

import app.ui2.CardPickerCallbacks;

import menus.SwipeMenuItemBuilder;

import java.util.List;

/**
 * Wraps a list adapter and puts each row into a swipe menu layout.
 */
public final class SwipeMenuAdapter implements WrapperListAdapter, SwipeItemClickListener {
    /**
     * Backing adapter.
     */
    public final ListAdapter adapter;

    /**
     * Parent context.
     */
    public final Context context;

    /**
     * Host list view.
     */
    public final SwipeMenuListView listView;

    /**
     * Ctor.
     * @param listView list
     * @param context parent context
     * @param adapter parent adapter
     */
    public SwipeMenuAdapter(final SwipeMenuListView listView,
                            final Context context,
                            final ListAdapter adapter) {
        this.listView = listView;
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Each helper and override pair below only forwards to the backing adapter, so counts, ids,
     * view types and observers all belong to the wrapped adapter.
     */
    public boolean allEnabled() {
        return this.adapter.areAllItemsEnabled();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return allEnabled();
    }

    public boolean enabledAt(final int position) {
        return this.adapter.isEnabled(position);
    }

    @Override
    public boolean isEnabled(final int position) {
        return enabledAt(position);
    }

    public void addObserver(DataSetObserver observer) {
        this.adapter.registerDataSetObserver(observer);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        addObserver(observer);
    }

    public void removeObserver(DataSetObserver observer) {
        this.adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        removeObserver(observer);
    }

    public int count() {
        return this.adapter.getCount();
    }

    @Override
    public int getCount() {
        return count();
    }

    public Object itemAt(final int position) {
        return this.adapter.getItem(position);
    }

    @Override
    public Object getItem(final int position) {
        return itemAt(position);
    }

    public long itemIdAt(final int position) {
        return this.adapter.getItemId(position);
    }

    @Override
    public long getItemId(final int position) {
        return itemIdAt(position);
    }

    public boolean stableIds() {
        return this.adapter.hasStableIds();
    }

    @Override
    public boolean hasStableIds() {
        return stableIds();
    }

    /**
     * Builds a new layout when there is no view to recycle, and otherwise reuses the recycled one.
     * Both paths record the current position because a recycled layout may now show a different
     * row.
     */
    @SuppressWarnings("PMD.LooseCoupling")
    public View buildView(final int pos, final View cv, final ViewGroup parent) {
        final SwipeMenuLayout view;
        if (null == cv) {
            // The null convertView makes the backing adapter create fresh content for this new
            // layout.
            final View content = this.adapter.getView(pos, cv, parent);
            final SwipeMenuItemBuilder builder = new SwipeMenuItemBuilder(this.context);
            builder.viewType = this.adapter.getItemViewType(pos);
            // The delete item is added only when the list view's i field is set, and that field
            // must then be a CardPickerCallbacks or the cast throws.
            if (this.listView.i != null) {
                // Adds the delete item of the card picker menu.
                final CardPickerActivity activity = ((CardPickerCallbacks) this.listView.i).activity;
                final Context appContext = activity.getApplicationContext();
                final SwipeMenuItem item = new SwipeMenuItem(appContext);
                item.background = new ColorDrawable(Color.rgb(249, 63, 37));
                // TypedValue unit 1 is density-independent pixels, so 90 of them become a pixel
                // width for this display.
                item.width = (int) TypedValue.applyDimension(1, 90, activity.getResources().getDisplayMetrics());
                item.icon = appContext.getResources().getDrawable(R.drawable.ic_delete);
                ((List) builder.items).add(item);
            }
            // SwipeMenuItemView reads builder.items in its constructor, so every item must be
            // added before this line.
            @SuppressWarnings("PMD.PrematureDeclaration") final SwipeMenuItemView buttons =
                new SwipeMenuItemView(builder);
            // The button row's onClick casts this listener to SwipeMenuAdapter to reach listView,
            // so the listener must be this adapter.
            buttons.setOnSwipeItemClickListener(this);
            // The parent must be a SwipeMenuListView, because the layout takes its close and open
            // interpolators from it.
            final SwipeMenuListView parentView = (SwipeMenuListView) parent;
            view = new SwipeMenuLayout(
                content,
                buttons,
                parentView.getCloseInterpolator(),
                parentView.getOpenInterpolator()
            );
            view.setPosition(pos);
        } else {
            // A non-null convertView is assumed to be a SwipeMenuLayout made earlier by this
            // method.
            view = (SwipeMenuLayout) cv;
            // Stops a scroll still running from the row's previous use, so the reused row does not
            // keep animating.
            if (((OverScroller) view.contentScroller.scroller).computeScrollOffset()) {
                ((OverScroller) view.contentScroller.scroller).abortAnimation();
            }
            // A layout left in state 1 is set back to state 0 and given swipe(0) before it is
            // reused.
            if (view.state == 1) {
                view.state = 0;
                view.swipe(0);
            }
            view.setPosition(pos);
            // The return value is ignored, so the backing adapter must bind into the content view
            // passed in; a new view it returned would not be shown.
            this.adapter.getView(pos, view.getContentView(), parent);
        }
        return view;
    }

    @Override
    public View getView(final int pos, final View cv, final ViewGroup parent) {
        return buildView(pos, cv, parent);
    }

    public int viewTypeAt(final int pos) {
        return this.adapter.getItemViewType(pos);
    }

    @Override
    public int getItemViewType(final int pos) {
        return viewTypeAt(pos);
    }

    public int viewTypes() {
        return this.adapter.getViewTypeCount();
    }

    @Override
    public int getViewTypeCount() {
        return viewTypes();
    }

    public boolean empty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean isEmpty() {
        return empty();
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return this.adapter;
    }
}
