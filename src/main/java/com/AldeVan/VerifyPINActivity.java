/*
 * Collects a PIN for the phone number passed in and handles the PinVerify and ResendPin service
 * results. onCreate reads the phone, trial and country extras, and wires the continue and resend
 * buttons to VerifyPinClickListener with modes 0 and 1. A verified PIN forwards the user to
 * ChangePasswordActivity in create-password mode, carrying the server's PMUID and the pin field as
 * it stands when the result arrives. Back navigation is blocked, so leaving this screen goes
 * through the service results.
 */
package com.AldeVan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.content.DialogInterface;
import android.view.View;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.PinResendResponse;
import com.FensaLio.WebServices.App_Services.PinVerifyResponse;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;

import app.ui2.DialogDismissListener;
import app.ui2.VerifyPinClickListener;

public class VerifyPINActivity extends AppBaseActivity
  implements IFensaLioEvents
{
  public String[] credentials;
  public String countryCode;
  public String countryDialCode;
  public ProgressBar progressBar;
  public String phoneNumber;
  public boolean freeTrial;
  /**
   * The value forwarded as "PIN" after a successful verification.
   */
  public String pin;
  /**
   * Read from the "PMUID" extra with a default of 0; the forwarded PMUID comes from the verify
   * response instead.
   */
  public int pmuid;

  @Override
  public final void FensaLioEndedRequest()
  {
    Log.e("FensaLio", "Wsdl2CodeEndedRequest");
  }

  @Override
  public final void FensaLioFinished(String methodName, Object result)
  {
    Log.e("FensaLio", "Wsdl2CodeFinished");
    Log.e("FensaLio", methodName);
    // Hidden for every finished request, before the method name is checked.
    this.progressBar.setVisibility(View.GONE);
    if (methodName.equals("PinVerify"))
    {
      PinVerifyResponse verifyResponse = (PinVerifyResponse)result;
      // A false result keeps the user here with an error alert so they can try again.
      if (verifyResponse.isVerified)
      {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        // The user id sent on comes from the server response, not from the intent.
        intent.putExtra("PMUID", verifyResponse.pMUID);
        intent.putExtra("PIN", this.pin);
        intent.putExtra("PHONE_NUMBER", this.phoneNumber);
        // Always true here, so the next screen opens in create-password mode.
        intent.putExtra("is_create_password", true);
        intent.putExtra("FREE_TRIAL", this.freeTrial);
        intent.putExtra("country_code", this.countryCode);
        intent.putExtra("country_dial_code", this.countryDialCode);
        startActivity(intent);
      }
      else
      {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(R.string.navigation_verify_pin);
        dialog.setMessage(getString(R.string.pin_error_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.verifi_code_alert_ok), new DialogDismissListener(1));
        dialog.show();
      }
    }
    // A separate if, but a single method name can match only one branch.
    if (methodName.equals("ResendPin"))
    {
      PinResendResponse resendResponse = (PinResendResponse)result;
      // The same fixed confirmation is shown whatever the resend response contains.
      AlertDialog dialog = new AlertDialog.Builder(this).create();
      dialog.setTitle(R.string.resend_pin);
      dialog.setMessage(getString(R.string.resend_pin_message));
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.verifi_code_alert_ok), new DialogDismissListener(2));
      dialog.show();
    }
  }

  @Override
  public final void FensaLioFinishedWithException(Exception exception)
  {
    Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    // Only the progress bar is hidden; no message is shown for the failure.
    runOnUiThread(() -> this.progressBar.setVisibility(View.GONE));
  }

  @Override
  public final void FensaLioStartedRequest()
  {
    Log.e("FensaLio", "Wsdl2CodeStartedRequest");
  }

  // Back navigation is disabled on this screen
  @Override
  public final void onBackPressed()
  {
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.verify_pin_layout);
    setTitle(R.string.navigation_verify_pin);
    Intent intent = getIntent();
    this.pmuid = intent.getIntExtra("PMUID", 0);
    this.phoneNumber = intent.getStringExtra("PHONE_NUMBER");
    this.freeTrial = intent.getBooleanExtra("FREE_TRIAL", false);
    this.countryCode = intent.getStringExtra("country_code");
    this.countryDialCode = intent.getStringExtra("country_dial_code");
    // Service login id, reference number and key
    this.credentials = "LOGIN_ID|LOGIN_REF_NUMBER|LOGIN_KEY".split("\\|");
    // Hidden at start, before any request is sent.
    this.progressBar = ((ProgressBar)findViewById(R.id.progressBar));
    this.progressBar.setVisibility(View.GONE);
    ((Button)findViewById(R.id.continue_bt)).setOnClickListener(new VerifyPinClickListener(this, 0));
    ((Button)findViewById(R.id.resend)).setOnClickListener(new VerifyPinClickListener(this, 1));
  }
}
