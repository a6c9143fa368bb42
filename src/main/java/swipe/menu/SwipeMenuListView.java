/*
 * Sorts each gesture into a row swipe, a list scroll or a menu-closing tap, kept in touchState and
 * reset on every ACTION_DOWN. onInterceptTouchEvent claims the gesture once it becomes a swipe or
 * closes a menu. onTouchEvent then passes swipe moves to the row in h and swallows the rest of a
 * closing tap. h lasts beyond its gesture only while its menu stays open.
 */
package swipe.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows open a menu of buttons on a horizontal swipe. setAdapter wraps the adapter
 * in a SwipeMenuAdapter, which puts each row into a SwipeMenuLayout. One menu is open at a time: a
 * touch anywhere but on its buttons closes it.
 */
public class SwipeMenuListView extends ListView {
    /**
     * The values of touchState: undecided, a sideways swipe of the row in h, a vertical scroll
     * left to the list, and the tap that closed an open menu.
     */
    public static final int TOUCH_NONE = 0;
    public static final int TOUCH_SWIPE = 1;
    public static final int TOUCH_SCROLL = 2;
    public static final int TOUCH_CLOSING = 3;

    /**
     * The row being swiped or whose menu is open.
     */
    public SwipeMenuLayout h;
    /**
     * Menu creator.
     */
    public MenuCreator i;
    /**
     * Menu item click listener.
     */
    public OnMenuItemClickCallback j;
    public SwipeCallback swipeListener;
    public MenuStateCallback menuStateListener;
    public Interpolator openInterpolator;
    public Interpolator closeInterpolator;
    public int touchState;
    public float downX;
    public float downY;
    /**
     * The distance in pixels a finger may move before the move counts as a drag, scaled to the
     * screen density.
     */
    public final int touchSlop;

    public SwipeMenuListView(final Context context) {
        this(context, null);
    }

    public SwipeMenuListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        // A null adapter stays null; any other adapter is wrapped anew on each call.
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(this, getContext(), adapter));
    }

    public void setMenuCreator(final MenuCreator creator) {
        this.i = creator;
    }

    public void setOnMenuItemClickListener(final OnMenuItemClickCallback listener) {
        this.j = listener;
    }

    public void setOnSwipeListener(final SwipeCallback listener) {
        this.swipeListener = listener;
    }

    public void setOnMenuStateChangeListener(final MenuStateCallback listener) {
        this.menuStateListener = listener;
    }

    public Interpolator getOpenInterpolator() {
        return this.openInterpolator;
    }

    public Interpolator getCloseInterpolator() {
        return this.closeInterpolator;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                this.downY = ev.getY();
                this.touchState = TOUCH_NONE;
                final View row = rowAt(ev);
                // Closes the open menu unless the touch lands on its visible buttons. With the
                // row's right edge at 1080 and offset 300, only x from 780 on that same row
                // reaches the buttons; x 500 closes the menu.
                if (this.h != null && this.h.state == 1
                        && (row != this.h || ev.getX() < this.h.getRight() - this.h.offset)) {
                    this.h.smoothCloseMenu();
                    this.h = null;
                    this.touchState = TOUCH_CLOSING;
                    // Claiming the touch sends the rest of the gesture to onTouchEvent, which
                    // swallows it while touchState is TOUCH_CLOSING.
                    return true;
                }
                this.h = row instanceof SwipeMenuLayout ? (SwipeMenuLayout) row : null;
                if (this.h != null) {
                    // The row stores its own down position, and its later moves are measured from
                    // it.
                    this.h.onSwipe(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsSwipe(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // The touch that closed a menu does nothing else.
        if (this.touchState == TOUCH_CLOSING) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Also checked here because, once the list handles a gesture itself, the later
                // events reach only this method.
                if (this.touchState == TOUCH_NONE && startsSwipe(ev)) {
                    // The list drops its pressed row and pending long press.
                    final MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (this.touchState == TOUCH_SWIPE) {
                    this.h.onSwipe(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.touchState == TOUCH_SWIPE) {
                    this.h.onSwipe(ev);
                    // A row left open stays in h so the next touch can close it; a closed row is
                    // dropped.
                    if (this.h.state == 0) {
                        this.h = null;
                    }
                    this.touchState = TOUCH_NONE;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Decides a fresh touch on a row: past the touch slop it becomes a swipe when it went further
     * sideways than up or down, and a scroll otherwise.
     */
    public boolean startsSwipe(final MotionEvent ev) {
        // The choice is made once per gesture: after a scroll is chosen, the touch cannot become a
        // swipe until the next down. With no row in h, nothing is decided.
        if (this.touchState == TOUCH_NONE && this.h != null) {
            final float dx = Math.abs(ev.getX() - this.downX);
            final float dy = Math.abs(ev.getY() - this.downY);
            if (dx > this.touchSlop || dy > this.touchSlop) {
                // With a slop of 16, dx 20 and dy 5 make a swipe, dx 10 and dy 30 make a scroll,
                // and dx 10 and dy 10 decide nothing yet. Equal distances count as a scroll.
                this.touchState = dx > dy ? TOUCH_SWIPE : TOUCH_SCROLL;
            }
        }
        return this.touchState == TOUCH_SWIPE;
    }

    public View rowAt(final MotionEvent ev) {
        final int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        // pointToPosition returns an adapter position, but getChildAt needs an index among the
        // visible children, so the first visible position is subtracted. A point on no row gives
        // null.
        return position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
    }
}
