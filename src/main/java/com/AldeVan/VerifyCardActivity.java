/*
 * Verifies a payment card with the Gain_CCInfo service and then routes the user according to how
 * the screen was opened. onCreate reads the card details and mode flags from the intent and
 * decodes PMUID from the "USER" preferences. If the card is flagged expired, it immediately shows
 * the progress dialog and starts ApiTask. chargeCard sends an asynchronous verification charge
 * with this activity as the listener, so results come back through the FensaLio callbacks. Both
 * result callbacks dismiss progressDialog, so a dialog must be showing before any request
 * completes.
 */
package com.AldeVan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.content.Context;
import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCVarifyClass;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCVarifyResponse;
import com.FensaLio.WebServices.Gain_CCInfo.CCUpdateRep;
import com.FensaLio.WebServices.Gain_CCInfo.Gain_CCInfo;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;

import app.ui2.ApiTask;
import app.ui2.DialogActionListener;
import app.ui2.FlagPagerAdapter;
import app.ui2.VerifyClickListener;

import utils.AppUtils;

public class VerifyCardActivity extends AppBaseActivity
  implements IFensaLioEvents
{
  public Button retry;
  public EditText amountField;
  public String[] credentials;
  /**
   * Consulted only when isRecharge is false.
   */
  public boolean isPrime;
  /**
   * Defaults to true when the extra is missing, so such callers take the recharge route.
   */
  public boolean isRecharge;
  /**
   * last4, ccid, ccNumber and isExpired are read only when a card index was passed; otherwise they
   * stay null.
   */
  public String last4;
  public String ccid;
  public String ccNumber;
  public String pmuid;
  public ProgressDialog progressDialog;
  /**
   * -1 means no card was passed in.
   */
  public int selectedCard;
  public String isExpired;
  public Button submit;

  /**
   * Fills the request from credentials in the order 0 login id, 1 reference number, 2 key, adds
   * the user and card ids, and sends "0" for iphone.
   */
  public final void chargeCard()
  {
    Gain_CCInfo ccInfo = new Gain_CCInfo(this);
    ccInfo.setTimeOut(100);
    AddCCVarifyClass verifyRequest = new AddCCVarifyClass();
    verifyRequest.loginID = this.credentials[0];
    verifyRequest.loginRefNumber = this.credentials[1];
    verifyRequest.loginKey = this.credentials[2];
    verifyRequest.pMUID = this.pmuid;
    verifyRequest.cCID = this.ccid;
    verifyRequest.iphone = "0";
    try
    {
      // Returns at once; the outcome arrives in FensaLioFinished or FensaLioFinishedWithException.
      ccInfo.CreditCardVerificationChargeAsync(verifyRequest);
    }
    catch (Exception exception)
    {
    }
  }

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
    // Dismissed before the method name is checked, so this happens for every finished request.
    this.progressDialog.dismiss();
    if (methodName.equals("CreditCardVerificationCharge"))
    {
      ((AddCCVarifyResponse)result).response.equals("True");
    }
    if (methodName.equals("UpdateCreditCardVerification"))
    {
      CCUpdateRep updateResponse = (CCUpdateRep)result;
      // Recharge is tested before prime, so when both flags are true the user goes to
      // RechargeCreditCardActivity.
      if (updateResponse.isSuccess)
      {
        if (this.isRecharge)
        {
          Intent intent = new Intent(this, RechargeCreditCardActivity.class);
          intent.putExtra("selected_card", this.selectedCard);
          startActivity(intent);
        }
        else if (this.isPrime)
        {
          Intent intent = new Intent(this, PrimeCreditCardActivity.class);
          intent.putExtra("selected_card", this.selectedCard);
          intent.putExtra("CCID", this.ccid);
          intent.putExtra("last4", this.last4);
          intent.putExtra("ccnumber", this.ccNumber);
          startActivity(intent);
        }
        else
        {
          // Without recharge or prime, the selected card is saved as the default payment method
          // with IS_PAYPAL set to 0, and the screen closes.
          AppUtils.savePreferenceInt("POSITION", getApplicationContext(), this.selectedCard);
          AppUtils.savePreferenceInt("IS_PAYPAL", getApplicationContext(), 0);
          AppUtils.savePreferenceString(getApplicationContext(), "CCID", this.ccid);
          AppUtils.savePreferenceString(getApplicationContext(), "last4", this.last4);
          AppUtils.savePreferenceString(getApplicationContext(), "ccnumber", this.ccNumber);
          finish();
        }
      }
      else
      {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(R.string.verifi_card_alert_title);
        // The alert shows the server's own response text.
        dialog.setMessage(updateResponse.response);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.verifi_card_alert_ok), new DialogActionListener(this, 12));
        dialog.show();
      }
    }
  }

  @Override
  public final void FensaLioFinishedWithException(Exception exception)
  {
    Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    runOnUiThread(() -> {
      this.progressDialog.dismiss();
      AlertDialog dialog = new AlertDialog.Builder(this).create();
      dialog.setTitle(R.string.verifi_card_alert_title);
      // The failure alert shows the exception's localized message, using the same title and button
      // as the server-side failure alert.
      dialog.setMessage(exception.getLocalizedMessage());
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.verifi_card_alert_ok), new DialogActionListener(this, 12));
      dialog.show();
    });
  }

  @Override
  public final void FensaLioStartedRequest()
  {
    Log.e("FensaLio", "Wsdl2CodeStartedRequest");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.verify_card_layout);
    this.amountField = ((EditText)findViewById(R.id.amount));
    this.retry = ((Button)findViewById(R.id.retry));
    this.submit = ((Button)findViewById(R.id.submit));
    ((ViewPager)findViewById(R.id.viewPage)).setAdapter(new FlagPagerAdapter(this));
    // Service login id, reference number and key
    this.credentials = "LOGIN_ID|LOGIN_REF_NUMBER|LOGIN_KEY".split("\\|");
    this.submit.setOnClickListener(new VerifyClickListener(this, 0));
    this.retry.setOnClickListener(new VerifyClickListener(this, 1));
    // The up arrow is always shown here; onOptionsItemSelected closes the screen when it is
    // pressed.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(R.string.verifi_card_alert_title);
    Intent intent = getIntent();
    this.selectedCard = intent.getIntExtra("selected_card", -1);
    this.isRecharge = intent.getBooleanExtra("is_recharge", true);
    this.isPrime = intent.getBooleanExtra("is_prime", false);
    // The stored PMUID passes through AppUtils.decode before use.
    this.pmuid = AppUtils.decode(getSharedPreferences("USER", Context.MODE_PRIVATE).getString("PMUID", null));
    if (this.selectedCard != -1)
    {
      this.ccid = intent.getStringExtra("CCID");
      this.last4 = intent.getStringExtra("last4");
      this.ccNumber = intent.getStringExtra("ccnumber");
      this.isExpired = intent.getStringExtra("isExpired");
    }
    // The null check comes first, so no card, or an isExpired value other than "1", skips the
    // automatic request.
    if ((this.isExpired != null) && (this.isExpired.equals("1")))
    {
      this.progressDialog = ProgressDialog.show(this, "", getString(R.string.verifi_card_progress_process), true);
      new ApiTask(this, 24).execute(new Void[0]);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == android.R.id.home)
    {
      // Closes directly, without the checks some other screens apply to back navigation.
      finish();
      return true;
    }
    return false;
  }
}
