/*
 * Shows one stored contact with a chosen phone entry and lets the user send a referral for that
 * number through a web service. onCreate loads the contact from Realm by the "person_id" extra,
 * reads the user's country code and decoded PMUID from the "USER" preferences, and loads the
 * contact's device photo with Picasso. doInvite opens a progress dialog and starts a
 * TrialSubmitTask, while referFriend builds a ReferNRequest and sends it asynchronously. The
 * service answers through the IFensaLioEvents callbacks, which dismiss that dialog, so doInvite
 * must have run before a reply arrives.
 */
package com.AldeVan;

import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.content.DialogInterface;

import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.ReferNRequest;
import com.FensaLio.WebServices.App_Services.ReferNResponse;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;

import app.ui2.Contact;
import app.ui2.DialogActionListener;
import app.ui2.PhoneCountryCodes;
import app.ui2.TrialSubmitTask;

import country.CountryInfo;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.realm.Realm;
import io.realm.RealmQuery;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import com.squareup.picasso.Transformation;

import utils.AppUtils;

public class FreeTrailActivity extends AppBaseActivity implements IFensaLioEvents{
	
	/**
	 * Created in doInvite and dismissed by both finish callbacks, which rely on it being set
	 * first.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Index into contact.getPhones(), taken from the "phone_id" extra, or -1 when the extra is
	 * absent.
	 */
	public int phoneId;
	public Contact contact;
	
	public String countryCode;
    public String pmuid;
	/**
	 * Split in onCreate into three parts, which referFriend copies in order into loginID,
	 * loginRefNumber and loginKey.
	 */
	public String[] credentials;
    /**
     * Read from the "Sound" entry of CommonPrefs, true by default; a click plays only when this is
     * set and the ringer is in normal mode.
     */
    public Boolean soundEnabled;
    public MediaPlayer click_sound;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.free_trail_layout);
		TextView contactName;
        TextView phoneNumber;
        ImageView contactImage;
        SharedPreferences pref_user = getSharedPreferences("USER", MODE_PRIVATE);
        String userMobile = pref_user.getString("PHONE_NUMBER", "");
        countryCode = pref_user.getString("COUNTRY_CODE", "");
        // PMUID is stored encoded, so it is decoded here; referFriend later parses the result as
        // an int.
        pmuid = AppUtils.decode(pref_user.getString("PMUID", ""));
		contactImage = (ImageView)findViewById(R.id.contact_img);
        contactName = (TextView)findViewById(R.id.contact_name);
        phoneNumber = (TextView)findViewById(R.id.phone_number);
        /** Getting a reference to the AudioManager for retrieving information about
        *  the state of the ringer. */
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        //click sound for button
        click_sound=MediaPlayer.create(FreeTrailActivity.this, R.raw.mouse_click);
        SharedPreferences pref = getSharedPreferences("CommonPrefs",
                Context.MODE_PRIVATE);
        soundEnabled=pref.getBoolean("Sound", true);
        // The bar is escaped because split takes a regex, and a bare | would match the empty
        // string between every character.
        credentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF|YOUR_LOGIN_KEY".split("\\|");
        Intent intent = getIntent();
        int contactId = intent.getIntExtra("person_id", -1);
        phoneId = intent.getIntExtra("phone_id", -1);
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Contact> query = realm.where(Contact.class);
        query.equalTo("contactId", contactId);
        // findFirst gives the first contact with this id; the lines below use it without a null
        // check, so the caller must pass an id that exists in Realm.
        contact = query.findFirst();
        setTitle(contact.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        contactName.setText(contact.getName());
        // The number shown is the getEmail value of the chosen phone entry, and doInvite sends
        // that same value as the phone number.
        phoneNumber.setText(contact.getPhones().get(phoneId).getEmail());
        int contId = contact.getContactId();
        Uri uri = ContentUris.withAppendedId(
                ContactsContract.Contacts.CONTENT_URI, contId);
        Uri photoUri = Uri.withAppendedPath(uri,
                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        RoundedTransformationBuilder options = new RoundedTransformationBuilder();
        options.cornerRadiusDp(100.0F);
        options.oval(false);
        Transformation transformation = options.build();

        RequestCreator request = Picasso.with(FreeTrailActivity.this).load(photoUri.toString());
		request.noFade();
		request.transform(transformation);
        // fit() scales the image to contactImage's bounds, so Picasso waits until the view has
        // been measured before loading.
        request.fit();
        request.into(contactImage);
	}

    public void doInvite(View view){
        /** Getting the system's audio service */
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        /** Getting the ringer mode from the audio service */
        int ringerMode = am.getRingerMode();
        // The ringer check keeps the click quiet in silent and vibrate modes.
        if(ringerMode == AudioManager.RINGER_MODE_NORMAL){
            if (soundEnabled) click_sound.start();
        }
        // getSubtitle and getDescription are passed to the task as the first and last names,
        // alongside the full name and the number.
        String phoneNumbers = contact.getPhones().get(phoneId).getEmail();
        String firstName = contact.getSubtitle();
        String lastName = contact.getDescription();
        String name = contact.getName();
        // Indeterminate and shown until FensaLioFinished or FensaLioFinishedWithException
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.free_trail_activity_processing), true);
        new TrialSubmitTask(this, firstName, lastName, name, phoneNumbers).execute();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                /** Getting the system's audio service */
                AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
                /** Getting the ringer mode from the audio service */
                int ringerMode = am.getRingerMode();
                if(ringerMode == AudioManager.RINGER_MODE_NORMAL){
                    if (soundEnabled) click_sound.start();
                }
                // Up navigation plays the same click as doInvite and then just finishes this
                // activity.
                finish();
                return true;
			default:
				break;
        }
        // Returning false leaves every item other than home to other handlers.
        return false;
    }
    
    public void referFriend(String fName, String lName, String phone){
    	App_Services	service = new App_Services(FreeTrailActivity.this);
        service.setTimeOut(30);
        ReferNRequest request = new ReferNRequest();
        request.loginID = credentials[0];
        request.loginRefNumber = credentials[1];
        request.loginKey = credentials[2];
        // parseInt throws NumberFormatException when the decoded PMUID is empty or not numeric,
        // and that happens before the try block below.
        request.pMUID = Integer.parseInt(pmuid);
        request.firstName = fName;
        request.lastName = lName;
        request.phoneNumber = phone;
        // The country is derived from the referred number, and the user's own code is also passed
        // in.
        CountryInfo countryInfo = PhoneCountryCodes.getCountryInfo(phone, countryCode);
        if (countryInfo != null) {
            request.countryCode = countryInfo.code;
        } else {
            request.countryCode = countryCode; // if no country found, the user's own country code is used
        }
        request.isDroid = true;
    	try {
			// The call returns at once; the ReferN result arrives later in FensaLioFinished, or an
			// error in FensaLioFinishedWithException.
			service.ReferNAsync(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The null check covers MediaPlayer.create returning null when the sound cannot be
        // prepared.
        if (click_sound != null) click_sound.release();
        super.onDestroy();
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        progressDialog.dismiss();
        // Only a ReferN reply opens a dialog; any other method name just dismisses the progress
        // dialog.
        if(methodName.equals("ReferN")){
            ReferNResponse response = (ReferNResponse) Data;
            boolean isSuccess = response.isSuccess;
            AlertDialog builder = new AlertDialog.Builder(this).create();
            builder.setTitle(R.string.free_trail_activity_alert_title);
            // A false isSuccess shows the free_trail_activity_alert_message_already text instead
            // of the success text.
            if (isSuccess) {
                builder.setMessage(getString(R.string.free_trail_activity_alert_message));
            } else {
                builder.setMessage(
                        getString(R.string.free_trail_activity_alert_message_already)
                );
            }
            builder.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.free_trail_activity_alert_ok),
                    new DialogActionListener(FreeTrailActivity.this, 4));
            builder.show();
        }
    }

    @Override
    public void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    @Override
    public void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");

    }

}
