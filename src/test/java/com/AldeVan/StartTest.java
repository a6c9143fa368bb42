/*
 * Starts the app from MainActivity under Robolectric and checks where it leads, depending on the
 * USER prefs and on whether the backend answers. With nothing saved, the login section shows, the
 * permission note's OK requests READ_CONTACTS and CALL_PHONE, and LoginActivity starts. A saved
 * login starts PMActivity exactly once and refills the prefs. A stopped backend leaves login
 * visible with the progress bar hidden, and an account without a country code gets an alert whose
 * OK opens login.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.NewUserRequest;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import utils.AppUtils;

/** The start, PMApplication then MainActivity, with and without a saved login. */
public class StartTest extends AppTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent next(MainActivity activity) {
        // Peeking inside the wait leaves the intent queued, so it is taken only once it exists and
        // each intent is consumed once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void noSavedLoginNotesPermissionsThenOpensLogin() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        // The latest dialog is the permission note, and its positive button sets off the
        // permission request.
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Arrays.asList("android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS, so that intent has to be taken off the queue before
        // LoginActivity's intent can be read.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void savedLoginWithCountryOpensMainScreenOnce() throws Exception {
        signedIn("2025550143", "secret1");
        // COUNTRY_CODE and PMUID are removed so the test can see start-up restore them: US, a
        // $0.00 balance and a PMUID that decodes to digits.
        prefs("USER").edit().remove("COUNTRY_CODE").remove("PMUID").commit();
        MainActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());
        assertEquals(PMActivity.class.getName(), next(activity).getComponent().getClassName());
        // After PMActivity, nothing else may have started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("US", prefs("USER").getString("COUNTRY_CODE", null));
        assertEquals("$0.00", prefs("USER").getString("BALANCE", null));
        assertTrue(AppUtils.decode(prefs("USER").getString("PMUID", null)).matches("\\d+"));
    }

    @Test
    public void unreachableBackendAtStartShowsLoginAndSignUp() throws Exception {
        signedIn("2025550144", "secret1");
        // The server is stopped before start, so the start-up request cannot be answered.
        server.stop();
        MainActivity activity = start();
        waitFor(() -> activity.findViewById(R.id.login).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void accountWithoutCountryShowsAlertWhoseOkOpensLogin() {
        // The account is registered with no countryCode and only PHONE_NUMBER saved locally; the
        // permissions are granted first, so the latest dialog is the alert and not the permission
        // note.
        NewUserRequest newUser = new NewUserRequest();
        newUser.userPhoneNumber = "2025550177";
        newUser.countryDialingCode = "+1";
        new App_Services(null).NewUser(newUser);
        prefs("USER").edit().putString("PHONE_NUMBER", "2025550177").commit();
        shadowOf((Application) context()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.CALL_PHONE");
        MainActivity activity = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The alert text must contain the number.
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString().contains("2025550177"));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
