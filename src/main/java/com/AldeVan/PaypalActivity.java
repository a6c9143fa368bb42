/*
 * Recharges the balance through PayPal. onCreate reads the stored phone number and decoded PMUID,
 * starts PayPalService with paypalConfig, and asks for the special promo with PaypalServiceTask 0.
 * An amount button sets rechargeAmount; onBuyPressed asks for confirmation, and a confirmed PayPal
 * result in onActivityResult starts PaypalServiceTask 1 to capture it. A promo code entered
 * through ClickDispatcher 9 comes back to onResult, which runs PaypalServiceTask 2.
 * FensaLioFinished routes each answer by method name, and a successful capture opens
 * PaymentSuccessActivity with a receipt.
 */
package com.AldeVan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.PaymentResponse;
import com.FensaLio.WebServices.App_Services.PromoCodeResponse;
import com.FensaLio.WebServices.App_Services.SpecialPromoResponse;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import app.ui.AppBaseActivity;
import app.ui.ClickDispatcher;

import app.ui2.NoOpDialogClickListener;
import connection.ConnectionHelper;
import app.ui2.PaypalPaymentClickListener;
import app.ui2.PaypalServiceTask;
import app.ui2.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import utils.AppUtils;

/**
 * Recharge the balance through PayPal: pick an amount, confirm, pay in the PayPal SDK's
 * PaymentActivity, then capture the payment (PaypalServiceTask 1). Promo codes go through
 * PaypalServiceTask 2, the special promo banner through PaypalServiceTask 0.
 */
public class PaypalActivity extends AppBaseActivity implements IFensaLioEvents, ResultCallback {

	/** No PayPal client id is in the code; the SDK runs in its no-network mode. */
	public static PayPalConfiguration paypalConfig = new PayPalConfiguration()
			.environment(PayPalConfiguration.ENVIRONMENT_NO_NETWORK)
			.clientId("YOUR_PAYPAL_CLIENT_ID");

	/**
	 * Three parts split in onCreate from a pipe-joined constant.
	 */
	public String[] credentials;
	/**
	 * The stored PMUID after AppUtils.decode; it is the prefix of the receipt's transaction id.
	 */
	public String pmuid;
	public String phoneNumber;
	/**
	 * The chosen button's label; null until an amount is picked, which onBuyPressed checks.
	 */
	public String rechargeAmount;
	/**
	 * A copy of rechargeAmount taken when PayPal confirms, so the receipt shows the amount
	 * actually paid.
	 */
	public String amount;
	/**
	 * Set by onResult and cleared again when the server rejects the code.
	 */
	public String promoCode;
	public PaymentConfirmation paymentConfirmation;
	public Boolean soundEnabled;
	public MediaPlayer clickSound;
	public ProgressDialog progressDialog;
	public Button amount5Button;
	public Button amount10Button;
	public Button amount15Button;
	public TextView promoCodeView;
	public TextView specialPromoView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paypal_layout);
		setTitle(getString(R.string.paypal_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SharedPreferences prefs = getSharedPreferences("USER", MODE_PRIVATE);
		phoneNumber = prefs.getString("PHONE_NUMBER", null);
		// AppUtils.decode receives null when no PMUID is stored.
		pmuid = AppUtils.decode(prefs.getString("PMUID", null));

		clickSound = MediaPlayer.create(this, R.raw.mouse_click);
		soundEnabled = getSharedPreferences("CommonPrefs", MODE_PRIVATE).getBoolean("Sound", true);

		// split takes a regex, so the pipe is escaped.
		credentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF_NUMBER|YOUR_LOGIN_KEY".split("\\|");

		amount5Button = (Button) findViewById(R.id.button_5);
		amount10Button = (Button) findViewById(R.id.button_10);
		amount15Button = (Button) findViewById(R.id.button_15);
		promoCodeView = (TextView) findViewById(R.id.promo_code);
		specialPromoView = (TextView) findViewById(R.id.special_promo);
		// ClickDispatcher 9 handles taps on the promo code text.
		promoCodeView.setOnClickListener(new ClickDispatcher(this, 9));

		// PayPalService runs with the shared paypalConfig until onDestroy stops it;
		// PrimePaypalActivity uses the same configuration.
		Intent service = new Intent(this, PayPalService.class);
		service.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, paypalConfig);
		startService(service);

		// The special promo is requested at once, with no progress dialog; its answer arrives as
		// SpecialPromo.
		new PaypalServiceTask(this, 0).execute();
	}

	@Override
	public final void onDestroy() {
		stopService(new Intent(this, PayPalService.class));
		if (clickSound != null)
			clickSound.release();
		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			playClick();
			finish();
			return true;
		}
		return false;
	}

	public final void playClick() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
			clickSound.start();
	}

	/**
	 * The choice is exclusive: all three buttons are cleared before the pressed one is marked, and
	 * its text as shown becomes rechargeAmount.
	 */
	public void setRechargeAmout(View button) {
		playClick();
		amount5Button.setSelected(false);
		amount10Button.setSelected(false);
		amount15Button.setSelected(false);
		button.setSelected(true);
		rechargeAmount = ((Button) button).getText().toString();
	}

	/** Asks to confirm the amount; OK opens PayPal (PaypalPaymentClickListener 1). */
	public void onBuyPressed(View view) {
		playClick();
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle(getString(R.string.paypal_title));
		// With no amount picked, only an error and an OK button are shown, and nothing opens
		// PayPal.
		if (rechargeAmount == null) {
			dialog.setMessage(getString(R.string.prime_amt_select_error));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(0));
		} else {
			// The chosen amount is formatted into the confirmation text; OK uses
			// PaypalPaymentClickListener 1 and Cancel uses 0.
			dialog.setMessage(getString(R.string.paypal_confirm_message, rechargeAmount));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new PaypalPaymentClickListener(this, 1));
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.card_recharge_alert_cancel), new PaypalPaymentClickListener(this, 0));
		}
		dialog.show();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK and data goes on; a cancelled or failed PayPal screen
		// changes nothing here.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
			paymentConfirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
			if (paymentConfirmation != null) {
				// rechargeAmount is frozen into amount before the capture task starts.
				amount = rechargeAmount;
				progressDialog = ProgressDialog.show(this, "", getString(R.string.prime_payment_processing), true);
				new PaypalServiceTask(this, 1).execute();
			}
		}
	}

	@Override
	public final void onResult(String value) {
		// An empty entry only shows an alert and never reaches the server.
		if (value.equals("")) {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setTitle(getString(R.string.paypal_title));
			dialog.setMessage(getString(R.string.card_recharge_alert_promo_empty));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(0));
			dialog.show();
		} else {
			promoCode = value;
			progressDialog = ProgressDialog.show(this, "", getString(R.string.card_recharge_alert_valid_promo), true);
			new PaypalServiceTask(this, 2).execute();
		}
	}

	@Override
	public final void FensaLioFinished(String methodName, Object info) {
		Log.e("FensaLio", methodName);
		if (progressDialog != null)
			progressDialog.dismiss();

		// When a special promo exists, a fixed promo shows its amount with the USD suffix and any
		// other shows its percent; the promo code text then becomes invisible while keeping its
		// space.
		if (methodName.equals("SpecialPromo")) {
			SpecialPromoResponse special = (SpecialPromoResponse) info;
			if (special.isSpecialPromo) {
				if (special.isFixedPromo) {
					specialPromoView.setText(getString(R.string.card_recharge_promo_message)
							+ special.fixedPromoAmount + getString(R.string.card_recharge_promo_message_usd));
				} else {
					specialPromoView.setText(getString(R.string.card_recharge_promo_message)
							+ special.specialPromoPercent + getString(R.string.card_recharge_promo_message_per));
				}
				specialPromoView.setVisibility(View.VISIBLE);
				promoCodeView.setVisibility(View.INVISIBLE);
			}
		}

		if (methodName.equals("Validate_PromoCode")) {
			PromoCodeResponse promo = (PromoCodeResponse) info;
			if (promo.isValidPromo) {
				promoCodeView.setText(getString(R.string.prime_promo_appied));
			} else {
				// A rejected code is cleared and the prompt text restored.
				promoCode = null;
				promoCodeView.setText(getString(R.string.card_recharge_promo_code));
				AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.paypal_title));
				dialog.setMessage(getString(R.string.prime_promo_error));
				dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(2));
				dialog.show();
			}
		}

		// The capture result either opens the receipt or shows the server's response message.
		if (methodName.equals("Payment_Transaction_AuthCapture")) {
			PaymentResponse payment = (PaymentResponse) info;
			if (payment.isSuccess) {
				Calendar now = Calendar.getInstance();
				Intent receipt = new Intent(this, PaymentSuccessActivity.class);
				// The transaction id is pmuid followed by ten digits of two-digit year, month,
				// day, hour and minute.
				receipt.putExtra("transId", pmuid + new SimpleDateFormat("yyMMddHHmm").format(now.getTime()));
				receipt.putExtra("date", new SimpleDateFormat("MMM-dd-yyyy").format(now.getTime()));
				receipt.putExtra("product", "Pinless");
				receipt.putExtra("paymentMethod", "PayPal");
				// Plan and payment amounts are equal here; no discount, validity or pinless extras
				// are sent, so those rows stay hidden.
				receipt.putExtra("planAmount", "$" + amount);
				receipt.putExtra("paymentAmount", "$" + amount);
				startActivity(receipt);
			} else {
				AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.paypal_title));
				dialog.setMessage(getString(R.string.card_recharge_denied_message_status) + "\n"
						+ getString(R.string.card_recharge_denied_message_response) + payment.responseMessage);
				// NoOpDialogClickListener 4 is attached to OK.
				dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(4));
				dialog.show();
			}
		}
	}

	@Override
	public final void FensaLioFinishedWithException(Exception ex) {
		Log.e("FensaLio", "Wsdl2CodeFinishedWithException" + ex);
		if (progressDialog != null) progressDialog.dismiss();
		// Any request failure shows ConnectionHelper's error, posted to the UI thread.
		runOnUiThread(() -> ConnectionHelper.showError(this));
	}

	@Override
	public final void FensaLioStartedRequest() {
		Log.e("FensaLio", "Wsdl2CodeStartedRequest");
	}

	@Override
	public final void FensaLioEndedRequest() {
		Log.e("FensaLio", "Wsdl2CodeEndedRequest");
	}
}
