/*
 * Shows stored call records and rebuilds them from the call report service. onResume queries every
 * CallRecord in the default Realm, toggles the empty view and binds a CallRecordAdapter plus an
 * ItemClickDispatcher of type 0, which reads callRecords and hostActivity back from this fragment.
 * The menu refresh and the swipe both pass this fragment to ApiTask, whose callbacks land here:
 * SetDestinationNumber dials the returned access number or shows the response message, while
 * GetCallListReportDatewise replaces every stored record and calls onResume to redraw. The Realm
 * behind the shown results stays in historyRealm until the next onResume or onDestroy.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.CallForward.CallForwardResponse;
import com.FensaLio.WebServices.CallReport.CallListResponse;
import com.FensaLio.WebServices.CallReport.VectorCallListResponse;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Date;

import utils.AppUtils;

/**
 * Shows call history from the local store. A refresh runs ApiTask mode 3, and the results arrive
 * in FensaLioFinished.
 */
public class CallHistoryFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, IFensaLioEvents {
    public FragmentActivity hostActivity;
    public ListView listView;
    /**
     * Results bound to the adapter; ItemClickDispatcher indexes them by list position, so they
     * stay readable only while historyRealm is open.
     */
    public io.realm.RealmResults callRecords;
    /**
     * Set by ItemClickDispatcher to the tapped record's contact name before the next screen opens.
     */
    public String selectedNumber;
    public View rootView;
    public TextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    public String phoneNumber;
    /**
     * Country code from preferences, empty when unset; the value "CR" changes how the access
     * number is dialled.
     */
    public String countryCode;
    public String userId;
    public String[] parts;
    /**
     * Realm instance whose results back the current list; closing it would invalidate callRecords,
     * so it is replaced only after the new adapter is set.
     */
    private io.realm.Realm historyRealm;

    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        menuInflater.inflate(R.menu.history_menu, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem)
    {
        int id = menuItem.getItemId();
        if(id == R.id.menu_item_refresh)
        {
            // The spinner started here is stopped in FensaLioEndedRequest, on exception, or after
            // GetCallListReportDatewise.
            refreshLayout.setRefreshing(true);
            ApiTask apiTask = new ApiTask(this, 3);
            apiTask.execute(new Void[0]);
            return true;
        }
        else
            return super.onOptionsItemSelected(menuItem);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState){
        hostActivity = getActivity();
        rootView = inflater.inflate(R.layout.recent_layout, parent, false);
        listView = rootView.findViewById(R.id.recent_contacts);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        emptyView = rootView.findViewById(R.id.no_recent);
        // Values saved under the "USER" preferences; phone and country default to empty strings,
        // and PMUID to null before AppUtils.decode.
        SharedPreferences prefs = hostActivity.getSharedPreferences("USER", Context.MODE_PRIVATE);
        phoneNumber = prefs.getString("PHONE_NUMBER","");
        countryCode = prefs.getString("COUNTRY_CODE","");
        Settings.Secure.getString(hostActivity.getContentResolver(), "android_id");
        userId = AppUtils.decode(prefs.getString("PMUID",null));
        parts = "ACCOUNT_ID|ACCOUNT_PIN|API_KEY".split("\\|");
        refreshLayout.setOnRefreshListener(this);
        // Needed so the host calls onCreateOptionsMenu and the refresh item appears.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onRefresh()
    {
        // No setRefreshing(true) here, since the swipe gesture already shows the spinner.
        ApiTask apiTask = new ApiTask(this, 3);
        apiTask.execute();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Opens a fresh Realm on every resume, including the call from FensaLioFinished after a
        // reload.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        RealmQuery<CallRecord> callQuery = realm.where(CallRecord.class);
        callRecords = callQuery.findAll();
        for (Object record : callRecords) {}
        if(callRecords.size() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
        CallRecordAdapter callHistoryAdapter = new CallRecordAdapter(getActivity(),callRecords, 2);
        listView.setAdapter(callHistoryAdapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this,0));
        // The previous instance is closed only after the list has its new adapter, so the visible
        // rows never read from a closed Realm.
        if (historyRealm != null)
            historyRealm.close();
        historyRealm = realm;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (historyRealm != null) {
            historyRealm.close();
            historyRealm = null;
        }
    }

    public final void FensaLioFinished(String methodName,final Object Data) {
        Log.e("FensaLio","Wsdl2CodeFinished");
        Log.e("FensaLio",methodName);
        if (methodName.equals("SetDestinationNumber")){
            CallForwardResponse res = (CallForwardResponse) Data;
            // Only the exact string "True" counts as success; any other value takes the alert
            // branch.
            if(res.success.equals("True")){
                // For accessNumber "18005550100" the URI becomes "tel:+18005550100", or
                // "tel:18005550100" when the stored country code is "CR".
                String countryCode = "+"+res.accessNumber;
                if(this.countryCode.equals("CR"))
                    countryCode = res.accessNumber;
                countryCode = "tel:"+countryCode ;
                final Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(countryCode));
                startActivity(callIntent);

            }else {

                AlertDialog alert = new AlertDialog.Builder(hostActivity).create();
                alert.setTitle(R.string.call_history_fragment_alert_title);
                alert.setMessage(res.responseMessage);
                String buttonText = getString(R.string.call_history_fragment_alert_ok);

                alert.setButton(AlertDialog.BUTTON_POSITIVE, buttonText, new DialogActionListener(this,1));
                alert.show();
            }
        }
        if (methodName.equals("GetCallListReportDatewise")){
            final VectorCallListResponse res = (VectorCallListResponse) Data;
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            RealmQuery<CallRecord> callQuery = realm.where(CallRecord.class);
            // Every stored CallRecord is deleted first, so the list mirrors only the latest
            // report; an empty response leaves the history empty.
            realm.beginTransaction();
            callQuery.findAll().deleteAllFromRealm();
            realm.commitTransaction();

            if(res.size() > 0 ){
                for(int i = 0;i<res.size();i++) {
                    // Defaults to the current time so a record whose date fails to parse still
                    // gets a timestamp.
                    Long timestamp = new Date().getTime();
                    CallListResponse data = res.get(i);
                    String calDate = data.dialledDate;
                    // Replacing the "T" turns an ISO-style value into the "yyyy-MM-dd HH:mm:ss"
                    // pattern, read in the device's default time zone; parse ignores trailing text
                    // such as fractional seconds, and failures are swallowed.
                    calDate = calDate.replace("T"," ");
                    try{
                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(calDate);
                        timestamp = date.getTime();
                    }catch (Exception e){}
                    CallRecord record = new CallRecord();
                    // type carries the call time in epoch milliseconds as a string; the other
                    // fields copy the response as mapped below, and contactName holds the dialled
                    // toNumber that the click handler later opens.
                    record.type = Long.toString(timestamp);
                    record.number = userId;
                    record.date = data.dialledDate;
                    record.country = data.destination;
                    record.cost = data.fromNumber;
                    record.contactName = data.toNumber;
                    record.duration = data.duration;
                    record.status = data.rate;
                    record.amount = data.amount;
                    String phone = data.toNumber;
                    // Match contacts by the last ten digits of the number
                    if (phone.length() > 10)
                        phone = phone.substring(phone.length() - 10);
                    // Matches a stored contact on its plain number, so "+15551234567" is looked up as
                    // "5551234567". With no match, contactId is 0.
                    RealmQuery<UserRecord> query = realm.where(UserRecord.class);
                    // Compares against the UserRecord field named email, the same field the
                    // contacts list uses as the number to dial.
                    query.equalTo("email", phone);
                    io.realm.RealmResults phones1 = query.findAll();
                    if (phones1.size() > 0) {
                        record.contactId = ((UserRecord) phones1.get(0)).getPhoneId();
                    } else {
                        record.contactId = 0;
                    }
                        // Each record is written in its own transaction.
                        realm.beginTransaction();
                        realm.copyToRealm(record);
                        realm.commitTransaction();
                }
            }
            // Closed before onResume opens its own instance for the adapter.
            realm.close();
            refreshLayout.setRefreshing(false);
            // Re-queries the store and rebinds the list so the new records and the empty view
            // show.
            onResume();
        }
    }
    public final void FensaLioFinishedWithException(Exception ex)  {
        // View.post runs the stop on the main thread through the view's message queue.
        refreshLayout.post(() -> refreshLayout.setRefreshing(false));
        Log.e("FensaLio","Wsdl2CodeFinishedWithException");
    }

    public final void FensaLioStartedRequest()  {
        Log.e("FensaLio","Wsdl2CodeStartedRequest");
    }

    public final void FensaLioEndedRequest()  {
        refreshLayout.setRefreshing(false);
        Log.e("FensaLio","Wsdl2CodeEndedRequest");
    }
}
