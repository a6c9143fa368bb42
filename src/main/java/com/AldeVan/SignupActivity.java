/*
 * Signup screen that takes a phone number and a country, with United States and +1 preselected,
 * and handles NewUser and ResendPin web-service replies through IFensaLioEvents. A successful
 * NewUser reply opens PIN verification with the new account's details. An existing user gets a PIN
 * resend built from the three credential parts, and a ResendPin reply opens the PIN login screen
 * with the last user name. Any other NewUser reply shows its response message in a dialog, and
 * every reply or failure re-enables the signup button and hides the progress bar.
 */
package com.AldeVan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.content.DialogInterface;
import android.text.Spanned;

import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.NewUserResponse;
import com.FensaLio.WebServices.App_Services.PinResendRequest;
import com.FensaLio.WebServices.App_Services.PinResendResponse;

import app.ui.CountryPickedListener;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;

import country.CountryPicker;

import app.ui2.SignupClickListener;
import app.ui2.LinkSpan;
import app.ui2.DismissDialogListener;
import connection.ConnectionHelper;

public class SignupActivity extends AppBaseActivity implements IFensaLioEvents {

  public String deviceId;
  public EditText countryField;
  public String countryCode;
  public String countryName;
  public String dialCode;
  public CountryPicker countryPicker;

  public EditText phoneField;
  public String userName;
  /**
   * Filled from the NewUser reply and reused to build the PIN resend request.
   */
  public int userPmuid;
  public String pendingPhone;

  public ProgressBar progressBar;
  public android.widget.Button signupButton;

  public android.media.MediaPlayer clickSound;
  public Boolean soundEnabled;

  public String[] apiCredentials;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.signup_layout);


    this.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

    this.countryName = "United States";
    this.countryCode = "US";
    this.dialCode = "+1";

    this.countryField = (EditText) findViewById(R.id.country);
    // Input type 0 keeps the soft keyboard from opening, so a tap only reaches the click listener
    // that opens the picker.
    this.countryField.setInputType(0);
    // Shown as the name plus the dial code, for example "United States (+1)".
    this.countryField.setText(this.countryName + " (" + this.dialCode + ")");

    this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
    this.progressBar.setVisibility(View.GONE);
    this.phoneField = (EditText) findViewById(R.id.phone_number);


    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    this.clickSound = MediaPlayer.create(this, R.raw.mouse_click);
    SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
    this.soundEnabled = Boolean.valueOf(prefs.getBoolean("Sound", true));

    this.apiCredentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF|YOUR_LOGIN_KEY".split("\\|");

    this.countryPicker = CountryPicker.getInstance();
    this.countryPicker.listener = new CountryPickedListener(this, 20);
    this.countryField.setOnClickListener(new SignupClickListener(this, 0));
    this.signupButton = (Button) findViewById(R.id.signup);
    this.signupButton.setOnClickListener(new SignupClickListener(this, 1));

    CharSequence str = "By clicking this button you agree to our Terms and Conditions & Privacy Policy.";
    SpannableString ss = new SpannableString(str);

    LinkSpan clickableSpan = new LinkSpan(this, 0);
    LinkSpan clickableSpan2 = new LinkSpan(this, 1);
    // Offsets index the sentence above: 41 to 61 covers the 20 characters of "Terms and
    // Conditions", and 64 to 78 covers the 14 of "Privacy Policy"; changing the text means
    // recomputing both ranges.
    ss.setSpan(clickableSpan, 41, 61, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    ss.setSpan(clickableSpan2, 64, 78, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    TextView textView = (TextView) findViewById(R.id.terms_policy);
    textView.setText(ss);
    // LinkMovementMethod lets the spans receive taps; a highlight color of 0 is transparent, so no
    // tap color shows.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setHighlightColor(0);
  }

  @Override
  public final void FensaLioFinished(String methodName, Object Data) {
    Log.e("FensaLio", "Wsdl2CodeFinished");
    Log.e("FensaLio", methodName);

    this.signupButton.setEnabled(true);
    this.progressBar.setVisibility(View.GONE);
    // Uses the userName saved by an earlier NewUser reply; the reply object itself is not read.
    if (methodName.equals("ResendPin")) {
      PinResendResponse result = (PinResendResponse) Data;
      Intent loginPinIntent = new Intent(this, LoginPinActivity.class);
      loginPinIntent.putExtra("username", this.userName);
      startActivity(loginPinIntent);
    }
    if (methodName.equals("NewUser")) {

      NewUserResponse result = (NewUserResponse) Data;
      // Stored before the success check so that the existing-user branch can send them.
      userPmuid = result.pMUID;
      userName = result.userName;
      if (result.isSuccess) {
        Intent verifyPINIntent = new Intent(this, VerifyPINActivity.class);
        verifyPINIntent.putExtra("PMUID", result.pMUID);
        verifyPINIntent.putExtra("PHONE_NUMBER", result.userName);
        verifyPINIntent.putExtra("FREE_TRIAL", result.freeTrial);
        verifyPINIntent.putExtra("country_code", this.countryCode);
        verifyPINIntent.putExtra("country_dial_code", this.dialCode);
        startActivity(verifyPINIntent);

      } else if(result.isExisting) {

        App_Services soapHelper = new App_Services(this);
        soapHelper.setTimeOut(200);
        PinResendRequest innerObj = new PinResendRequest();
        innerObj.loginID = this.apiCredentials[0];
        innerObj.loginRefNumber = this.apiCredentials[1];
        innerObj.loginKey = this.apiCredentials[2];
        innerObj.pMUID = Integer.toString(this.userPmuid);
        innerObj.userName = this.userName;
        try {
          // Failures to start the async call are only printed; the button is already enabled and
          // no dialog appears.
          soapHelper.ResendPinAsync(innerObj);
        } catch (Exception ex) {
          ex.printStackTrace();
        }

      }else {
        // The dialog shows the reply's message with an OK button wired to DismissDialogListener
        // with 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(R.string.signup_sign_up);
        if(result.isExisting){
          dialog.setMessage(result.respMessage);
        }
        else{
          dialog.setMessage(result.respMessage);
        }

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.signup_alert_ok), new DismissDialogListener(1));

        dialog.show();
      }
    }
  }

  @Override
  public final void FensaLioFinishedWithException(Exception ex) {
    Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    runOnUiThread(() -> {
      this.signupButton.setEnabled(true);
      this.progressBar.setVisibility(View.GONE);
      ConnectionHelper.showError(this);
    });
  }

  @Override
  public final void FensaLioEndedRequest() {
    Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    // Also hides the progress bar when the request ends, separately from the outcome callbacks.
    this.progressBar.setVisibility(View.GONE);
  }

  @Override
  public final void FensaLioStartedRequest() {
    Log.e("FensaLio", "Wsdl2CodeStartedRequest");
  }

  @Override
  protected void onDestroy() {
    if (this.clickSound != null) {
      this.clickSound.release();
      this.clickSound = null;
    }
    super.onDestroy();
  }
}
