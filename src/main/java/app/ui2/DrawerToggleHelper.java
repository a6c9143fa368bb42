package app.ui2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.AldeVan.PMActivity;
import com.AldeVan.R;

import drawer.DrawerListener;
import graphics.DrawerArrowDrawable;
import resources.DrawableLoader;

/**
 * Keeps the action bar's home indicator and its accessibility description in step with the drawer.
 * arrowShown starts true, so showArrowIndicator does nothing until arrowShown is set to false.
 */
public final class DrawerToggleHelper implements DrawerListener {
    public static final int[] homeAsUpAttrs = {16843531};
    public final DrawerArrowDrawable arrowDrawable;
    public boolean arrowShown;
    public final int closeDescRes;
    public final Activity hostActivity;
    public Drawable indicatorDrawable;
    public final int openDescRes;
    public final PMActivity pmActivity;
    public final DrawerLayout drawerLayout;
    public final int drawerIconRes = R.drawable.ic_drawer;

    public DrawerToggleHelper(PMActivity pmActivity, Activity activity, DrawerLayout drawerLayout) {
        this.pmActivity = pmActivity;
        // Apps targeting before API 21 get the sliding indicator offset
        boolean legacyTarget = activity.getApplicationInfo().targetSdkVersion < 21;
        this.arrowShown = true;
        this.hostActivity = activity;
        this.drawerLayout = drawerLayout;
        this.openDescRes = R.string.drawer_open;
        this.closeDescRes = R.string.drawer_close;
        getThemeUpIndicator();
        this.indicatorDrawable = DrawableLoader.getDrawable(activity, R.drawable.ic_drawer);
        this.arrowDrawable = new DrawerArrowDrawable(this, this.indicatorDrawable);
        DrawerArrowDrawable drawerArrowDrawable = this.arrowDrawable;
        // The offset is a third (0.33333334) for legacy targets and zero otherwise. invalidateSelf
        // makes the change redraw.
        drawerArrowDrawable.offset = legacyTarget ? 0.33333334f : 0.0f;
        drawerArrowDrawable.invalidateSelf();
    }

    public final Drawable getThemeUpIndicator() {
        Context context;
        ActionBar actionBar = this.hostActivity.getActionBar();
        if (actionBar != null) {
            // The themed context carries the action bar's own theme, so the indicator is read from
            // the bar's style rather than the activity's.
            context = actionBar.getThemedContext();
        } else {
            context = this.hostActivity;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, homeAsUpAttrs, 16843470, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // recycle must come after getDrawable, because the array cannot be read once recycled.
        obtainStyledAttributes.recycle();
        return drawable;
    }

    public final void showArrowIndicator() {
        boolean drawerOpen;
        // Acts only while arrowShown is false and sets it afterwards, so repeated calls do
        // nothing.
        if (true != this.arrowShown) {
            int descRes;
            View drawerView = this.drawerLayout.d(8388611);
            if (drawerView != null) {
                drawerOpen = DrawerLayout.l(drawerView);
            } else {
                drawerOpen = false;
            }
            // The description names what a tap would do: the close text while the drawer is open,
            // the open text otherwise.
            if (drawerOpen) {
                descRes = this.closeDescRes;
            } else {
                descRes = this.openDescRes;
            }
            ActionBar actionBar = this.hostActivity.getActionBar();
            // Without an action bar nothing is shown, but arrowShown is still set to true.
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(this.arrowDrawable);
                actionBar.setHomeActionContentDescription(descRes);
            }
            this.arrowShown = true;
        }
    }

    /**
     * Position is 1 when l is true for the view from d. It is 0 when l is false or when d returns
     * null.
     */
    public final void syncIndicatorState() {
        boolean drawerOpen;
        int descRes;
        View drawerView = this.drawerLayout.d(8388611);
        if (drawerView != null) {
            if (DrawerLayout.l(drawerView)) {
                DrawerArrowDrawable drawerArrowDrawable = this.arrowDrawable;
                drawerArrowDrawable.position = 1.0f;
                drawerArrowDrawable.invalidateSelf();
            } else {
                DrawerArrowDrawable drawerArrowDrawable2 = this.arrowDrawable;
                drawerArrowDrawable2.position = 0.0f;
                drawerArrowDrawable2.invalidateSelf();
            }
        } else {
            DrawerArrowDrawable drawerArrowDrawable3 = this.arrowDrawable;
            drawerArrowDrawable3.position = 0.0f;
            drawerArrowDrawable3.invalidateSelf();
        }
        // The action bar is refreshed only while arrowShown is true. Otherwise only the drawable
        // position changes.
        if (this.arrowShown) {
            View currentDrawerView = this.drawerLayout.d(8388611);
            if (currentDrawerView != null) {
                drawerOpen = DrawerLayout.l(currentDrawerView);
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
}
