/*
 * Buys a Prime plan through PayPal. onCreate starts PayPalService with PaypalActivity's
 * configuration and requests GetPrimePlans directly, behind a progress dialog. The plans fill a
 * grid whose taps go to ItemClickDispatcher 5. onBuyPressed charges offerPrice in PayPal's
 * PaymentActivity, and a confirmed result starts PaymentTask 0 to capture it. Promo codes come
 * back through onResult and PaymentTask 1. On a successful capture, IsPrime is stored as "1" and a
 * receipt with the plan's price, discount and validity is opened.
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
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.PrimePlanReq;
import com.FensaLio.WebServices.App_Services.PrimeResponse;
import com.FensaLio.WebServices.App_Services.PromoCodeResponse;
import com.FensaLio.WebServices.App_Services.VectorPrimePlans;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import app.ui.AppBaseActivity;
import app.ui.ClickDispatcher;

import app.ui2.ItemClickDispatcher;
import app.ui2.NoOpDialogClickListener;
import connection.ConnectionHelper;
import app.ui2.PaymentTask;
import app.ui2.PrimePlanAdapter;
import app.ui2.ResultCallback;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import utils.AppUtils;

/**
 * Buy a Prime plan through PayPal: plans from GetPrimePlans in a grid (ItemClickDispatcher 5), pay
 * in the PayPal SDK's PaymentActivity, then PaymentTask 0 (Prime_Transaction_AuthCapture). Promo
 * codes go through PaymentTask 1.
 */
public class PrimePaypalActivity extends AppBaseActivity implements IFensaLioEvents, ResultCallback {

	/**
	 * Three parts split in onCreate; indexes 0, 1 and 2 become the plan request's login id, ref
	 * number and key.
	 */
	public String[] loginCredentials;
	public String pmuid;
	public String phoneNumber;
	public String rechargeAmount;
	public String promoCode;
	public PaymentConfirmation paymentConfirmation;
	public Boolean soundEnabled;
	public MediaPlayer clickSound;
	public ProgressDialog progressDialog;
	/**
	 * -1 means no plan is chosen; onBuyPressed refuses while it is negative, and it is passed to
	 * PrimePlanAdapter.
	 */
	public int selectedPlan = -1;
	/**
	 * Set from the GetPrimePlans answer.
	 */
	public VectorPrimePlans plans;
	public GridView planList;
	/**
	 * Decimal strings parsed by BigDecimal: offerPrice is the amount charged, and the receipt's
	 * discount is actualPrice minus offerPrice.
	 */
	public String actualPrice;
	public String offerPrice;
	public String validity;
	public Button payButton;
	public TextView promoCodeView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prime_paypal_layout);
		setTitle(getString(R.string.prime_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SharedPreferences prefs = getSharedPreferences("USER", MODE_PRIVATE);
		phoneNumber = prefs.getString("PHONE_NUMBER", null);
		pmuid = AppUtils.decode(prefs.getString("PMUID", null));

		clickSound = MediaPlayer.create(this, R.raw.mouse_click);
		soundEnabled = getSharedPreferences("CommonPrefs", MODE_PRIVATE).getBoolean("Sound", true);

		loginCredentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF_NUMBER|YOUR_LOGIN_KEY".split("\\|");

		planList = (GridView) findViewById(R.id.prime_grid);
		payButton = (Button) findViewById(R.id.recharge);
		// The pay button starts disabled.
		payButton.setEnabled(false);
		promoCodeView = (TextView) findViewById(R.id.promo_code);
		// ClickDispatcher 10 handles taps on the promo code text.
		promoCodeView.setOnClickListener(new ClickDispatcher(this, 10));

		Intent service = new Intent(this, PayPalService.class);
		// The service runs on PaypalActivity's static configuration until onDestroy stops it.
		service.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, PaypalActivity.paypalConfig);
		startService(service);

		// This dialog is dismissed when GetPrimePlans answers or the request fails.
		progressDialog = ProgressDialog.show(this, "", getString(R.string.prime_plan_process), true);
		App_Services services = new App_Services(this);
		// setTimeOut(30) is the request timeout given to App_Services.
		services.setTimeOut(30);
		PrimePlanReq req = new PrimePlanReq();
		// The plan request carries the three credential parts and the decoded PMUID.
		req.loginID = loginCredentials[0];
		req.loginRefNumber = loginCredentials[1];
		req.loginKey = loginCredentials[2];
		req.pMUID = pmuid;
		// Exceptions thrown while starting the request are only printed.
		try {
			services.GetPrimePlansAsync(req);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onDestroy() {
		stopService(new Intent(this, PayPalService.class));
		if (clickSound != null) {
			clickSound.release();
			// The field is nulled after release.
			clickSound = null;
		}
		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
				clickSound.start();
			// Up opens PMActivity with load_prime set, instead of finishing this screen.
			Intent intent = new Intent(this, PMActivity.class);
			intent.putExtra("load_prime", true);
			startActivity(intent);
			return true;
		}
		return false;
	}

	/** Pays the chosen plan's offer price in PayPal; the result comes back with request code 0. */
	public void onBuyPressed(View view) {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
			clickSound.start();
		// With no plan chosen, an error with NoOpDialogClickListener 7 is shown and PayPal is not
		// opened.
		if (selectedPlan < 0) {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setTitle(getString(R.string.prime_title));
			dialog.setMessage(getString(R.string.prime_amt_select_error));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(7));
			dialog.show();
			return;
		}
		// The offer price, not the actual price, is what is charged.
		rechargeAmount = offerPrice;
		// BigDecimal parses the string exactly, so "9.99" stays 9.99; the payment is in USD under
		// "Prime" with intent "authorize", and pmuid goes in its custom field.
		PayPalPayment payment = new PayPalPayment(new BigDecimal(rechargeAmount), "USD", "Prime", "authorize");
		payment.custom(pmuid);
		Intent intent = new Intent(this, PaymentActivity.class);
		intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, PaypalActivity.paypalConfig);
		intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
		// Request code 0 is the one onActivityResult checks.
		startActivityForResult(intent, 0);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK and data goes on; a cancelled PayPal screen changes
		// nothing.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
			paymentConfirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
			if (paymentConfirmation != null) {
				progressDialog = ProgressDialog.show(this, "", getString(R.string.prime_payment_processing), true);
				new PaymentTask(this, 0).execute();
			}
		}
	}

	@Override
	public final void onResult(String value) {
		// An empty entry only shows an alert and sends nothing.
		if (value.equals("")) {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setTitle(getString(R.string.prime_title));
			dialog.setMessage(getString(R.string.card_recharge_alert_promo_empty));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(0));
			dialog.show();
		} else {
			promoCode = value;
			progressDialog = ProgressDialog.show(this, "", getString(R.string.card_recharge_alert_valid_promo), true);
			new PaymentTask(this, 1).execute();
		}
	}

	@Override
	public final void FensaLioFinished(String methodName, Object info) {
		Log.e("FensaLio", methodName);
		if (progressDialog != null)
			progressDialog.dismiss();

		// The adapter receives selectedPlan, and ItemClickDispatcher 5 handles taps on a plan.
		if (methodName.equals("GetPrimePlans")) {
			plans = (VectorPrimePlans) info;
			planList.setAdapter(new PrimePlanAdapter(this, plans, selectedPlan));
			planList.setOnItemClickListener(new ItemClickDispatcher(this, 5));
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
				dialog.setTitle(getString(R.string.prime_title));
				dialog.setMessage(getString(R.string.prime_promo_error));
				dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(2));
				dialog.show();
			}
		}

		// The capture result either stores Prime status and opens the receipt or shows the
		// server's response message.
		if (methodName.equals("Prime_Transaction_AuthCapture")) {
			PrimeResponse prime = (PrimeResponse) info;
			if (prime.isSuccess) {
				// IsPrime is saved as the string "1"; commit writes it synchronously before the
				// receipt opens.
				SharedPreferences.Editor editor = getSharedPreferences("USER", MODE_PRIVATE).edit();
				editor.putString("IsPrime", "1");
				editor.commit();

				Calendar now = Calendar.getInstance();
				Intent receipt = new Intent(this, PaymentSuccessActivity.class);
				// The transaction id is pmuid followed by ten digits of two-digit year, month,
				// day, hour and minute.
				receipt.putExtra("transId", pmuid + new SimpleDateFormat("yyMMddHHmm").format(now.getTime()));
				receipt.putExtra("date", new SimpleDateFormat("MMM-dd-yyyy").format(now.getTime()));
				receipt.putExtra("product", "Prime");
				receipt.putExtra("paymentMethod", "PayPal");
				receipt.putExtra("planAmount", "$" + actualPrice);
				// Discount is actual minus offer price, e.g. "19.99" and "14.99" give "$5.00";
				// toPlainString keeps the result out of exponent form.
				receipt.putExtra("discount", "$" + new BigDecimal(actualPrice).subtract(new BigDecimal(offerPrice)).toPlainString());
				// An empty value hides the receiver amount row on the receipt.
				receipt.putExtra("receiverAmount", "");
				receipt.putExtra("validity", validity);
				// The bonus flag and amount let the receipt show the pinless row, formatted to two
				// decimals.
				receipt.putExtra("isPinlessBonus", prime.pinlessBonus);
				receipt.putExtra("pinlessAmount", prime.pinlessAmount);
				// The amount paid is the offer price charged in onBuyPressed.
				receipt.putExtra("paymentAmount", "$" + rechargeAmount);
				startActivity(receipt);
			} else {
				AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.prime_title));
				dialog.setMessage(getString(R.string.card_recharge_denied_message_status) + "\n"
						+ getString(R.string.card_recharge_denied_message_response) + prime.responseMessage);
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
