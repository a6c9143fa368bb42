/*
 * Checks the main PMActivity screen after signing in as PHONE against the backend. It covers the
 * balance, each drawer entry and the fragment it places in the container, and the Account screen's
 * language, auto-recharge, logout and password change. Drawer clicks change fragments through
 * tasks left on the main looper, so the helpers idle that looper before reading the fragment shown
 * in R.id.container.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ui2.AccountFragment;
import app.ui2.CallingFragment;
import app.ui2.FreeCreditIntroFragment;
import app.ui2.PrimeFragment;
import app.ui2.SupportFragment;
import app.ui2.TopupFragment;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.LoginRequest;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCinfoClass;
import com.FensaLio.WebServices.Gain_CCInfo.Gain_CCInfo;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;
import country.CountryPicker;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen and what hangs off it, against the backend stand-in. */
public class MainScreenTest extends AppTest {
    private static final String PHONE = "2025550140";

    /**
     * Signs in first so the main screen finds a user when it is built.
     */
    private PMActivity mainScreen() throws Exception {
        signedIn(PHONE, "secret1");
        return Robolectric.buildActivity(PMActivity.class).setup().get();
    }

    private static Fragment shown(PMActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The drawer entry whose text reads label. */
    private static View entry(PMActivity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the drawer's root view for any view whose text contains label, ignoring case,
        // and takes the first match.
        activity.menuFragment.rootView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private AccountFragment account(PMActivity activity) {
        entry(activity, "Account").performClick();
        // Idling runs the tasks the click left on the main looper, including the fragment change,
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AccountFragment) shown(activity);
    }

    @Test
    public void showsTheBalanceTheStandInHolds() throws Exception {
        PMActivity activity = mainScreen();
        TextView balance = activity.findViewById(R.id.container).findViewById(R.id.balance);
        // The balance arrives after the screen opens, so the test polls until the field shows it.
        waitFor(() -> "$0.00".contentEquals(balance.getText()));
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() throws Exception {
        PMActivity activity = mainScreen();
        Object[][] entries = {{"Account", AccountFragment.class}, {"Keypad", CallingFragment.class},
                {"Contacts", CallingFragment.class}, {"Rates", CountryPicker.class}, {"Mobile top-up", TopupFragment.class},
                {"Prime", PrimeFragment.class}, {"Free credit", FreeCreditIntroFragment.class}, {"Support", SupportFragment.class}};
        for (Object[] e : entries) {
            entry(activity, (String) e[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The entry label is the failure message, so a mismatch names the entry. Keypad and
            // Contacts both show CallingFragment.
            assertEquals(e[0].toString(), e[1], shown(activity).getClass());
        }
        activity.findViewById(R.id.balance).performClick();
        assertEquals(RechargeCreditCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AccountFragment account = account(activity);
        Object[][] rows = {{R.id.one, ProfileActivity.class}, {R.id.three, ChangePasswordActivity.class},
                {R.id.four, AccountHistoryActivity.class}};
        for (Object[] row : rows) {
            account.rootView.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            // Each started intent is also used to build its activity, so a screen that fails
            // during setup fails the test.
            Robolectric.buildActivity((Class<? extends android.app.Activity>) row[1], started).setup();
        }
    }

    @Test
    public void choosingAnotherLanguageLeavesOneAccountScreenInIt() throws Exception {
        PMActivity activity = mainScreen();
        ((Spinner) account(activity).rootView.findViewById(R.id.change_lang)).setSelection(2); // French
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one AccountFragment may remain after the language change, so the old screen must
        // not stay alongside the new one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountFragment).count());
        assertEquals("fr", ((AccountFragment) shown(activity)).language);
    }

    @Test
    public void turningAutoRechargeOffReachesTheStandIn() throws Exception {
        signedIn(PHONE, "secret1");
        // A card with autoRec_status 1 is added on the backend before the main screen is built, so
        // the screen loads auto-recharge as on.
        AddCCinfoClass card = new AddCCinfoClass();
        card.senderPhoneNumber = PHONE;
        card.cCNumber = "4111111111111111";
        card.expdate = "12/40";
        card.cSC = "123";
        card.autoRec_status = "1";
        new Gain_CCInfo(null).AddCCdetails(card);
        PMActivity activity = Robolectric.buildActivity(PMActivity.class).setup().get();
        // The default is false here and true below, so a missing key can satisfy neither wait.
        waitFor(() -> prefs("USER").getBoolean("IsAutoRecharge", false));
        AccountFragment account = account(activity);
        ((Switch) account.rootView.findViewById(R.id.auto_recharge_switch)).setChecked(false);
        waitFor(() -> !prefs("USER").getBoolean("IsAutoRecharge", true));
        // Turning the switch off hides row six and reaches the backend, which then reports
        // auto-recharge off.
        assertEquals(View.GONE, account.rootView.findViewById(R.id.six).getVisibility());
        MyAccountRequest details = new MyAccountRequest();
        details.senderPhoneNumber = PHONE;
        assertFalse(new MyAccount(null).GetMyAccountDetails(details).isAutoRecharge);
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() throws Exception {
        PMActivity activity = mainScreen();
        account(activity).rootView.findViewById(R.id.logout).performClick();
        // Logout writes empty strings instead of removing the keys, so these reads return ""
        // rather than null.
        assertEquals("", prefs("USER").getString("PMUID", null));
        assertEquals("", prefs("USER").getString("PHONE_NUMBER", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A later start of the main screen (as a call summary's top-up does) finds no PMUID.
        Robolectric.buildActivity(PMActivity.class).setup();
    }

    @Test
    public void changesThePassword() throws Exception {
        PMActivity activity = mainScreen();
        account(activity).rootView.findViewById(R.id.three).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.old_password)).setText("secret1");
        ((EditText) change.findViewById(R.id.new_password)).setText("secret2");
        ((EditText) change.findViewById(R.id.confirm_password)).setText("secret2");
        change.findViewById(R.id.continue_bt).performClick();
        // Once the change screen finishes, the new password is checked by logging in directly
        // through UserLogin with it encrypted.
        waitFor(change::isFinishing);
        LoginRequest login = new LoginRequest();
        login.username = PHONE;
        login.password = encrypt("secret2");
        assertEquals("True", new App_Services(null).UserLogin(login).isSuccess);
    }
}
