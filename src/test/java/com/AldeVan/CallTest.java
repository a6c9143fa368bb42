/*
 * Exercises the calling and invite screens of the app under Robolectric against the backend server
 * that AppTest starts for each test. dial opens PMActivity's keypad, presses keys by view id,
 * checks the destination label and flag, presses call and builds the WeatherActivity that call
 * starts. Before opening a screen the tests seed Realm with AccountRecord rates or Contact records
 * through store, and the USER or CALL preferences. They then wait on the main looper for the app's
 * background requests and check the server log, started intents, saved contact operations and
 * dialogs.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.ui2.AccountRecord;
import app.ui2.Contact;
import app.ui2.ContactsFragment;
import app.ui2.UserRecord;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class CallTest extends AppTest {

    /**
     * Each entry in keys is a view id; a negative entry is negated and long-clicked instead of
     * clicked, so -R.id.btn0 long-presses the 0 key.
     */
    private WeatherActivity dial(String country, int... keys) {
        PMActivity main = Robolectric.buildActivity(PMActivity.class).setup().get();
        main.onKeypad(null);
        shadowOf(Looper.getMainLooper()).idle();
        for (int key : keys) {
            if (key < 0) main.findViewById(-key).performLongClick(); else main.findViewById(key).performClick();
        }
        // Country name and rate text are joined by a space and trimmed, so an empty rate leaves
        // just the name, as with "France".
        String shown = ((TextView) main.findViewById(R.id.country_name)).getText() + " " + ((TextView) main.findViewById(R.id.rate)).getText();
        assertEquals(country, shown.trim());
        // Index 0 of the compound drawables is the left one; null there means no flag was set.
        assertNotNull("flag", ((TextView) main.findViewById(R.id.phone_number)).getCompoundDrawables()[0]);
        main.findViewById(R.id.call).performClick();
        // The call button's started intent must target WeatherActivity, and that activity is then
        // built from it.
        Intent weather = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), weather.getComponent().getClassName());
        return Robolectric.buildActivity(WeatherActivity.class, weather).setup().get();
    }

    /**
     * Each object is copied in its own transaction on the default Realm; copyToRealm stores a
     * managed copy, so later changes to the argument are not stored.
     */
    private static void store(RealmObject object) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(object);
        realm.commitTransaction();
    }

    /**
     * The number goes in the email field of the UserRecord, and the contact gets exactly one phone
     * entry.
     */
    private static void storeContact(int id, String number) {
        Contact contact = new Contact();
        contact.contactId = id;
        contact.name = "Contact " + id;
        UserRecord phone = new UserRecord();
        phone.email = number;
        contact.phones = new RealmList<>();
        contact.phones.add(phone);
        store(contact);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the contact's photo as Android does
    public void numberTypedOnKeypadIsForwardedDialledAndSaved() throws Exception {
        String user = signedIn("2025550143", "secret1");
        // Granted up front, since the test expects an ACTION_CALL intent at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        prefs("USER").edit().putInt("PM_PHONE_ID", 42).commit();
        // A rate of 0.012 for IN is expected to show as "India 1.2 ¢/min": 0.012 dollars is 1.2
        // cents.
        AccountRecord rate = new AccountRecord();
        rate.country = "IN";
        rate.amount = "0.012";
        rate.dialingCodes = "91";
        store(rate);
        // After the long press on 0, the digits 9 1 9 8 7 6 5 4 3 2 1 0 type 919876543210, the
        // number the log line must name.
        WeatherActivity call = dial("India 1.2 \u00a2/min", -R.id.btn0, R.id.btn9, R.id.btn1, R.id.btn9, R.id.btn8, R.id.btn7, R.id.btn6,
                R.id.btn5, R.id.btn4, R.id.btn3, R.id.btn2, R.id.btn1, R.id.btn0);
        // The forward runs in the background; once an activity has been started, the server log
        // must hold the call record.
        waitFor(() -> shadowOf(call).peekNextStartedActivity() != null);
        assertTrue(server.log().contains("Call of " + user + " to 919876543210 through access number 1212555100"));
        Intent dialled = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dialled.getAction());
        // The app dials the access number from the log with a leading +, not the typed number.
        assertEquals("tel:+1212555100", dialled.getDataString());
        List<ContentProviderOperation> saved = shadowOf(call.getContentResolver())
                .getContentProviderOperations(ContactsContract.AUTHORITY);
        // Only one back-reference result is supplied, a raw contact with id 7, so operations 1 to
        // 3 must resolve RAW_CONTACT_ID to 7 from it.
        ContentProviderResult[] rawContact = {new ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/7"))};
        assertEquals(7L, saved.get(1).resolveValueBackReferences(rawContact, 1).get(ContactsContract.Data.RAW_CONTACT_ID));
        assertEquals("+1212555100", saved.get(2).resolveValueBackReferences(rawContact, 1).get(ContactsContract.CommonDataKinds.Phone.NUMBER));
        ContentValues photo = saved.get(3).resolveValueBackReferences(rawContact, 1);
        assertEquals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, photo.get(ContactsContract.Data.MIMETYPE));
        assertTrue(photo.getAsByteArray(ContactsContract.CommonDataKinds.Photo.PHOTO).length > 0);
        // After the call the top-up prompt is visible and the destination's weather and time are
        // filled: a temperature ending in °F and a 12-hour time such as 09:05 PM.
        assertEquals(View.VISIBLE, call.topUpLayout.getVisibility());
        assertTrue(call.tempText.getText().toString().endsWith("°F"));
        assertTrue(call.destTimeText.getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        // doTopUP starts the top-up screen for the dialled number with load_topup set; no_top_up
        // then finishes the activity.
        call.doTopUP(null);
        Intent topUp = shadowOf(call).getNextStartedActivity();
        assertEquals("919876543210", topUp.getStringExtra("topup_number"));
        assertTrue(topUp.getBooleanExtra("load_topup", false));
        call.findViewById(R.id.no_top_up).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void refusedCallForwardShowsTheServersMessage() throws Exception {
        signedIn("2025550144", "secret1");
        // Preselects +33 as the dialing code; the expected label "France" has no rate text after
        // it.
        prefs("CALL").edit().putString("dial_code", "+33").commit();
        WeatherActivity call = dial("France", R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
                R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9);
        // The refusal is awaited through the top-up layout becoming visible; the latest dialog
        // must then carry the server's message.
        waitFor(() -> call.topUpLayout.getVisibility() == View.VISIBLE);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("This destination is not served", message.getText().toString());
    }

    @Test
    public void inviteReachesServerAndSecondIsAlreadyInvited() throws Exception {
        signedIn("2025550145", "secret1");
        storeContact(5, "+525512345678");
        // person_id 5 matches the contact stored above, and phone_id 0 picks its only phone entry.
        Intent intent = new Intent(context(), FreeTrailActivity.class).putExtra("person_id", 5).putExtra("phone_id", 0);
        FreeTrailActivity invite = Robolectric.buildActivity(FreeTrailActivity.class, intent).setup().get();
        invite.doInvite(null);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("SMS to +525512345678")));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(invite.getString(R.string.free_trail_activity_alert_message), message.getText().toString());
        // The first dialog is remembered so the second wait ignores it until a new AlertDialog
        // appears; inviting the same number again gets the already-invited message.
        Dialog first = ShadowDialog.getLatestDialog();
        invite.doInvite(null);
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(invite.getString(R.string.free_trail_activity_alert_message_already), message.getText().toString());
    }

    @Test
    public void inviteAllSendsEveryStoredContact() throws Exception {
        signedIn("2025550146", "secret1");
        storeContact(5, "+525512345678");
        storeContact(6, "+639171234567");
        // Both contacts are stored and is_contacts_loaded set before PMActivity is built, so they
        // are in place when the contacts screen opens.
        prefs("USER").edit().putBoolean("is_contacts_loaded", true).commit();
        PMActivity main = Robolectric.buildActivity(PMActivity.class).setup().get();
        main.onContacts(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The contacts screen sits in R.id.container and holds its pages as child fragments; only
        // ContactsFragment pages get the invite action.
        Fragment calling = main.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : calling.getChildFragmentManager().getFragments()) {
            if (page instanceof ContactsFragment) page.onOptionsItemSelected(new RoboMenuItem(R.id.action_invite));
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Passes only when exactly two log lines contain "invites you", one per stored contact; a
        // third line would leave it waiting until the timeout.
        waitFor(() -> server.log().stream().filter(line -> line.contains("invites you")).count() == 2);
    }
}
