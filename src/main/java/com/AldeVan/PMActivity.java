/*
 * Main screen hosting a navigation drawer, a bottom navigation bar and one fragment container.
 * Drawer and row click handlers each play an optional click sound, store a title, close the
 * drawers, clear the container and commit a replace transaction with the chosen fragment, or start
 * another activity. onCreate reads the user id and sound setting, wires the drawer toggle, logs a
 * screen view, commits the dashboard and then lets launch-intent extras pick another screen. The
 * click-sound player, audio manager and title fields are shared by every handler.
 */
package com.AldeVan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.AppBaseActivity;
import app.ui.CardSelectionListener;

import country.CountryPicker;

import callbacks.ResultCallback;

import app.ui2.AccountFragment;
import app.ui2.DrawerToggleHelper;
import app.ui2.DashboardFragment;
import app.ui2.CallingFragment;
import app.ui2.SupportFragment;
import app.ui2.FreeCreditIntroFragment;
import app.ui2.PrimeFragment;
import app.ui2.TopupFragment;

import utils.AppUtils;

public class PMActivity extends AppBaseActivity {

    public MenuFragment menuFragment;
    public CharSequence title;
    public DrawerLayout drawerLayout;
    public DrawerToggleHelper drawerToggle;
    public BottomNavigationView bottomNavigation;
    public AudioManager audioManager;
    public MediaPlayer clickPlayer;
    public Boolean soundEnabled;
    public int userId;
    public FirebaseAnalytics analytics;

    /**
     * Removes the views currently in the container; every caller follows this with a replace
     * transaction, or with nothing, as in the load-credit launch.
     */
    public final void clearFragmentContainer() {
        // Only a request to the runtime to collect garbage; the system may run it later or not at
        // all.
        Runtime.getRuntime().gc();

        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        container.removeAllViews();
    }

    public final void showAccountFragment() {
        clearFragmentContainer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        AccountFragment fragment = new AccountFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);

        fragmentTransaction.commit();

    }

    /**
     * The tab index is stored on the fragment before the commit so it is already set when the
     * fragment builds its views; the handlers pass 0 for the keypad and 1 for contacts.
     */
    public final void showTabFragment(int tab) {
        clearFragmentContainer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        CallingFragment fragment = new CallingFragment();
        fragment.currentItem = tab;

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);

        fragmentTransaction.commit();
    }

    public void onAccount(View v) {
        // Each handler releases the previous player before creating a new one, so the activity
        // holds at most one player at a time. The sound plays only in normal ringer mode with the
        // Sound setting on, but the player is created either way so the next click and onDestroy
        // have one to release.
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        title = getString(R.string.pm_activity_account_title);
        drawerLayout.closeDrawers();
        // Closing the drawers before the swap keeps the new fragment from appearing behind an open
        // drawer.
        showAccountFragment();
    }

    public void onInvite(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        title = getString(R.string.pm_activity_trial_title);
        drawerLayout.closeDrawers();
        // Same release, create and play click sequence as onAccount, then the free-credit intro
        // fragment replaces the container content.
        clearFragmentContainer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FreeCreditIntroFragment fragment = new FreeCreditIntroFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public void onKeypad(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        title = getString(R.string.pm_activity_keypad_title);
        // Keeps the bottom bar in step with the drawer choice by marking the keypad tab before the
        // keypad page is shown.
        bottomNavigation.setSelectedItemId(R.id.navigation_keypad);
        drawerLayout.closeDrawers();
        showTabFragment(0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DrawerToggleHelper toggle = this.drawerToggle;
        // The indicator drawable is reloaded from its resource after a configuration change so it
        // matches the new configuration, and the toggle state is then resynced.
        toggle.getThemeUpIndicator();
        toggle.indicatorDrawable = ContextCompat.getDrawable(toggle.hostActivity, toggle.drawerImageResource);
        toggle.syncIndicatorState();
    }

    public void onContacts(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        title = getString(R.string.Contacts);
        // Among the click handlers, only this one pushes the title to the action bar right away;
        // the others only store it in the title field.
        getSupportActionBar().setTitle(title);
        // Contacts is a page of the same tabbed fragment as the keypad, so the keypad tab is
        // marked here as well.
        bottomNavigation.setSelectedItemId(R.id.navigation_keypad);
        drawerLayout.closeDrawers();
        showTabFragment(1);
    }

    public void onCredit(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }
        drawerLayout.closeDrawers();
        // Recharging opens its own activity, so neither the title nor the container changes here.
        startActivity(new Intent(PMActivity.this, RechargeCreditCardActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle("Call Saver");
        SharedPreferences preferences = getSharedPreferences("USER", Context.MODE_PRIVATE);
        // PMUID is missing before a login and blank after a logout; userId stays 0 then.
        String storedPmuid = AppUtils.decodeStoredValue(preferences.getString("PMUID", ""));
        // A non-empty value must be a decimal integer string; parseInt throws
        // NumberFormatException on anything else and would end onCreate. For example, a decoded
        // "1234" gives userId 1234, which rowClick later sends as the PMUID extra.
        this.userId = storedPmuid.isEmpty() ? 0 : Integer.parseInt(storedPmuid);

        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);

        this.title = "Call Saver";

        // The toggle helper is bound to this activity and its drawer layout, and as the drawer
        // listener it receives the drawer's open, close and slide events; onPostCreate and
        // onConfigurationChanged resync it later.
        this.drawerToggle = new DrawerToggleHelper(this, this, this.drawerLayout);
        this.drawerToggle.showArrowIndicator();
        this.drawerLayout.setDrawerListener(this.drawerToggle);

        this.drawerToggle.showArrowIndicator();
        this.drawerLayout.setDrawerListener(this.drawerToggle);

        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        this.audioManager.getStreamVolume(AudioManager.STREAM_RING);
        // Created up front so the first click handler has a player to release.
        this.clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound
        SharedPreferences settingsPreferences = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        // The sound setting defaults to true, so clicks play sounds until the user turns them off
        // in "CommonPrefs".
        this.soundEnabled = settingsPreferences.getBoolean("Sound", true);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.analytics = FirebaseAnalytics.getInstance(PMActivity.this);
        Bundle bundle = new Bundle();
        // Both the screen name and the screen class are "PMActivity" in the bundle sent with the
        // screen_view event.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PMActivity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PMActivity");
        g1_2 measurement = this.analytics.a;
        measurement.b(new b1_2(measurement, null, FirebaseAnalytics.Event.SCREEN_VIEW, bundle, false));

        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        bottomNavigation.setSelectedItemId(R.id.navigation_home);

        // The dashboard is committed here as the default content. Transactions run in commit
        // order, so a replace committed by a branch below is the one finally shown. The
        // load-credit branch commits none and leaves the dashboard in place.
        drawerLayout.closeDrawers();
        clearFragmentContainer();
        this.title = getString(R.string.app_name);
        FragmentManager fragmentManager = getSupportFragmentManager();
        DashboardFragment dashboardFragment = new DashboardFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, dashboardFragment);
        fragmentTransaction.commit();

        bottomNavigation.setOnNavigationItemSelectedListener(new CardSelectionListener(PMActivity.this, 18));

        Intent intent = getIntent();
        // Every flag defaults to false. Only the first true one in the order credit, prime, topup
        // wins: with load_credit and load_prime both true, only the credit branch runs.
        Boolean isLoadCredit = intent.getBooleanExtra("load_credit", false);
        Boolean isLoadPrime = intent.getBooleanExtra("load_prime", false);
        Boolean isLoadTopup = intent.getBooleanExtra("load_topup", false);
        Boolean isRatesForCredit = intent.getBooleanExtra("rates", false);

        intent = getIntent();
        if (isLoadCredit) {
            this.title = getString(R.string.pm_activity_credit_title);
            drawerLayout.closeDrawers();

            clearFragmentContainer();
            // The rates extra matters only together with load_credit, and it then opens the
            // recharge activity on top of this screen.
            if (isRatesForCredit)
                startActivity(new Intent(PMActivity.this, RechargeCreditCardActivity.class));
        } else if (isLoadPrime) {
            this.title = getString(R.string.pm_activity_prime_title);
            drawerLayout.closeDrawers();

            clearFragmentContainer();

            FragmentManager fragmentManager1 = getSupportFragmentManager();
            PrimeFragment fragment1 = new PrimeFragment();
            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
            fragmentTransaction1.replace(R.id.container, fragment1);
            fragmentTransaction1.commit();
        } else if (isLoadTopup) {
            // The number is null when the extra is absent and is passed to the fragment's
            // arguments as it is.
            String number = intent.getStringExtra("topup_number");
            Bundle bundle1 = new Bundle();
            bundle1.putString("topup_number", number);

            this.title = getString(R.string.pm_activity_topup_title);
            // Marks the topup tab so the bottom bar matches the fragment shown.
            bottomNavigation.setSelectedItemId(R.id.navigation_topup);
            drawerLayout.closeDrawers();
            clearFragmentContainer();

            FragmentManager fragmentManager1 = getSupportFragmentManager();
            Fragment fragment1 = new TopupFragment();
            fragment1.setArguments(bundle1);
            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
            fragmentTransaction1.replace(R.id.container, fragment1);
            fragmentTransaction1.commit();
        } else if (intent.getStringExtra("language") != null && intent.getStringExtra("language").equals("empty")) {
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
            drawerLayout.closeDrawers();
            clearFragmentContainer();

            this.title = getString(R.string.app_name);
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            DashboardFragment fragment1 = new DashboardFragment();
            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
            fragmentTransaction1.replace(R.id.container, fragment1);
            fragmentTransaction1.commit();
        } else {
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
            drawerLayout.closeDrawers();
            clearFragmentContainer();

            this.title = getString(R.string.app_name);
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            DashboardFragment fragment1 = new DashboardFragment();
            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
            fragmentTransaction1.replace(R.id.container, fragment1);
            fragmentTransaction1.commit();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // the instances of the Intent are received here

        String methodName = intent.getStringExtra("methodName");
        // Calling equals on the literal handles a missing methodName, which just leaves the screen
        // unchanged.
        if ("myMethod".equals(methodName)) {
            this.title = getString(R.string.pm_activity_account_title);
            drawerLayout.closeDrawers();
            showAccountFragment();
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after state restore so the indicator matches whether the drawer is open or
        // closed.
        this.drawerToggle.syncIndicatorState();
    }

    @Override
    public final void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        DrawerToggleHelper toggle = this.drawerToggle;
        boolean handled = false;
        // the home button toggles the start drawer
        if (item != null && item.getItemId() == android.R.id.home && toggle.arrowShown) {
            DrawerLayout layout = toggle.drawerLayout;
            View drawer = toggle.findDrawer(Gravity.START);
            if (drawer != null) {
                // A drawer that is even partly visible counts as open and is closed; a hidden one
                // is opened.
                handled = layout.isDrawerVisible(drawer);
            }
            if (handled) {
                View openDrawer = toggle.findDrawer(Gravity.START);
                if (openDrawer == null) {
                    // If no START drawer exists, handled stays false and the open path below
                    // throws instead, so the layout must contain a drawer with START gravity.
                    throw new IllegalArgumentException("No drawer view found with gravity START");
                }
                layout.closeDrawer(openDrawer);
            } else {
                View closedDrawer = toggle.findDrawer(Gravity.START);
                if (closedDrawer == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity START");
                }
                layout.openDrawer(closedDrawer);
            }
            // The home press counts as consumed whether the drawer was opened or closed.
            handled = true;
        }
        if (handled) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onRates(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        this.title = getString(R.string.pm_activity_rates_title);
        drawerLayout.closeDrawers();
        clearFragmentContainer();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CountryPicker fragment = new CountryPicker();
        // The picker reports its result through this callback, which is built with this activity.
        fragment.callback = new ResultCallback(PMActivity.this, 15);
        fragmentTransaction.replace(R.id.container, fragment);

        fragmentTransaction.commit();

    }

    public void onSupport(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        this.title = getString(R.string.pm_activity_support_title);
        drawerLayout.closeDrawers();
        clearFragmentContainer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        SupportFragment fragment = new SupportFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public void onTest(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        // Opens the same prime fragment as a launch with the load_prime extra.
        this.title = getString(R.string.pm_activity_prime_title);
        drawerLayout.closeDrawers();
        clearFragmentContainer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        PrimeFragment fragment = new PrimeFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public void onTopup(View v) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        this.title = getString(R.string.pm_activity_topup_title);
        bottomNavigation.setSelectedItemId(R.id.navigation_topup);
        drawerLayout.closeDrawers();
        clearFragmentContainer();

        Bundle bundle = new Bundle();
        // An empty topup number lets the fragment start with no number filled in, unlike the
        // launch path, which forwards the number from the intent.
        bundle.putString("topup_number", "");
        FragmentManager fragmentManager = getSupportFragmentManager();
        TopupFragment fragment = new TopupFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public void rowClick(View v) {

        int viewID = v.getId();
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }

        // Row one opens the profile and row three opens password change, not creation; both are
        // given the user id read in onCreate.
        if (viewID == R.id.one) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("PMUID", this.userId);
            intent.putExtra("back_enabled", true);
            startActivity(intent);
        } else if (viewID == R.id.three) {

            Intent intent2 = new Intent(this, ChangePasswordActivity.class);
            intent2.putExtra("PMUID", this.userId);
            intent2.putExtra("is_create_password", false);
            startActivity(intent2);

        }
        // Row four is checked separately and opens the account history; any other row only plays
        // the click sound.
        if (viewID == R.id.four) {
            Intent intent1 = new Intent(PMActivity.this, AccountHistoryActivity.class);
            startActivity(intent1);
        }

    }

    public void showAppRating(View view) {
        if (clickPlayer != null) clickPlayer.release(); //free the previous click sound
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //get handle on audio service
        clickPlayer = MediaPlayer.create(PMActivity.this, R.raw.mouse_click); //create handle on mouse click sound

        //only if the phone is in normal ringer mode
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
            clickPlayer.start(); //the sound will play
        }
        // The store app is tried first, then the web store page, and a toast appears only when
        // neither can be opened.
        boolean marketFound = false;

        //find the Market app
        final Intent marketIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.AldeVan"));

        marketIntent.setData(Uri.parse("market://details?id=com.AldeVan"));

        //call Android Market
        try {
            startActivity(marketIntent);
            marketFound = true;
        } catch (ActivityNotFoundException e) {
            //ignore if Google Play app was not found
        }
        if (!marketFound) {
            //didn't find the Google Play app, so use the browser instead
            final Intent browserIntent = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.AldeVan"));
            try {
                startActivity(browserIntent);
                marketFound = true;
            } catch (ActivityNotFoundException e) {
                //neither could be opened
            }
        }
        if (!marketFound)
            Toast.makeText(this, R.string.pm_activity_toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Releases the last player created, whether by onCreate or by a click handler.
        if (clickPlayer != null) clickPlayer.release(); //free the last click sound
        super.onDestroy();
    }
}
