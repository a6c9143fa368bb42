/*
 * Shows a screen for one destination phone number. onCreate resolves the number's country, fills
 * in the place name and local time, picks a day or night background, and starts two
 * WeatherFetchTask instances. The activity also receives web-service callbacks: when a
 * SetDestinationNumber reply succeeds, it writes the returned access number into a new contact,
 * deletes the contact written on the previous run, registers a call-state listener, dials, and
 * swaps the calling layout for the top-up layout. doTopUP hands the destination number to
 * PMActivity, and getJsonFromUrl is a standalone helper that fetches and parses a JSON object.
 */
package com.AldeVan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.CallForward.CallForwardResponse;

import country.CountryInfo;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;

import weather.LanguageSelectListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.DialogActionListener;
import app.ui2.PhoneCountryCodes;
import app.ui2.WeatherExitListener;
import app.ui2.WeatherFetchTask;
import app.ui2.CallStateListener;

public class WeatherActivity extends Activity implements IFensaLioEvents {
    public String destinationNumber = "";
	public TextView cityText, tempText, destPhoneText, destTimeText;
	public TextView topUpNumberText;
    public ProgressBar callProgress;
	/**
	 * Set only when a local time is parsed in onCreate, and stays null otherwise.
	 */
	public Boolean isDay;
	public RelativeLayout weatherPart, weatherLayout;
	public LinearLayout topUpLayout, callingLayout;
	/**
	 * Hold the two WeatherFetchTask executions started at the end of onCreate, with arguments 0
	 * and 1.
	 */
	public AsyncTask loadTask, refreshTask;
	/**
	 * When true, FensaLioFinished hides the progress bar and discards the reply without dialing or
	 * changing layouts.
	 */
	public Boolean cancelled = false;
	
	//Weather variables
	public CountryInfo location;
	public LanguageSelectListener weatherInfo;
	public String localTime;
    public WeatherActivity activity;
    /**
     * The USER preferences. Besides the phone number and country code, they hold PM_PHONE_ID, the
     * raw contact id written by the last successful dial.
     */
    public SharedPreferences prefs;
    public String countryCode;

    //Ringtones
    public MediaPlayer clickSound;
    public Boolean soundEnabled;
    public String accessNumber;
    /**
     * Filled by splitting a fixed string on the pipe character, giving three parts.
     */
    public String[] configParts;
    public String lastMessage, lastStatus, androidId, userPhone;
    /**
     * At most one listener is registered at a time: it is unregistered before being replaced and
     * again in onDestroy.
     */
    private CallStateListener callDetector;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weather_layout);
		activity = this;
        weatherLayout = (RelativeLayout) findViewById(R.id.weather_layout);
		weatherPart = (RelativeLayout) findViewById(R.id.weather_part);
        LinearLayout callEndLayout = (LinearLayout) findViewById(R.id.call_end_layout);
		topUpLayout = (LinearLayout) findViewById(R.id.topup_layout);
		callingLayout = (LinearLayout) findViewById(R.id.calling_layout);
		cityText = (TextView) findViewById(R.id.city);
		tempText = (TextView) findViewById(R.id.temp);
        destPhoneText = (TextView) findViewById(R.id.dest_phone_number);
		destTimeText = (TextView) findViewById(R.id.destination_time);
        callProgress = (ProgressBar) findViewById(R.id.call_progress);
		topUpNumberText = (TextView) findViewById(R.id.cs_top_up_number_txt);

        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        clickSound = MediaPlayer.create(this, R.raw.mouse_click);
        // The click sound is enabled unless the Sound flag in CommonPrefs is false, and a missing
        // flag counts as enabled.
        soundEnabled = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).getBoolean("Sound", true);
        configParts = "YOUR_APP_ID|YOUR_CLIENT_ID|YOUR_SECRET_KEY".split("\\|");
        Intent thisIntent = getIntent();
        // The destination number arrives as an intent extra and is shown in both the calling and
        // top-up views. It is null when the extra is absent.
        destinationNumber = thisIntent.getStringExtra("destination_number");
        destPhoneText.setText(destinationNumber);
        topUpNumberText.setText(destinationNumber);
		
		activity = this;
		prefs = getSharedPreferences("USER", Context.MODE_PRIVATE);
        userPhone = prefs.getString("PHONE_NUMBER", "");
        // The country code is used twice: as context for the number lookup below, and in
        // FensaLioFinished to decide whether a plus sign is prefixed to the access number.
        countryCode = prefs.getString("COUNTRY_CODE", "");
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		
		((Button) findViewById(R.id.call_end)).setOnClickListener(new WeatherExitListener(WeatherActivity.this, 0));
		((Button) findViewById(R.id.no_top_up)).setOnClickListener(new WeatherExitListener(WeatherActivity.this, 1));

        // Any exception from the lookup or the time parsing is swallowed, so the screen keeps
        // whatever was set so far and the fetch tasks below still start.
        try {
            location = PhoneCountryCodes.getCountryInfo(destinationNumber, countryCode);
            if (location != null) {
                weatherInfo = new LanguageSelectListener(activity, destinationNumber, location.code);
                localTime = weatherInfo.getLocalTime();

                // US and Canadian numbers show the place name from weatherInfo. Other numbers show
                // the city name when known, and otherwise only the country name.
                if (location.code.equals("US") || location.code.equals("CA"))
                    cityText.setText((String)weatherInfo.placeName + ", " + location.name);
                else if (location.cityName != null)
                    cityText.setText(location.cityName + ", " + location.name);
                else
                    cityText.setText(location.name);
                if (localTime != null) {
                    destTimeText.setText(localTime);
                    // The hour is read from the first two characters, so the time must begin with
                    // a two-digit hour such as 08:30 PM. That example gives 8 in the PM branch,
                    // which is night.
                    int time = Integer.parseInt(localTime.substring(0, 2));
                    if (localTime.contains("AM")) {
                        // In the AM branch, 12 AM through 6 AM is night and 7 AM to 11 AM is day.
                        if ((time >= 1 && time <= 6) || time == 12) {
                            weatherLayout.setBackgroundResource(R.drawable.imagen_night);
                            isDay = false;
                        } else {
                            weatherLayout.setBackgroundResource(R.drawable.imagen_day);
                            isDay = true;
                        }
                    } else {
                        // In the PM branch, 12 PM to 5 PM is day and 6 PM to 11 PM is night.
                        if (time >= 6 && time != 12) {
                            weatherLayout.setBackgroundResource(R.drawable.imagen_night);
                            isDay = false;
                        } else {
                            weatherLayout.setBackgroundResource(R.drawable.imagen_day);
                            isDay = true;
                        }
                    }
                }
            }
        } catch (Exception e) {}

		// Both tasks start after the lookup, whether or not it succeeded.
		loadTask = new WeatherFetchTask(this, 0).execute();
		refreshTask = new WeatherFetchTask(this, 1).execute();

	}



    @Override
    protected void onDestroy() {
        // Listening with LISTEN_NONE unregisters the call-state listener so it does not outlive
        // the activity. The click sound's player is released after it.
        if (callDetector != null)
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callDetector, PhoneStateListener.LISTEN_NONE);
        if (clickSound != null)
            clickSound.release();
        super.onDestroy();
    }

    @Override
	public void FensaLioStartedRequest() {
		Log.e("FensaLio", "Wsdl2CodeStartedRequest");
	}
    
	@Override
	public void FensaLioEndedRequest() {
		Log.e("FensaLio", "Wsdl2CodeEndedRequest");
	}
    
	/**
	 * Only the SetDestinationNumber reply is handled, and its data is cast to CallForwardResponse.
	 */
	@Override
	public void FensaLioFinished(String methodName, Object Data) {
		Log.e("FensaLio", "Wsdl2CodeFinished");
		Log.e("FensaLio", methodName);
		
		if (methodName.equals("SetDestinationNumber")) {
            final CallForwardResponse response = (CallForwardResponse)Data;
            // The progress bar is hidden before the cancelled check, so it disappears even when
            // the reply is discarded.
            callProgress.setVisibility(View.GONE);
            // Returning here also skips the layout switch at the end of the method, leaving the
            // calling layout visible.
            if (cancelled)
                return;

			// success is compared with the exact string True, and any other value takes the dialog
			// branch.
			if (response.success.equals("True")) {
                // For example, an access number of 5551234 stays as is for CR and becomes +5551234
                // for any other country code.
                if (this.countryCode.equals("CR"))
                    accessNumber = response.accessNumber;
                else
                    accessNumber = "+"+response.accessNumber;

                String number = accessNumber;
                // A value of 0 means no contact from an earlier run is recorded.
                int phoneId = prefs.getInt("PM_PHONE_ID", 0);

                // The batch order matters: the raw contact insert must be operation 0. The name,
                // phone and photo rows take its generated id through withValueBackReference with
                // index 0, and the id read later comes from res[0].
                ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                ContentProviderOperation.Builder op =
                    ContentProviderOperation.newInsert(
                        ContactsContract.RawContacts.CONTENT_URI);
                // A null account type and name create the raw contact without any account.
                op.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null);
                op.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null);
                ops.add(op.build());

                op = ContentProviderOperation.
                    newInsert(
                        ContactsContract.Data.CONTENT_URI);
                op.withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0);
                op.withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                op.withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    "Pure Minutes");
                ops.add(op.build());

                op = ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI);

                op.withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0);
                op.withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                // The phone row holds the access number, typed as a home number.
                op.withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    number);
                op.withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
                ops.add(op.build());

                // The photo row is built from the launcher icon, compressed as a JPEG at quality
                // 100. If decoding or compression throws, the contact is still created without a
                // photo.
                try {
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                        R.mipmap.ic_launcher);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    op = ContentProviderOperation.
                            newInsert(ContactsContract.Data.CONTENT_URI);

                    op.withValueBackReference(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            0);
                    op.withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
                    op.withValue(
                            ContactsContract.CommonDataKinds.Photo.PHOTO,
                            byteArray);
                    ops.add(op.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The previous contact's deletion is appended last, so the new raw contact stays
                // at index 0 of the results.
                if (phoneId != 0)
                    ops.add(ContentProviderOperation.newDelete(
                        ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, phoneId)).build());

                try {

                    ContentProviderResult[] res =
                        getContentResolver().applyBatch(
                            ContactsContract.AUTHORITY,
                            ops);
                    if (res != null && res[0] != null) {
                        // The returned uri path has the form /raw_contacts/ followed by the id, so
                        // dropping its first 14 characters leaves the id. For /raw_contacts/57
                        // that gives 57.
                        String id = res[0].uri.getPath().substring(14);
                        // The new contact ID is stored so the next run can remove this contact.
                        SharedPreferences.Editor editor =
                                prefs.edit();
                        editor.putInt("PM_PHONE_ID",
                                new Integer(id));
                        // commit writes synchronously, so the id is stored before the dial starts.
                        editor.commit();
                    }

                } catch (Exception e) {
                    // A failed batch is only printed. No id is stored, and the listener setup and
                    // dial below still run.
                    e.printStackTrace();
                }
                TelephonyManager telephonyManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
                // Any listener from an earlier reply is unregistered before a new one is created,
                // so only one is ever active.
                if (callDetector != null)
                    telephonyManager.listen(callDetector, PhoneStateListener.LISTEN_NONE);
                callDetector = new CallStateListener();
                // On API level 31 and above, listening for call state needs READ_PHONE_STATE, so
                // the listener is registered only when that permission is granted. Below 31 it is
                // registered without a check.
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        telephonyManager.listen(callDetector,PhoneStateListener.LISTEN_CALL_STATE);
                    }
                } else
                    telephonyManager.listen(callDetector,PhoneStateListener.LISTEN_CALL_STATE);

                String dial = "tel:"+accessNumber;
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(dial));
                // Without CALL_PHONE the method returns before dialing, which also skips the
                // layout switch at the end.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    return;
                this.startActivity(callIntent);
            } else {
				// On failure, the reply's responseMessage is shown in a dialog whose OK button
				// uses DialogActionListener with argument 13.
				final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
				alertDialog.setTitle(R.string.weather_activity_alert_dial);
				alertDialog.setMessage(response.responseMessage);
				alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.weather_activity_alert_ok), new DialogActionListener(WeatherActivity.this, 13));
				alertDialog.show();
				
			}
			// Reached after a dial or the failure dialog: the calling view is hidden and the
			// top-up view is shown.
			callingLayout.setVisibility(View.GONE);
			topUpLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void FensaLioFinishedWithException(Exception ex) {
		Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
	}
	
	/**
	 * The click plays only when the ringer is in normal mode and the Sound preference is on, and
	 * silent and vibrate modes play nothing. PMActivity is then started with load_topup set and
	 * the destination number as topup_number.
	 */
	public void doTopUP(View v) {
        AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        switch (audio.getRingerMode()) {
        case AudioManager.RINGER_MODE_NORMAL:
            if (soundEnabled)
                clickSound.start();
            break;
        case AudioManager.RINGER_MODE_SILENT:
            break;
        case AudioManager.RINGER_MODE_VIBRATE:
            break;
        }
        Intent intentBack = new Intent(this, PMActivity.class);
        intentBack.putExtra("load_topup", true);
        intentBack.putExtra("topup_number", destinationNumber);
        startActivity(intentBack);
	}

    /**
     * Opens the address after passing it through HttpTransportSE.endpoint, reads the whole body as
     * UTF-8 one character at a time, and parses it as a single JSON object. IO and JSON errors
     * reach the caller, and the stream is closed in finally either way.
     */
    public static JSONObject getJsonFromUrl(String url) throws IOException, JSONException {
        InputStream is = new URL(org.ksoap2.transport.HttpTransportSE.endpoint(url)).openStream();
        try {
            BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            int cp;
            while ((cp = rd.read()) != -1) {
                sb.append((char) cp);
            }
            String jsonText = sb.toString();
            return new JSONObject(jsonText);
        } finally {
            is.close();
        }
    }

}
