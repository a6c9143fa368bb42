/*
 * Drives these screens end to end: each test signs in, changes data on the backend or on the
 * device, then starts a screen under Robolectric and reads its adapter rows. Robolectric records
 * services that app code starts without running them. The tests therefore create the services and
 * call startCommand themselves, then poll with waitFor until the Realm store or the USER
 * preferences show the result. Device contacts come from DeviceContacts, an in-memory
 * ContentProvider that saveContact registers for the contacts authority.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui2.AccountRecord;
import app.ui2.CallRecord;
import app.ui2.CallingFragment;
import com.FensaLio.WebServices.CallForward.CallForward;
import com.FensaLio.WebServices.CallForward.CallForwardRequest;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Call history (screen, service, tab), rates (service, picker, country screen), contacts (service, list, search, detail). */
public class HistoryRatesContactsTest extends AppTest {

    /**
     * The history screen reads its list when built, so the count stays 0 until the refresh menu
     * item fetches the call just placed. The amount column then shows the charge the backend
     * reports.
     */
    @Test
    public void callMadeThroughTheStandInShowsInTheHistoryScreenAfterRefresh() throws Exception {
        call(signedIn("2025550143", "secret1"), "919812345678");
        AccountHistoryActivity history = Robolectric.buildActivity(AccountHistoryActivity.class).setup().get();
        AdapterView<?> list = history.findViewById(R.id.recent_contacts);
        assertEquals(0, list.getAdapter().getCount());

        shadowOf(history).clickMenuItem(R.id.menu_item_refresh);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("919812345678", text(row, R.id.contact_name));
        assertEquals("$0.00", text(row, R.id.amount));
    }

    /**
     * The record is written straight into the default Realm with no backend call, and copyToRealm
     * must run inside the open write transaction. The expected text shows that an hour of 12 is
     * formatted on a 12-hour clock with PM.
     */
    @Test
    public void noonCallIsShownAtNoon() {
        CallRecord noon = new CallRecord();
        noon.date = "2026-01-05T12:30:00";
        noon.contactName = "919812345678";
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(noon);
        realm.commitTransaction();
        AccountHistoryActivity history = Robolectric.buildActivity(AccountHistoryActivity.class).setup().get();
        AdapterView<?> list = history.findViewById(R.id.recent_contacts);
        assertEquals("Jan 05 12:30 PM", text(list.getAdapter().getView(0, null, list), R.id.contact_date));
    }

    /**
     * The device contact keeps its punctuation while the call dials bare digits. The saved name
     * showing in the Recent tab therefore proves the lookup matches both forms.
     */
    @Test
    public void recentTabShowsTheServiceHistoryWithTheSavedContactsNameAndRefreshesIt() throws Exception {
        String user = signedIn("2025550144", "secret1");
        saveContact("Bob Example", "(212) 555-0147");
        call(user, "2125550147");
        // CallHistoryService copies the history into Realm. The test waits for that single record
        // before opening the main screen, so the tab has data to show.
        Robolectric.buildService(CallHistoryService.class).create().startCommand(0, 1);
        waitFor(() -> Realm.getDefaultInstance().where(CallRecord.class).findAll().size() == 1);
        PMActivity main = Robolectric.buildActivity(PMActivity.class).setup().get();
        drawerItem(main, "Keypad").performClick();
        // CallingFragment.tabLayout is static and stays null until the fragment has created it, so
        // the test polls before selecting the tab at index 2.
        waitFor(() -> CallingFragment.tabLayout != null);
        CallingFragment.tabLayout.getTabAt(2).select();
        waitFor(() -> main.findViewById(R.id.recent_contacts) != null);
        AdapterView<?> recent = main.findViewById(R.id.recent_contacts);
        assertEquals(1, recent.getAdapter().getCount());
        assertEquals("Bob Example", text(recent.getAdapter().getView(0, null, recent), R.id.contact_name));

        call(user, "5215512345678");
        shadowOf(main).clickMenuItem(R.id.menu_item_refresh);
        // The new call is read at position 1, which shows that older entries stay first after a
        // refresh.
        waitFor(() -> recent.getAdapter().getCount() == 2);
        assertEquals("5215512345678", text(recent.getAdapter().getView(1, null, recent), R.id.contact_name));

        // Clearing the log means only messages from the refresh that follows can satisfy the wait
        // below. Stopping server makes that refresh fail.
        ShadowLog.clear();
        server.stop();
        shadowOf(main).clickMenuItem(R.id.menu_item_refresh);
        // the failed refresh ends on the main thread, not in a crash of its background thread
        waitFor(() -> ShadowLog.getLogsForTag("FensaLio").stream().anyMatch(log -> log.msg.equals("Wsdl2CodeEndedRequest")));
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    @Test
    public void ratesOfACountryChosenInThePickerAreShown() throws Exception {
        signedIn("2025550145", "secret1");
        // RatesService is run by hand and fills Realm. Reaching 12 AccountRecord rows is the point
        // at which the test treats the load as done.
        Robolectric.buildService(RatesService.class).create().startCommand(0, 1);
        waitFor(() -> Realm.getDefaultInstance().where(AccountRecord.class).findAll().size() == 12);
        PMActivity main = Robolectric.buildActivity(PMActivity.class).setup().get();
        drawerItem(main, "Rates").performClick();
        waitFor(() -> main.findViewById(R.id.country_picker_search) != null);
        ((EditText) main.findViewById(R.id.country_picker_search)).setText("India");
        // Typing the country name into the search field filters the picker, so position 0 is the
        // wanted country. The click starts RateActivity through an intent, which the test then
        // builds itself.
        AdapterView<?> countries = main.findViewById(R.id.country_picker_list);
        countries.performItemClick(countries.getAdapter().getView(0, null, countries), 0, 0);

        Intent opened = shadowOf(main).getNextStartedActivity();
        RateActivity rates = Robolectric.buildActivity(RateActivity.class, opened).setup().get();
        assertEquals("India", ((TextView) rates.findViewById(R.id.country_name)).getText().toString());
        assertNotNull(((ImageView) rates.findViewById(R.id.country_image)).getDrawable());
        AdapterView<?> grid = rates.findViewById(R.id.gridview);
        // The grid holds two rates for the country, and the row at position 1 carries the mobile
        // rate with its price.
        assertEquals(2, grid.getAdapter().getCount());
        View mobile = grid.getAdapter().getView(1, null, grid);
        assertEquals("India Mobile", text(mobile, R.id.name_txt_rate));
        assertEquals("1.8\u00a2/min", text(mobile, R.id.amount_txt_rate));

        // Call now stores the dial code in the CALL preferences and starts PMActivity.
        rates.findViewById(R.id.call_now).performClick();
        assertEquals("+91", prefs("CALL").getString("dial_code", null));
        assertEquals(PMActivity.class.getName(), shadowOf(rates).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactAddedToTheDeviceIsListedFoundAndOpened() throws Exception {
        signedIn("2025550146", "secret1");
        saveContact("Ann Example", "+91 98123-45678");
        ActivityController<PMActivity> screen = Robolectric.buildActivity(PMActivity.class).setup();
        PMActivity main = screen.get();
        drawerItem(main, "Contacts").performClick();
        waitFor(() -> main.findViewById(R.id.lst_contacts) != null);
        AdapterView<?> contacts = main.findViewById(R.id.lst_contacts);
        // One saved contact yields two list entries, and the contact's own row is at position 1.
        assertEquals(2, contacts.getAdapter().getCount());
        View row = contacts.getAdapter().getView(1, null, contacts);
        assertEquals("Ann Example", text(row, R.id.row_title));
        ViewGroup sideIndex = main.findViewById(R.id.sideIndex);
        // The refresh item only asks for a reload, so the test starts ContactLoaderService itself
        // and waits for its flag before rebuilding the list.
        shadowOf(main).clickMenuItem(R.id.action_refresh);
        Robolectric.buildService(ContactLoaderService.class).create().startCommand(0, 1);
        waitFor(() -> prefs("USER").getBoolean("is_contacts_loaded", false));
        screen.pause().resume(); // the list is built again from the reloaded store
        assertEquals(1, sideIndex.getChildCount());
        sideIndex.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));

        ((EditText) main.findViewById(R.id.search)).setText("ann");
        // A lower-case query still finds the contact, so the search ignores case. Its results
        // appear in a separate list view.
        AdapterView<?> found = main.findViewById(R.id.search_contacts);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("Ann Example", text(found.getAdapter().getView(0, null, found), R.id.row_title));

        ((EditText) main.findViewById(R.id.search)).setText("");
        // The query is cleared first so the full list comes back. Clicking position 1 then opens
        // ContactDetailActivity.
        contacts.performItemClick(row, 1, 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, opened).setup().get();
        AdapterView<?> numbers = detail.findViewById(R.id.listview);
        View phone = numbers.getAdapter().getView(0, null, numbers);
        // The number appears exactly as stored on the device, punctuation included.
        assertEquals("+91 98123-45678", text(phone, R.id.contact_number));
        phone.findViewById(R.id.call_img).performClick();
        assertEquals(WeatherActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Saves a contact on the device and lets ContactLoaderService copy it into the local store. */
    private void saveContact(String displayName, String phoneNumber) throws Exception {
        // Reading contacts needs READ_CONTACTS, so it is granted to the application first.
        // setupContentProvider then routes resolver calls for the contacts authority to
        // DeviceContacts.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        ContentResolver resolver = context().getContentResolver();
        // Each contact is one raw contact plus two data rows, a name and a mobile number. Both
        // rows point to the raw contact through RAW_CONTACT_ID, the id parsed from the uri that
        // insert returns.
        long person = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues name = new ContentValues(), number = new ContentValues();
        name.put(Data.RAW_CONTACT_ID, person);
        name.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        name.put(StructuredName.DISPLAY_NAME, displayName);
        resolver.insert(Data.CONTENT_URI, name);
        number.put(Data.RAW_CONTACT_ID, person);
        number.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        number.put(Phone.NUMBER, phoneNumber);
        number.put(Phone.TYPE, Phone.TYPE_MOBILE);
        resolver.insert(Data.CONTENT_URI, number);

        // The loader is started by hand, and the test waits for its is_contacts_loaded flag. That
        // way the contact is in the local store before this method returns.
        Robolectric.buildService(ContactLoaderService.class).create().startCommand(0, 1);
        waitFor(() -> prefs("USER").getBoolean("is_contacts_loaded", false));
    }

    /**
     * Sets number as the destination for user through the CallForward service; later tests read it
     * back in the call history. Any reply other than "True" fails the test at once.
     */
    private static void call(String user, String number) {
        CallForwardRequest request = new CallForwardRequest();
        request.phoneNumber = user;
        request.dA = number;
        assertEquals("True", new CallForward(null).SetDestinationNumber(request).success);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches every view in the drawer whose text contains label, ignoring
     * case, and the first match is used. No match throws IndexOutOfBoundsException and fails the
     * test.
     */
    private static View drawerItem(PMActivity main, String label) {
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(R.id.navigation_drawer).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The device's contacts: raw contacts with name and phone data rows; a raw contact is its own contact. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Data rows in insertion order. The row at index i was given id i + 1 by insert, and query
         * reuses that value as the phone row's _id.
         */
        private final List<ContentValues> data = new ArrayList<>();
        /**
         * Count of raw contacts inserted so far; raw contact ids run from 1 to people.
         */
        private int people;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Raw contacts have no values of their own and are only counted; all other rows are
            // kept. The returned id is the new raw contact count or the data row's 1-based
            // position. For example, the first contact saved gets raw id 1, its name row id 1 and
            // its number row id 2.
            if (!uri.equals(RawContacts.CONTENT_URI)) data.add(values);
            return ContentUris.withAppendedId(uri, uri.equals(RawContacts.CONTENT_URI) ? ++people : data.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A Phone.CONTENT_URI query returns the phone rows of the raw contact whose id is
            // args[0], so it must pass that id as its first argument. Any other uri returns one
            // row per raw contact with its name and has_phone_number "1" or "0". Projection,
            // selection and sort order are ignored.
            boolean phones = uri.equals(Phone.CONTENT_URI);
            MatrixCursor rows = new MatrixCursor(phones ? new String[] {"_id", Phone.NUMBER, Phone.TYPE}
                    : new String[] {"_id", "display_name", "has_phone_number"});
            for (int person = 1; person <= people; person++) {
                String name = null;
                int numbers = 0;
                for (int i = 0; i < data.size(); i++) {
                    ContentValues v = data.get(i);
                    // Every data row must carry RAW_CONTACT_ID, which saveContact always sets. Any
                    // row that is not a phone is taken as the name.
                    if (v.getAsLong(Data.RAW_CONTACT_ID) != person) continue;
                    if (!Phone.CONTENT_ITEM_TYPE.equals(v.getAsString(Data.MIMETYPE))) {
                        name = v.getAsString(StructuredName.DISPLAY_NAME);
                    } else {
                        numbers++;
                        if (phones && args[0].equals(Integer.toString(person))) {
                            rows.addRow(new Object[] {i + 1, v.get(Phone.NUMBER), v.get(Phone.TYPE)});
                        }
                    }
                }
                if (!phones) rows.addRow(new Object[] {person, name, numbers > 0 ? "1" : "0"});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
