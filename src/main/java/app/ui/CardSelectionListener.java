package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.AldeVan.PMActivity;
import com.AldeVan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui2.DashboardFragment;
import app.ui2.TopupFragment;

/**
 * The main screen's bottom bar (18): home shows the dashboard, keypad the calling tabs on the
 * keypad page, top-up an empty top-up screen. The bar's own selection is left to the bar, so the
 * screen's onKeypad/onTopup, which select the item themselves, are not called from here.
 */
public final class CardSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final PMActivity activity;
    public final int id;

    public CardSelectionListener(PMActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_home) {
            activity.title = activity.getString(R.string.app_name);
            show(new DashboardFragment());
            return true;
        }
        if (itemId == R.id.navigation_keypad) {
            activity.title = activity.getString(R.string.pm_activity_keypad_title);
            activity.drawerLayout.closeDrawers();
            activity.showTabFragment(0);
            return true;
        }
        if (itemId == R.id.navigation_topup) {
            activity.title = activity.getString(R.string.pm_activity_topup_title);
            Bundle args = new Bundle();
            args.putString("topup_number", "");
            TopupFragment fragment = new TopupFragment();
            fragment.setArguments(args);
            show(fragment);
            return true;
        }
        return false;
    }

    private void show(Fragment fragment) {
        activity.drawerLayout.closeDrawers();
        activity.clearFragmentContainer();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
