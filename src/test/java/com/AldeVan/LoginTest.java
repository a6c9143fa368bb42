/*
 * Drives the sign-in paths: password login, PIN login, forgotten password, an account with no
 * country, the permission note and the terms links. Each test clears the USER preferences through
 * loginScreen, fills fields with type, clicks, then waits with nextStarted or dialogShowing,
 * because the screens answer only after background calls to the backend. Assertions read the
 * started intents and services from the activity's shadow and the values the login leaves in USER
 * preferences.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.NewUserRequest;
import com.FensaLio.WebServices.App_Services.NewUserResponse;
import com.FensaLio.WebServices.App_Services.PasswordReq;
import com.FensaLio.WebServices.App_Services.PinResendRequest;
import com.FensaLio.WebServices.App_Services.PinVerifyRequest;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.UpdateUserProfileRequest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    /**
     * signedIn leaves data in USER preferences, such as the PMUID read later. Clearing them here
     * makes each screen start signed out while the account still exists on the backend.
     */
    private LoginActivity loginScreen() {
        prefs("USER").edit().clear().commit();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Focus is set on the field and on the shadow, so getCurrentFocus returns the field just as it
     * would after a real tap.
     */
    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
    }

    /**
     * peekNextStartedActivity only looks, so the wait does not consume the intent.
     * getNextStartedActivity then removes it, and a second call returns the activity started after
     * it.
     */
    private static Intent nextStarted(Activity screen) {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The dialog appears only after the background call returns, so this waits until the newest
     * dialog is a showing AlertDialog whose message contains text.
     */
    private static AlertDialog dialogShowing(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains(text));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginWithNoFieldFocusedIsSent() throws Exception {
        String phone = signedIn("5550100009", "secret1");
        LoginActivity screen = loginScreen();
        ((EditText) screen.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) screen.findViewById(R.id.password)).setText("secret1");
        // With no field focused the click must still send the login, whereas type always leaves a
        // field focused.
        shadowOf(screen).setCurrentFocus(null);
        screen.findViewById(R.id.login).performClick();
        nextStarted(screen);
        assertEquals(phone, prefs("USER").getString("PHONE_NUMBER", null));
    }

    @Test
    public void passwordLoginOpensIntroSlider() throws Exception {
        String phone = signedIn("5550100001", "secret1");
        // Name and email are set on the backend before login, which gives the login an EMAIL value
        // to store, checked below.
        UpdateUserProfileRequest profile = new UpdateUserProfileRequest();
        profile.phoneID = prefs("USER").getString("PMUID", null);
        profile.fname = "Ann";
        profile.lname = "Lee";
        profile.email = "ann@example.com";
        new MyAccount(null).UpdateUserProfile(profile);
        LoginActivity screen = loginScreen();
        type(screen, R.id.phone_number, phone);
        type(screen, R.id.password, "secret1");
        screen.findViewById(R.id.login).performClick();

        // The first activity started carries the language extra "empty". nextStarted consumes it,
        // so the next one read is LoginSlider.
        assertEquals("empty", nextStarted(screen).getStringExtra("language"));
        assertEquals(LoginSlider.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, prefs("USER").getString("PHONE_NUMBER", null));
        assertEquals("ann@example.com", prefs("USER").getString("EMAIL", null));
        assertEquals("US", prefs("USER").getString("COUNTRY_CODE", null));
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(context()).getString("PinlessDiscount", null));
        // The login starts both services in this order: CallHistoryService first, then
        // RatesService.
        assertEquals(CallHistoryService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
        assertEquals(RatesService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsLoginError() throws Exception {
        String phone = signedIn("5550100002", "secret1");
        LoginActivity screen = loginScreen();
        type(screen, R.id.phone_number, phone);
        type(screen, R.id.password, "wrong");
        screen.findViewById(R.id.login).performClick();

        dialogShowing(screen.getString(R.string.login_error_message));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // loginScreen cleared the preferences, so a null PHONE_NUMBER shows the failed login
        // stored nothing.
        assertNull(prefs("USER").getString("PHONE_NUMBER", null));
    }

    @Test
    public void unreachableBackendAtLoginShowsTheErrorAndLetsTheUserRetry() throws Exception {
        LoginActivity screen = loginScreen();
        type(screen, R.id.phone_number, "5550100010");
        type(screen, R.id.password, "secret1");
        // The backend is stopped after typing and before the click, so only the login request
        // fails. The button must be enabled again to allow a retry.
        server.stop();
        screen.findViewById(R.id.login).performClick();
        dialogShowing(screen.getString(R.string.no_connection_message));
        assertTrue(screen.loginButton.isEnabled());
    }

    /** As SignupActivity does for a number already registered: the PIN is re-sent and LoginPinActivity opens. */
    @Test
    public void pinLoginThenNameAndEmail() throws Exception {
        String phone = signedIn("5550100003", "secret1");
        // ResendPin issues a fresh PIN for the existing number. The preferences are then cleared
        // so the PIN screen starts signed out.
        PinResendRequest resend = new PinResendRequest();
        resend.userName = phone;
        new App_Services(null).ResendPin(resend);
        prefs("USER").edit().clear().commit();
        LoginPinActivity screen = Robolectric.buildActivity(LoginPinActivity.class,
                new Intent(context(), LoginPinActivity.class).putExtra("username", phone)).setup().get();
        // The PIN is looked up under the number with 1 in front. This matches
        // accountWithoutCountryPicksOne, where the account has dialing code +1.
        type(screen, R.id.pin_txt, pinSentTo("1" + phone));
        screen.findViewById(R.id.login).performClick();

        Intent update = nextStarted(screen);
        assertEquals(UpdateEmailActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(phone, prefs("USER").getString("PHONE_NUMBER", null));
        UpdateEmailActivity email = Robolectric.buildActivity(UpdateEmailActivity.class, update).setup().get();
        type(email, R.id.first_name, "Bo");
        type(email, R.id.last_name, "Ng");
        type(email, R.id.email, "bo@example.com");
        // A cancelled pick with null data comes first and must be tolerated, followed by a real
        // picked content uri.
        email.onActivityResult(1, Activity.RESULT_CANCELED, null); // back from the picture picker
        email.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.documents/document/7")));
        email.findViewById(R.id.continue_bt).performClick();

        assertEquals(LoginSlider.class.getName(), nextStarted(email).getComponent().getClassName());
        assertEquals("bo@example.com", prefs("USER").getString("EMAIL", null));
    }

    @Test
    public void forgottenPasswordSendsTemporaryOne() throws Exception {
        String phone = signedIn("5550100004", "secret1");
        LoginActivity login = loginScreen();
        // The link is driven with an ACTION_DOWN touch rather than performClick, so it has to
        // respond to touch events.
        login.findViewById(R.id.forgot_password).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent forgot = nextStarted(login);
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        type(screen, R.id.phone_number, phone);
        screen.findViewById(R.id.continue_bt).performClick();

        AlertDialog dialog = dialogShowing("A temporary password was sent by SMS");
        // The server log proves the backend was asked to send the temporary password, not just
        // that a dialog appeared.
        assertTrue(server.log().stream().anyMatch(l -> l.contains("temporary password")));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void refusedForgottenPasswordStaysOpen() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(screen, R.id.phone_number, "5550100099");
        screen.findViewById(R.id.continue_bt).performClick();

        AlertDialog dialog = dialogShowing("This number is not registered");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        // After a refusal the dialog's button only closes the dialog, and the screen stays open so
        // the number can be corrected.
        assertFalse(screen.isFinishing());
    }

    /** An account signed up without a country code, as NewUser allows. */
    @Test
    public void accountWithoutCountryPicksOne() throws Exception {
        // Creates the account through direct backend calls: NewUser with no country code, then
        // PinVerify with the PIN sent by SMS. Last comes UpdatePassword, with the encrypted PIN as
        // the old password and the encrypted new password.
        App_Services services = new App_Services(null);
        NewUserRequest newUser = new NewUserRequest();
        newUser.userPhoneNumber = "5550100005";
        newUser.countryDialingCode = "+1";
        newUser.isDroid = true;
        NewUserResponse created = services.NewUser(newUser);
        PinVerifyRequest verify = new PinVerifyRequest();
        verify.pMUID = created.pMUID;
        verify.securityPinNumber = pinSentTo("15550100005");
        services.PinVerify(verify);
        PasswordReq password = new PasswordReq();
        password.pMUID = created.pMUID;
        password.oldPassword = encrypt(verify.securityPinNumber);
        password.newPassword = encrypt("secret1");
        services.UpdatePassword(password);
        LoginActivity screen = loginScreen();
        type(screen, R.id.phone_number, created.userName);
        type(screen, R.id.password, "secret1");
        screen.findViewById(R.id.login).performClick();

        // The login shows the country picker for this account. The test waits until the fragment
        // is added and its view exists.
        waitFor(() -> screen.countryPicker.isAdded() && screen.countryPicker.getView() != null);
        ListView list = screen.countryPicker.getView().findViewById(R.id.country_picker_list);
        // Scans the adapter for the CountryInfo whose code is IN. If no such entry existed, the
        // index would run past the end and getItem would throw.
        int india = 0;
        while (!"IN".equals(((country.CountryInfo) list.getAdapter().getItem(india)).code)) india++;
        list.performItemClick(null, india, india);

        // Unlike passwordLoginOpensIntroSlider, no name or email was set here, and the next screen
        // is UpdateEmailActivity. The chosen code is saved as COUNTRY_CODE.
        assertEquals(UpdateEmailActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("IN", prefs("USER").getString("COUNTRY_CODE", null));
    }

    @Test
    public void permissionNoteAsksForThePermission() {
        LoginActivity screen = loginScreen();
        // On a new login screen the newest dialog is the permission note. Its positive button
        // leads to a request for CALL_PHONE with request code 123.
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null);
        assertEquals(123, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.CALL_PHONE", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void termsAndPrivacyLinksShowTheirPages() {
        LoginActivity login = loginScreen();
        TextView links = login.findViewById(R.id.terms_policy);
        // The terms line holds clickable spans in text order: the first opens TermsActivity and
        // the second opens PrivacyActivity.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[0].onClick(links);
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, nextStarted(login)).setup().get();
        spans[1].onClick(links);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, nextStarted(login)).setup().get();

        // Each page is loaded as HTML through loadDataWithBaseURL, which the WebView shadow
        // records. Only the heading of each page is checked.
        String termsPage = shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        String privacyPage = shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(termsPage.contains("<h1>Terms of service</h1>"));
        assertTrue(privacyPage.contains("<h1>Privacy policy</h1>"));
    }
}
