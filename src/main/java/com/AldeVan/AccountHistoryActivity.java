/*
 * Shows the locally stored call history in a pull-to-refresh list, and replaces it with a fresh
 * list from the web service on demand. A swipe or the refresh menu item starts an ApiTask with
 * this activity as its listener. FensaLioFinished handles a "GetCallListReport" result: it wipes
 * every CallRecord, writes one record per response item (linked to a UserRecord where one
 * matches), and then calls onResume. onResume rebuilds the adapter from the Realm table, through a
 * Realm instance that it opens lazily and that onDestroy closes.
 */
package com.AldeVan;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppBaseActivity;
import app.ui2.ApiTask;
import app.ui2.CallRecordAdapter;
import app.ui2.CallRecord;
import app.ui2.UserRecord;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.CallReport.CallListResponse;
import com.FensaLio.WebServices.CallReport.VectorCallListResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

import utils.AppUtils;

public class AccountHistoryActivity extends AppBaseActivity implements IFensaLioEvents, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreate by splitting a fixed pipe-separated string, which gives three elements.
     */
    public String[] configParts;
    /**
     * Both come from the "USER" preferences in onCreate, and a missing key yields null. pmuid goes
     * through AppUtils.decode and is then written into the number field of every stored record.
     */
    public String phoneNumber, pmuid;
    public AccountHistoryActivity activity;
    public RealmResults<CallRecord> recCalls;
    public ListView listCalls;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MediaPlayer clickSound;
    /**
     * Boxed flag from the "Sound" preference, which defaults to true. It is unboxed in
     * onOptionsItemSelected, so onCreate must have set it first.
     */
    public Boolean playClickSounds;
    /**
     * Opened on the first onResume and closed in onDestroy. Setting it back to null there lets a
     * later onResume open a fresh one.
     */
    private Realm realm;

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        if (methodName.equals("GetCallListReport")) {
            VectorCallListResponse list = (VectorCallListResponse) Data;
            // A separate instance from the realm field, closed at the end of this branch. The list
            // view reads through the field's instance instead.
            Realm realmInstance = Realm.getDefaultInstance();

            // replace the stored call history with the fresh list
            RealmQuery<CallRecord> callQuery = realmInstance.where(CallRecord.class);
            // The delete commits in its own transaction before any insert. An empty response
            // therefore leaves the table empty, and an exception partway through the loop leaves
            // only the items written so far.
            realmInstance.beginTransaction();
            callQuery.findAll().deleteAllFromRealm();
            realmInstance.commitTransaction();

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {

                    String destDate;
                    // Fallback timestamp: if the parse below fails, the record keeps the current
                    // time.
                    Long date = new Date().getTime();
                    CallListResponse item = list.get(i);

                    destDate = item.dialledDate;

                    // The "T" separator is swapped for a space so the text fits the "yyyy-MM-dd
                    // HH:mm:ss" pattern. dialledDate must not be null, or this throws before the
                    // try.
                    destDate = destDate.replace("T", " ");
                    try {
                        // Parsed in the device's default time zone. DateFormat.parse reads only as
                        // much text as the pattern needs, so trailing text such as fractional
                        // seconds is ignored. A shorter or differently shaped string throws, and
                        // the exception is swallowed.
                        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(destDate).getTime();
                    } catch (Exception ignored) {

                    }

                    CallRecord callRec = new CallRecord();
                    // The epoch milliseconds are stored as decimal text in type.
                    callRec.type = Long.toString(date);
                    callRec.number = pmuid;
                    callRec.date = item.dialledDate;
                    callRec.country = item.destination;
                    callRec.cost = item.fromNumber;
                    callRec.contactName = item.toNumber;
                    callRec.duration = item.duration;
                    callRec.status = item.rate;
                    callRec.amount = item.amount;

                    // match the contact by the last 10 digits of the dialled number
                    String number = item.toNumber;
                    // For example, a 13-character number keeps its last 10 characters and drops a
                    // 3-character prefix; numbers of 10 characters or fewer are used whole.
                    if (number.length() > 10) {
                        number = number.substring(number.length() - 10);
                    }
                    RealmQuery<UserRecord> userquery = realmInstance.where(UserRecord.class);
                    // The trimmed number is compared with the UserRecord "email" field. The first
                    // match supplies contactId, and no match stores 0.
                    userquery.equalTo("email", number);
                    RealmResults<UserRecord> results = userquery.findAll();
                    if (results.size() > 0) {
                        callRec.contactId = results.get(0).getPhoneId();
                    } else {
                        callRec.contactId = 0;
                    }

                    // Each record is committed in its own transaction.
                    realmInstance.beginTransaction();
                    realmInstance.copyToRealm(callRec);
                    realmInstance.commitTransaction();
                }
            }
            realmInstance.close();
            // Stops the spinner that a swipe or the menu item turned on. onResume then reloads the
            // list from the table that was just rewritten.
            swipeRefreshLayout.setRefreshing(false);
            onResume();
        }
    }

    @Override
    public void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }


    @Override
    public void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        // Posted to the UI thread so the spinner stops even when this callback arrives on another
        // thread.
        runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
    }

    @Override
    public void onRefresh() {
        // The swipe gesture already shows the spinner. The result comes back through the listener
        // methods above.
        new ApiTask(this, 1).execute();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recent_layout);
        activity = this;
        listCalls = (ListView) findViewById(R.id.recent_contacts);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        TextView noContacts = (TextView) findViewById(R.id.no_recent);
        noContacts.setText(R.string.acc_his_no_recent);
        swipeRefreshLayout.setOnRefreshListener(this);
        SharedPreferences sp = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);

        phoneNumber = sp.getString("PHONE_NUMBER", null);
        pmuid = sp.getString("PMUID", null);
        Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        pmuid = AppUtils.decode(pmuid);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        clickSound = MediaPlayer.create(this, R.raw.mouse_click);
        SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        playClickSounds = prefs.getBoolean("Sound", true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.acc_his_tit);
        configParts = "YOUR_ACCOUNT_ID|YOUR_PIN|YOUR_API_KEY".split("\\|");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.history_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {


            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The click plays only when the ringer is in normal mode and the Sound preference
            // allows it. The activity closes either way.
            if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && playClickSounds) {
                clickSound.start();
            }
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_item_refresh) {
            // The menu item is not a swipe, so the spinner is turned on by hand. FensaLioFinished
            // turns it off.
            swipeRefreshLayout.setRefreshing(true);

            new ApiTask(this, 1).execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Opened once and then reused, because this method runs on every resume and again after
        // each refresh.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        Realm realmInstance = realm;

        RealmResults<CallRecord> calls = realmInstance.where(CallRecord.class).findAll();
        for (CallRecord contact : calls) {
        }
        recCalls = calls;

        // A new adapter is set each time, over the whole unsorted CallRecord table.
        CallRecordAdapter adapter = new CallRecordAdapter(this, recCalls, 0);
        listCalls.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player created in onCreate. Closing the Realm here ends the results the
        // adapter was showing.
        if (clickSound != null) {
            clickSound.release();
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }


}
