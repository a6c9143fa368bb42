/*
 * Walks the sign-up flow screen by screen under Robolectric. Each screen is built with open, its
 * fields are filled with type and a button is clicked; next then takes the intent the screen
 * started, and that intent builds the following screen. The long test runs signup, PIN check,
 * password creation, profile and the intro slider, then checks what the flow saved in the USER
 * prefs. showsTheIntro is shared with the login and first intro sliders. The other tests cover an
 * existing number, a wrong PIN with resend, mismatched passwords, an unreachable backend and an
 * empty or refused number; newUser registers a number through App_Services so a test can start
 * mid-flow with its PMUID.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.NewUserRequest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SignUpTest extends AppTest {

    /**
     * setup runs the activity through its start-up lifecycle, and a null intent is passed where a
     * screen needs no extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity screen) {
        // The one-element array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable. getNextStartedActivity removes the intent from the queue, so it
        // has to be stored the moment the check first succeeds.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        // Focus is requested and also set on the shadow before the text is written, so code that
        // reads the activity's current focus sees this field.
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The check fails unless the newest dialog is still showing; the text is then read from
        // android.R.id.message, the standard message view of alert dialogs.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private int newUser(String phone) throws Exception {
        NewUserRequest request = new NewUserRequest();
        request.userPhoneNumber = phone;
        request.countryCode = "US";
        request.countryDialingCode = "+1";
        // App_Services is built with null and NewUser is called directly; the returned pMUID is
        // what the screens take in their PMUID extra.
        return new App_Services(null).NewUser(request).pMUID;
    }

    @Test
    public void signsUpANumberFromTheSignupScreenToTheIntro() {
        SignupActivity signup = open(SignupActivity.class, null);
        EditText country = signup.findViewById(R.id.country);
        // The field starts on the United States entry. Clicking it opens countryPicker, whose view
        // exists only once it is shown, hence the wait before searching.
        assertEquals("United States (+1)", country.getText().toString());
        country.performClick();
        waitFor(() -> signup.countryPicker.getView() != null);
        ((EditText) signup.countryPicker.getView().findViewById(R.id.country_picker_search)).setText("Nigeria");
        ListView countries = signup.countryPicker.getView().findViewById(R.id.country_picker_list);
        // The search for Nigeria filters the list so that row 0 is that country, and the field
        // then reads Nigeria (+234).
        shadowOf(countries).performItemClick(0);
        assertEquals("Nigeria (+234)", country.getText().toString());
        type(signup, R.id.phone_number, "8031234567");
        signup.findViewById(R.id.signup).performClick();

        Intent toPin = next(signup);
        // Signup leads to VerifyPINActivity with the chosen dial code in country_dial_code.
        assertEquals(VerifyPINActivity.class.getName(), toPin.getComponent().getClassName());
        assertEquals("+234", toPin.getStringExtra("country_dial_code"));
        VerifyPINActivity verify = open(VerifyPINActivity.class, toPin);
        // pinSentTo is given the number with the dial code digits in front: 234 followed by
        // 8031234567.
        type(verify, R.id.pin, pinSentTo("2348031234567"));
        verify.findViewById(R.id.continue_bt).performClick();

        Intent toPassword = next(verify);
        // is_create_password makes the password screen hide old_password, so only the new and
        // confirm fields are filled.
        assertTrue(toPassword.getBooleanExtra("is_create_password", false));
        ChangePasswordActivity password = open(ChangePasswordActivity.class, toPassword);
        assertEquals(View.GONE, password.findViewById(R.id.old_password).getVisibility());
        type(password, R.id.new_password, "secret42");
        type(password, R.id.confirm_password, "secret42");
        password.findViewById(R.id.continue_bt).performClick();

        Intent toProfile = next(password);
        // The default passed here is true, so the assert also fails when back_enabled is missing,
        // not only when it is true.
        assertFalse(toProfile.getBooleanExtra("back_enabled", true));
        ProfileActivity profile = open(ProfileActivity.class, toProfile);
        type(profile, R.id.first_name, "Ada");
        type(profile, R.id.last_name, "Obi");
        type(profile, R.id.email, "ada@example.com");
        profile.onActivityResult(1, Activity.RESULT_CANCELED, null); // back from the picture picker
        // A picked picture comes back as a content Uri in the result data, and the email field
        // must keep its text through both results.
        profile.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.documents/document/7")));
        assertEquals("ada@example.com", ((EditText) profile.findViewById(R.id.email)).getText().toString());
        profile.findViewById(R.id.continue_bt).performClick();

        Intent toIntro = next(profile);
        // Before starting SignupSlider, the profile screen saves the user in USER: FNAME, the
        // local number without 234, and NG as the country code for the +234 choice.
        assertEquals(SignupSlider.class.getName(), toIntro.getComponent().getClassName());
        assertEquals("Ada", prefs("USER").getString("FNAME", null));
        assertEquals("8031234567", prefs("USER").getString("PHONE_NUMBER", null));
        assertEquals("NG", prefs("USER").getString("COUNTRY_CODE", null));

        showsTheIntro(open(SignupSlider.class, toIntro), R.color.slide1, R.color.slide2, R.color.slide3);
    }

    /** Pages with a parallax on their images, a colour blend while dragging, dots, and Skip to the main screen. */
    private static void showsTheIntro(Activity slider, int... colours) {
        ViewPager pager = slider.findViewById(R.id.pager);
        View background = slider.findViewById(R.id.parent_view);
        // The dots sit inside the first child of indicator_container, one per page, as the two
        // counts below require.
        ViewGroup dots = (ViewGroup) ((ViewGroup) slider.findViewById(R.id.indicator_container)).getChildAt(0);
        assertEquals(colours.length, pager.getAdapter().getCount());
        assertEquals(colours.length, dots.getChildCount());
        // Jumping to page 1 without smooth scrolling and then idling lets the page-change handling
        // set the second colour and mark dot 1 with indicator_dot_white.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(slider.getColor(colours[1]), ((ColorDrawable) background.getBackground()).getColor());
        assertEquals(R.drawable.indicator_dot_white, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        // After the jump, scrollX equals one page width. Page 0's left edge, 0, is before it and
        // page 1's left edge, one width, is not, so the loop ends holding page 0.
        ViewGroup left = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() < pager.getScrollX()) left = (ViewGroup) pager.getChildAt(i);
        }
        // Page 0's first child is expected to have a translationY equal to the pager width, within
        // half a pixel, from the parallax on the page just left.
        assertEquals(pager.getWidth(), left.getChildAt(0).getTranslationY(), 0.5f);
        // Dragging right by half a width leaves the pager between pages: with a width of 480,
        // scrollX goes from 480 to 240, giving offset 0.5. The background must then equal
        // ArgbEvaluator's blend of the first two colours at that fraction.
        pager.beginFakeDrag();
        pager.fakeDragBy(pager.getWidth() / 2f);
        float offset = pager.getScrollX() / (float) pager.getWidth();
        assertTrue(offset > 0 && offset < 1);
        int blend = (Integer) new ArgbEvaluator().evaluate(offset, slider.getColor(colours[0]), slider.getColor(colours[1]));
        assertEquals(blend, ((ColorDrawable) background.getBackground()).getColor());
        // endFakeDrag lets the pager settle before Skip is clicked, which must start PMActivity.
        pager.endFakeDrag();
        slider.findViewById(R.id.skip).performClick();
        assertEquals(PMActivity.class.getName(), next(slider).getComponent().getClassName());
    }

    @Test
    public void theLoginAndFirstIntroSlidersPageAndSkip() {
        // LoginSlider has two pages, so here colours[0] and colours[1] are slide2 and slide3.
        showsTheIntro(open(LoginSlider.class, null), R.color.slide2, R.color.slide3);
        showsTheIntro(open(PMIntro.class, null), R.color.slide1, R.color.slide2, R.color.slide3);
    }

    @Test
    public void anExistingNumberGetsANewPinAndTheLoginByPin() throws Exception {
        // After signedIn with this number, signing up with it again leads to LoginPinActivity with
        // the number as username.
        signedIn("2025550101", "secret42");
        SignupActivity signup = open(SignupActivity.class, null);
        type(signup, R.id.phone_number, "2025550101");
        signup.findViewById(R.id.signup).performClick();

        Intent started = next(signup);
        assertEquals(LoginPinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2025550101", started.getStringExtra("username"));
        // By the end the server log must hold exactly two SMS lines to +12025550101.
        assertEquals(2, server.log().stream().filter(line -> line.startsWith("SMS to +12025550101")).count());
    }

    @Test
    public void aWrongPinIsRefusedAndANewOneSent() throws Exception {
        Intent intent = new Intent(context(), VerifyPINActivity.class).putExtra("PMUID", newUser("2025550102"));
        VerifyPINActivity verify = open(VerifyPINActivity.class, intent);
        // The wrong PIN is picked against the PIN actually sent: 4321 if that PIN is 1234,
        // otherwise 1234, so the right one is never typed by chance.
        String wrong = pinSentTo("12025550102").equals("1234") ? "4321" : "1234";
        type(verify, R.id.pin, wrong);
        verify.findViewById(R.id.continue_bt).performClick();

        // The progress bar going back to GONE marks the end of the check; after a refused PIN no
        // activity may start.
        waitFor(() -> verify.progressBar.getVisibility() == View.GONE);
        assertEquals(verify.getString(R.string.pin_error_message), dialogMessage());
        assertNull(shadowOf(verify).getNextStartedActivity());

        // Resend must bring the SMS count for this number to two, counting the one pinSentTo read.
        verify.findViewById(R.id.resend).performClick();
        waitFor(() -> verify.progressBar.getVisibility() == View.GONE);
        assertEquals(verify.getString(R.string.resend_pin_message), dialogMessage());
        assertEquals(2, server.log().stream().filter(line -> line.startsWith("SMS to +12025550102")).count());
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        // The PIN extra is the one sent to the new user, so only the mismatch can stop the
        // request.
        Intent intent = new Intent(context(), ChangePasswordActivity.class)
                .putExtra("PMUID", newUser("2025550103")).putExtra("PIN", pinSentTo("12025550103"));
        ChangePasswordActivity password = open(ChangePasswordActivity.class, intent);
        type(password, R.id.new_password, "secret42");
        type(password, R.id.confirm_password, "secret43");
        password.findViewById(R.id.continue_bt).performClick();

        // The mismatch is caught before any request: password_validation_message_2 is shown, the
        // bar stays GONE and nothing starts.
        assertEquals(password.getString(R.string.password_validation_message_2), dialogMessage());
        assertEquals(View.GONE, password.progressBar.getVisibility());
        assertNull(shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void aBackendOutOfReachStopsTheSpinnersWithoutACrash() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are collected instead of ending the run, and the
        // earlier handler is put back in finally so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Intent intent = new Intent(context(), VerifyPINActivity.class).putExtra("PMUID", 10001);
            // backend.url points at port 1 on loopback, a port expected to refuse connections, so
            // the PIN and password requests fail.
            System.setProperty("backend.url", "http://127.0.0.1:1");
            VerifyPINActivity verify = open(VerifyPINActivity.class, intent);
            type(verify, R.id.pin, "1234");
            verify.findViewById(R.id.continue_bt).performClick();
            waitFor(() -> verify.progressBar.getVisibility() == View.GONE);

            intent = new Intent(context(), ChangePasswordActivity.class).putExtra("PMUID", 10001).putExtra("PIN", "1234");
            ChangePasswordActivity password = open(ChangePasswordActivity.class, intent);
            type(password, R.id.new_password, "secret42");
            type(password, R.id.confirm_password, "secret42");
            password.findViewById(R.id.continue_bt).performClick();
            waitFor(() -> password.progressBar.getVisibility() == View.GONE);
            Thread.sleep(300); // a worker-thread crash reaches the handler just after the bar hides
            // List.of() is empty, so any collected throwable fails the test.
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void anEmptyOrRefusedNumberIsToldWhy() {
        SignupActivity signup = open(SignupActivity.class, null);
        // An empty number is refused at once with signup_validation_message. 123 is refused with
        // the backend's text, read once signupButton is enabled again.
        signup.findViewById(R.id.signup).performClick();
        assertEquals(signup.getString(R.string.signup_validation_message), dialogMessage());
        type(signup, R.id.phone_number, "123");
        signup.findViewById(R.id.signup).performClick();
        waitFor(() -> signup.signupButton.isEnabled());
        assertEquals("Enter a valid phone number", dialogMessage());
        assertNull(shadowOf(signup).getNextStartedActivity());
    }
}
