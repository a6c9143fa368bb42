package swipe.menu;

import android.content.Context;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.OverScroller;

/**
 * One row of a SwipeMenuListView: the content view, with the menu buttons laid out past its right
 * edge. A swipe to the left slides both by up to the menu width. State 1 is open, 0 closed.
 */
public final class SwipeMenuLayout extends ViewGroup {
    /**
     * Animation length of opening or closing, in milliseconds.
     */
    public static final int SETTLE_DURATION = 350;

    /**
     * Holds the scroller of one animation direction.
     */
    public static final class MenuScroller {
        public final OverScroller scroller;

        public MenuScroller(final Context context, final Interpolator interpolator) {
            this.scroller = new OverScroller(context, interpolator);
        }
    }

    public final View contentView;
    public final SwipeMenuItemView menuView;
    /**
     * Closing animation.
     */
    public final MenuScroller contentScroller;
    /**
     * Opening animation.
     */
    public final MenuScroller openScroller;
    public final GestureDetector gestureDetector;
    public final Runnable settleStep = this::settle;
    public int state;
    public boolean flingDetected;
    public final int minFlingDistance;
    public final int maxFlingVelocityX;
    /**
     * How far the row is slid to the left, in pixels.
     */
    public int offset;
    public float downX;
    public int position;

    public SwipeMenuLayout(final View contentView,
                           final SwipeMenuItemView menuView,
                           final Interpolator closeInterpolator,
                           final Interpolator openInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        menuView.setLayout(this);
        final Context context = getContext();
        this.contentScroller = new MenuScroller(context, closeInterpolator);
        this.openScroller = new MenuScroller(context, openInterpolator);
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
        this.minFlingDistance = dp(15);
        this.maxFlingVelocityX = -dp(500);
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (contentView.getLayoutParams() == null) {
            contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(contentView);
        addView(menuView);
    }

    public int dp(final int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public View getContentView() {
        return this.contentView;
    }

    public void setPosition(final int position) {
        this.position = position;
        this.menuView.setPosition(position);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        measureChild(this.contentView, widthMeasureSpec, heightMeasureSpec);
        final int height = this.contentView.getMeasuredHeight();
        this.menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(this.contentView.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        this.contentView.layout(0, 0, width, height);
        this.menuView.layout(width, 0, width + this.menuView.getMeasuredWidth(), height);
    }

    /**
     * Slides content and menu to the left by distance pixels, kept between 0 and the menu width.
     */
    public void swipe(final int distance) {
        this.offset = Math.max(0, Math.min(distance, this.menuView.getMeasuredWidth()));
        this.contentView.setTranslationX(-this.offset);
        this.menuView.setTranslationX(-this.offset);
    }

    /**
     * Follows one touch event of the list. On release the menu opens after a left fling or when
     * more than half of it shows, and closes otherwise.
     */
    public void onSwipe(final MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final int base = this.state == 1 ? this.menuView.getMeasuredWidth() : 0;
                swipe(base + (int) (this.downX - event.getX()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final int menuWidth = this.menuView.getMeasuredWidth();
                if (menuWidth > 0 && (this.flingDetected || this.offset > menuWidth / 2)) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu();
                }
                break;
            default:
                break;
        }
    }

    public void smoothOpenMenu() {
        this.state = 1;
        this.openScroller.scroller.startScroll(this.offset, 0, this.menuView.getMeasuredWidth() - this.offset, 0, SETTLE_DURATION);
        postOnAnimation(this.settleStep);
    }

    public void smoothCloseMenu() {
        this.state = 0;
        this.contentScroller.scroller.startScroll(this.offset, 0, -this.offset, 0, SETTLE_DURATION);
        postOnAnimation(this.settleStep);
    }

    /**
     * Closes the menu at once, stopping a closing animation.
     */
    public void closeMenu() {
        if (this.contentScroller.scroller.computeScrollOffset()) {
            this.contentScroller.scroller.abortAnimation();
            swipe(0);
        }
        if (this.state == 1) {
            this.state = 0;
            swipe(0);
        }
    }

    /**
     * One animation frame of the scroller of the current state.
     */
    public void settle() {
        final OverScroller scroller = (this.state == 1 ? this.openScroller : this.contentScroller).scroller;
        if (scroller.computeScrollOffset()) {
            swipe(scroller.getCurrX());
            postOnAnimation(this.settleStep);
        }
    }
}
