/*
 * A background service that, when any network reports itself connected, asks the web service for
 * the call list and rewrites the stored CallRecord table from the reply. onStartCommand checks
 * connectivity and starts an ApiTask with the service as its listener. FensaLioFinished then
 * deletes every CallRecord and writes one per response item, using the same date parsing and
 * contact matching as the account history screen. Nothing is shown to the user; the history screen
 * picks up the new rows when its onResume next runs.
 */
package com.AldeVan;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import app.ui2.ApiTask;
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

public class CallHistoryService extends Service implements IFensaLioEvents {
    public String phoneNumber, pmuid;

    public String[] configParts;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Scans every network entry and stops at the first CONNECTED one. If none is connected, no
        // request is made this time.
        boolean connection = false;
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        connection = true;
                        break;
                    }
                }
            }
        }
        if (connection) {
            new ApiTask(this, 4).execute();
        }

        // START_STICKY asks the system to recreate the service after it is killed. That calls this
        // method again, which repeats the connectivity check.
        return START_STICKY;
    }


    @Override
    public void FensaLioFinished(String methodName, Object Data) {

        VectorCallListResponse list = (VectorCallListResponse) Data;
        Realm realmInstance = Realm.getDefaultInstance();

        // replace the stored call history with the fresh list
        RealmQuery<CallRecord> callQuery = realmInstance.where(CallRecord.class);
        // The old rows are deleted and committed before any insert, so an empty reply clears the
        // table.
        realmInstance.beginTransaction();
        callQuery.findAll().deleteAllFromRealm();
        realmInstance.commitTransaction();

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                String destDate;
                // If parsing fails, the record keeps the current time. Text after the seconds is
                // ignored by parse.
                Long date = new Date().getTime();
                CallListResponse item = list.get(i);

                destDate = item.dialledDate;

                destDate = destDate.replace("T", " ");
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(destDate).getTime();
                } catch (Exception ignored) {

                }

                CallRecord callRec = new CallRecord();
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
                // Keeps the last 10 characters of longer numbers, matches them against UserRecord
                // "email", and stores the first match's phone id, or 0 when nothing matches.
                if (number.length() > 10) {
                    number = number.substring(number.length() - 10);
                }
                RealmQuery<UserRecord> userquery = realmInstance.where(UserRecord.class);
                userquery.equalTo("email", number);
                RealmResults<UserRecord> results = userquery.findAll();
                if (results.size() > 0) {
                    callRec.contactId = results.get(0).getPhoneId();
                } else {
                    callRec.contactId = 0;
                }

                // Each record commits on its own, so earlier items stay stored if a later one
                // throws.
                realmInstance.beginTransaction();
                realmInstance.copyToRealm(callRec);
                realmInstance.commitTransaction();
            }
        }
    }

    @Override
    public void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }

    @Override
    public void FensaLioEndedRequest() {
        Log.e("FensaLio", "FensaLioEndedRequest call  history");

    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // Only logs. The stored table is left as it was when the request fails.
        Log.e("FensaLio", "FensaLioFinishedWithException call  history");


    }
}
