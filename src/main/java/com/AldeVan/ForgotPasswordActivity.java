/*
 * Password-recovery screen: the user picks a country and enters a phone number, and the request's
 * result comes back through the web-service callbacks. The country defaults to United States, code
 * US, dial code +1. The country field takes no typed input, and its clicks go to
 * ForgotPasswordClickListener, as do the continue button's. The phone field is filled in from the
 * device's line number when one is available. Success and failure both show the server's response
 * text in an alert. The only difference is the index given to ForgotPasswordDialogListener: 1 for
 * success, 2 for failure or exception.
 */
package com.AldeVan;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.MyAccount.ForgetPasswordResponse;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;
import app.ui.CountryPickedListener;

import app.ui2.ForgotPasswordClickListener;
import app.ui2.ForgotPasswordDialogListener;

import country.CountryPicker;

public class ForgotPasswordActivity extends AppBaseActivity implements IFensaLioEvents {

    public ProgressBar progressBar;
    public EditText countryField;
    public EditText phoneField;

    public CountryPicker countryPicker;
    public String countryName;
    public String countryCode;
    public String dialCode;
    public MediaPlayer clickSound;
    public Boolean soundEnabled;
    public String[] credentialParts;
    public String phoneNumber;
    public AudioManager audioManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_layout);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        countryName = "United States";
        countryCode = "US";
        dialCode = "+1";
        countryField = (EditText) findViewById(R.id.country);
        // TYPE_NULL means no text can be typed here. The field shows countryName and dialCode, for
        // example "United States (+1)".
        countryField.setInputType(InputType.TYPE_NULL);
        countryField.setText(countryName + " (" + dialCode + ")");

        phoneField = (EditText) findViewById(R.id.phone_number);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        clickSound = MediaPlayer.create(this, R.raw.mouse_click);

        SharedPreferences sharedPreferences = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        soundEnabled = sharedPreferences.getBoolean("Sound", true);

        credentialParts = "YOUR_APP_ID|YOUR_APP_KEY|YOUR_API_SECRET".split("\\|");

        // Countries Picker init
        countryPicker = CountryPicker.getInstance();
        // 17 is the index this screen passes to CountryPickedListener, which is assigned straight
        // to the picker's listener field.
        countryPicker.listener = new CountryPickedListener(this, 17);

        countryField.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        Button btn_continue = findViewById(R.id.continue_bt);
        btn_continue.setOnClickListener(new ForgotPasswordClickListener(this, 1));

        // getLine1Number can throw without phone-state permission or return null. Either case
        // lands in the empty catch and leaves the field blank, and an empty string is skipped by
        // the length check.
        try {
            TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String number = tMgr.getLine1Number();
            if(number.length() > 0)
            {
                phoneField.setText(number);
            }
        }
        catch (Exception ex){
        }
    }

    @Override
    protected void onDestroy() {
        if (clickSound != null) {
            clickSound.release();
        }
        super.onDestroy();
    }

    @Override
    public final void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);

        progressBar.setVisibility(View.GONE);
        // Data is cast with no check, so every result reaching here must be a
        // ForgetPasswordResponse.
        ForgetPasswordResponse result = (ForgetPasswordResponse)Data;

        // Both branches show result.response under the same title. Only the listener index tells
        // the two outcomes apart after OK is pressed.
        if(result.isSuccess)
        {
            AlertDialog alert = new AlertDialog.Builder(ForgotPasswordActivity.this).create();
            alert.setTitle(R.string.navigation_forgot_password);
            alert.setMessage(result.response);
            alert.setButton(android.content.DialogInterface.BUTTON_POSITIVE, getString(R.string.forgot_password_act_alert_ok),
                    new ForgotPasswordDialogListener(this, 1));
            alert.show();
        }
        else {
            AlertDialog alert = new AlertDialog.Builder(ForgotPasswordActivity.this).create();
            alert.setTitle(R.string.navigation_forgot_password);
            alert.setMessage(result.response);
            alert.setButton(android.content.DialogInterface.BUTTON_POSITIVE, getString(R.string.forgot_password_act_alert_ok),
                    new ForgotPasswordDialogListener(this, 2));
            alert.show();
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
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        // Runs on the UI thread because dialogs and views must be changed there. A null exception
        // gives an alert with no message, and the failure listener index 2 is reused.
        runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            AlertDialog alert = new AlertDialog.Builder(ForgotPasswordActivity.this).create();
            alert.setTitle(R.string.navigation_forgot_password);
            alert.setMessage(ex != null ? ex.getMessage() : null);
            alert.setButton(android.content.DialogInterface.BUTTON_POSITIVE, getString(R.string.forgot_password_act_alert_ok),
                    new ForgotPasswordDialogListener(this, 2));
            alert.show();
        });
    }

}
