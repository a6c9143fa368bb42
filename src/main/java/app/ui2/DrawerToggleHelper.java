/*
 * Keeps the action bar's home indicator in step with a DrawerLayout by using a DrawerArrowDrawable
 * as the up indicator. Its progress follows the start-side drawer: it moves with each slide event
 * and snaps to 0 or 1 when the drawer settles. Open and close events both call syncIndicatorState,
 * which also switches the indicator's accessibility text between the open and close strings. The
 * arrowShown flag decides whether syncing also pushes the indicator to the action bar. The helper
 * must be registered as the layout's drawer listener for any of this to run.
 */
package app.ui2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.AldeVan.PMActivity;
import com.AldeVan.R;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;

public final class DrawerToggleHelper implements DrawerLayout.DrawerListener {
    /**
     * Single theme attribute, read at index 0 by getThemeUpIndicator.
     */
    public static final int[] homeAsUpAttrs = {16843531};
    public final DrawerArrowDrawable arrowDrawable;
    /**
     * Starts true, so showArrowIndicator does nothing until other code clears it.
     */
    public boolean arrowShown;
    public final int closeDescRes;
    public final Activity hostActivity;
    public Drawable indicatorDrawable;
    public final int openDescRes;
    public final PMActivity pmActivity;
    public final DrawerLayout drawerLayout;
    public final int drawerImageResource = R.drawable.ic_drawer;

    public DrawerToggleHelper(PMActivity pmActivity, Activity activity, DrawerLayout drawerLayout) {
        this.pmActivity = pmActivity;
        this.arrowShown = true;
        this.hostActivity = activity;
        this.drawerLayout = drawerLayout;
        this.openDescRes = R.string.drawer_open;
        this.closeDescRes = R.string.drawer_close;
        getThemeUpIndicator();
        this.indicatorDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_drawer);
        this.arrowDrawable = new DrawerArrowDrawable(activity);
        DrawerArrowDrawable drawerArrowDrawable = this.arrowDrawable;
        drawerArrowDrawable.invalidateSelf();
    }

    /**
     * Reads the up indicator from the action bar's themed context when there is an action bar, and
     * from the activity itself otherwise. The TypedArray is recycled before returning because it
     * is a pooled object that must not be used afterwards.
     */
    public final Drawable getThemeUpIndicator() {
        Context context;
        ActionBar actionBar = this.hostActivity.getActionBar();
        if (actionBar != null) {
            context = actionBar.getThemedContext();
        } else {
            context = this.hostActivity;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, homeAsUpAttrs, 16843470, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    public final void showArrowIndicator() {
        boolean drawerOpen;
        // Acts only when the arrow is flagged as hidden. It installs the arrow with the
        // description that matches the drawer's current state and marks it shown.
        if (true != this.arrowShown) {
            int descRes;
            // An absent start drawer counts as closed, so the open description is used.
            View drawerView = findDrawer(8388611);
            if (drawerView != null) {
                drawerOpen = this.drawerLayout.isDrawerOpen(drawerView);
            } else {
                drawerOpen = false;
            }
            if (drawerOpen) {
                descRes = this.closeDescRes;
            } else {
                descRes = this.openDescRes;
            }
            ActionBar actionBar = this.hostActivity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(this.arrowDrawable);
                actionBar.setHomeActionContentDescription(descRes);
            }
            this.arrowShown = true;
        }
    }

    /**
     * Position is 1 while the start drawer is open, and 0 when it is closed or missing.
     */
    public final void syncIndicatorState() {
        boolean drawerOpen;
        int descRes;
        View drawerView = findDrawer(8388611);
        if (drawerView != null) {
            if (this.drawerLayout.isDrawerOpen(drawerView)) {
                DrawerArrowDrawable drawerArrowDrawable = this.arrowDrawable;
                drawerArrowDrawable.setProgress(1.0f);
                drawerArrowDrawable.invalidateSelf();
            } else {
                DrawerArrowDrawable drawerArrowDrawable2 = this.arrowDrawable;
                drawerArrowDrawable2.setProgress(0.0f);
                drawerArrowDrawable2.invalidateSelf();
            }
        } else {
            DrawerArrowDrawable drawerArrowDrawable3 = this.arrowDrawable;
            drawerArrowDrawable3.setProgress(0.0f);
            drawerArrowDrawable3.invalidateSelf();
        }
        // After the progress is set, the indicator and its description are refreshed only while
        // the arrow is marked shown. An open drawer gets the close description, and a closed or
        // missing one gets the open description.
        if (this.arrowShown) {
            View currentDrawerView = findDrawer(8388611);
            if (currentDrawerView != null) {
                drawerOpen = this.drawerLayout.isDrawerOpen(currentDrawerView);
            } else {
                drawerOpen = false;
            }
            if (drawerOpen) {
                descRes = this.closeDescRes;
            } else {
                descRes = this.openDescRes;
            }
            ActionBar actionBar = this.hostActivity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(this.arrowDrawable);
                actionBar.setHomeActionContentDescription(descRes);
            }
        }
    }

    /**
     * The drawer child whose layout gravity resolves to the given side (8388611 is START), or
     * null when the layout has none.
     */
    public final View findDrawer(int gravity) {
        // Relative gravity is resolved against the layout direction, so START means left in a
        // left-to-right layout and right in a right-to-left one. Only the horizontal bits are
        // compared, and the first matching child wins.
        int side = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this.drawerLayout)) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < this.drawerLayout.getChildCount(); i++) {
            View child = this.drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, ViewCompat.getLayoutDirection(this.drawerLayout)) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Offsets are clamped to 0..1 before use, e.g. 1.3 becomes 1.0 and -0.2 becomes 0.0.
        this.arrowDrawable.setProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Settled states go through syncIndicatorState so the arrow lands exactly on 0 or 1, even
        // if the last slide offset did not.
        syncIndicatorState();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        syncIndicatorState();
    }

    /**
     * State changes need no handling, because progress is driven by slide, open and close events.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
