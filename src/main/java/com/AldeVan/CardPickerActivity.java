/*
 * Shows the user's saved cards in a swipe-menu list and lets one be removed. onCreate reads the
 * recharge and prime flags from the intent and the phone number and encoded id from the "USER"
 * preferences. It then wires the swipe, menu and long-click listeners and adds a footer, plus a
 * header unless in prime mode. Each onResume with a connected network starts an ApiTask, and a
 * "GetAllUserCCDetails" result fills cards and the adapter. deleteCard starts a DeleteCardTask,
 * and a "DeleteUserCCDetails" result whose valid is "OK" reruns onResume to fetch the list again.
 */
package com.AldeVan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.Gain_CCInfo.AutorechargeStatusResponse;
import com.FensaLio.WebServices.Gain_CCInfo.CardDetailsResponse;
import com.FensaLio.WebServices.Gain_CCInfo.VectorCardDetailsResponse;
import swipe.menu.SwipeMenuListView;

import app.ui.AppBaseActivity;

import app.ui2.ApiTask;
import app.ui2.MultiTypeAdapter;
import app.ui2.CardPickerCallbacks;
import app.ui2.CardPickerLongClickListener;
import components.CardSelectionListener;
import app.ui2.DeleteCardTask;
import app.ui2.ItemClickDispatcher;
import app.ui2.NoopTouchListener;

import connection.ConnectionHelper;

import utils.AppUtils;

public class CardPickerActivity extends AppBaseActivity implements IFensaLioEvents,CardSelectionListener {

    public SwipeMenuListView listView;
    /**
     * Last card vector received. deleteCard indexes it directly, so a fetch result must have set
     * it before any delete.
     */
    public VectorCardDetailsResponse cards;
    public Boolean isRecharge;
    public Boolean isPrime;
    public String phoneNumber;
    public String phoneId;
    /**
     * Shared by fetch and delete. Both result callbacks call dismiss on it, so it must be assigned
     * before either can run.
     */
    public ProgressDialog progressDialog;
    public MediaPlayer clickSound;
    public Boolean soundEnabled;
    public String[] credentialParts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_picker_layout);
        setTitle(R.string.card_picker_activity_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent i = getIntent();
        isRecharge = i.getBooleanExtra("is_recharge", false);
        isPrime = i.getBooleanExtra("is_prime", false);

        SharedPreferences result = getSharedPreferences("USER", Context.MODE_PRIVATE);
        phoneNumber = result.getString("PHONE_NUMBER", null);
        String encodedId = result.getString("PMUID", null);
        // The stored PMUID goes through AppUtils.encodeUserId before being kept; if the key was
        // never saved, that call receives null.
        phoneId = AppUtils.encodeUserId(encodedId);
        listView = findViewById(R.id.card_list);

        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // onDestroy checks before release.
        clickSound = MediaPlayer.create(this, R.raw.mouse_click);

        SharedPreferences sharedPreferences = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        // Click sound is on by default when the "Sound" preference has never been written.
        soundEnabled = sharedPreferences.getBoolean("Sound", true);

        // split takes a regex, so the pipe must be escaped; this gives three parts.
        credentialParts = "YOUR_APP_ID|YOUR_APP_KEY|YOUR_API_SECRET".split("\\|");

        // Four separate CardPickerCallbacks instances fill the menu-creator role and three
        // listener roles, each holding this activity.
        listView.setMenuCreator(new CardPickerCallbacks(this));
        listView.setOnMenuItemClickListener(new CardPickerCallbacks(this));
        listView.setOnSwipeListener(new CardPickerCallbacks(this));
        listView.setOnMenuStateChangeListener(new CardPickerCallbacks(this));
        listView.setOnItemLongClickListener(new CardPickerLongClickListener(this));

        LayoutInflater headerInflater= getLayoutInflater();

        ViewGroup footerView = (ViewGroup) headerInflater.inflate(R.layout.add_credit_footer, listView, false);
        footerView.setOnTouchListener(new NoopTouchListener(0));
        // Header and footer are added here, before onResume sets an adapter. When the header is
        // present, ListView positions of card rows are one higher than their indexes in cards.
        listView.addFooterView(footerView, null, true);

        // Prime mode gets only the footer; every other mode also gets the header row.
        if(!isPrime) {
            ViewGroup headerView = (ViewGroup) headerInflater.inflate(R.layout.add_credit_header, listView, false);
            headerView.setOnTouchListener(new NoopTouchListener(1));
            listView.addHeaderView(headerView, null, true);
        }
    }

    @Override
    protected void onDestroy() {
        if (clickSound != null) {
            clickSound.release();
            clickSound = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // cards are only fetched when some network is connected
        boolean haveConnectedWifi = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // getAllNetworkInfo lists every network type. The loop stops at the first network in
            // the CONNECTED state, whatever its type.
            NetworkInfo[] netInfoArray = connectivityManager.getAllNetworkInfo();
            if (netInfoArray != null)
                for (int index = 0; index < netInfoArray.length; ++index) {
                    if (netInfoArray[index].getState() == NetworkInfo.State.CONNECTED) {
                        haveConnectedWifi = true;
                        break;
                    }
                }
        }
        if(haveConnectedWifi) {
            // A dialog left over from an earlier resume is dismissed before the field is replaced,
            // so only one is on screen.
            if (progressDialog != null) progressDialog.dismiss();
            progressDialog = ProgressDialog.show(CardPickerActivity.this, "", "fetching card", true);
            // Started only after progressDialog is assigned, because FensaLioFinished and
            // FensaLioFinishedWithException both dismiss that field.
            new ApiTask(this, 5).execute();
        }
        else
        {
            // With no connected network nothing is fetched, and any list already shown stays.
            ConnectionHelper.showNoConnectionDialog(this);
        }
    }

    public static final int DEFAULT_POSITION = 0;

    /**
     * position is used directly as an index into cards, so it must lie in 0..size-1; for example,
     * 2 selects the third card received. The connectivity check repeats the one in onResume.
     */
    public static void deleteCard(CardPickerActivity activity, int position) {
        CardDetailsResponse card = (CardDetailsResponse) activity.cards.get(position);
        String CCID = card.cCID;

        boolean haveConnectedWifi = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netInfoArray = connectivityManager.getAllNetworkInfo();
            if (netInfoArray != null) {
                int i = 0;
                while (i < netInfoArray.length) {
                    if (netInfoArray[i].getState() != NetworkInfo.State.CONNECTED) {
                        i++;
                    } else {
                        haveConnectedWifi = true;
                        break;
                    }
                }
            }
        }
        if (haveConnectedWifi) {
            activity.progressDialog = ProgressDialog.show(activity, "", "deleting card", true);
            // The task gets the CCID rather than the position, so the card removed does not depend
            // on later list order.
            new DeleteCardTask(activity, CCID).execute(new Void[0]);
        } else {
            ConnectionHelper.showNoConnectionDialog(activity);
        }
    }
    @Override
    public final void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);

        progressDialog.dismiss();


        if(methodName.equals("DeleteUserCCDetails")){
            AutorechargeStatusResponse response=(AutorechargeStatusResponse)Data;
            // A confirmed delete calls onResume directly, which shows a fresh "fetching card"
            // dialog and refetches the list.
            if(response.valid.toString().equals("OK")){
                onResume();
            }
        }
        if(methodName.equals("GetAllUserCCDetails")){
            cards=(VectorCardDetailsResponse)Data;
            // A new adapter is built on every fetch; this activity is passed both as context and
            // as the CardSelectionListener.
            MultiTypeAdapter adapter = new MultiTypeAdapter(this, cards, this);
            listView.setAdapter(adapter);
            // The item-click listener is attached only once a card list exists.
            listView.setOnItemClickListener(new ItemClickDispatcher(this, 1));
        }
    }

    @Override
    public final void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }

    @Override
    public final void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    @Override
    public final void FensaLioFinishedWithException(Exception ex) {
        // Only dismisses and logs; no message is shown, and cards keeps its previous value.
        progressDialog.dismiss();
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException" + ex.toString());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // isRecharge is checked first. With recharge=true and prime=true,
                // RechargeCreditCardActivity opens, not PrimeCreditCardActivity.
                if(isRecharge) {
                    Intent intent = new Intent(this, RechargeCreditCardActivity.class);
                    startActivity(intent);
                }
                else if(isPrime) {
                    Intent intent = new Intent(this, PrimeCreditCardActivity.class);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(this, PMActivity.class);
                    // The fallback route asks PMActivity to load top-up with an empty number.
                    intent.putExtra("load_topup", true);
                    intent.putExtra("topup_number", "");
                    startActivity(intent);
                }
                return true;

            default:
                // Other items are reported as unhandled.
                return false;
        }
    }
}
