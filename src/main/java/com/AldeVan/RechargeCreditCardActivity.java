/*
 * Takes a recharge amount from fixed buttons or a list picker, plus the payment method the card
 * picker saved, and an optional promo code, then runs the payment. onCreate reads the user's
 * details from the "USER" preferences and starts the PayPal service; onResume reloads the chosen
 * method each time the screen comes back. Every web-service result arrives in FensaLioFinished or
 * FensaLioFinishedWithException, which dismiss the one shared progressDialog. The card path signs
 * each request with buildSignature, which reads the static dateHeader, so the date sent with a
 * request must be stored there before its signature is built.
 */
package com.AldeVan;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.PaymentResponse;
import com.FensaLio.WebServices.App_Services.PromoCodeResponse;
import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import org.json.JSONObject;
import org.ksoap2.transport.HttpTransportSE;

import app.ui.AppBaseActivity;

import app.ui2.AmountKeyListener;
import app.ui2.AmountPickerDialogFragment;
import app.ui2.AmountSeekBarListener;
import app.ui2.AuthenticationTask;
import app.ui2.ButtonClickListener;
import app.ui2.FocusChangeListener;
import app.ui2.ItemSelectionListener;
import app.ui2.NoOpDialogClickListener;
import connection.ConnectionHelper;
import app.ui2.RechargeDialogClickListener;
import app.ui2.ResultCallback;
import app.ui2.ServiceRequestTask;

import java.net.URL;
import java.security.MessageDigest;
import java.text.DecimalFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import utils.AppUtils;

/**
 * Recharge the balance with the saved card or PayPal chosen in CardPickerActivity, or apply a promo
 * code: ServiceRequestTask 1 charges the card (Payment_Transaction_cc) or opens PayPal, 0 captures
 * the PayPal payment, 2 validates the promo code. A card payment first passes 3-D Secure: the
 * CyberSource setup and enrollment calls (AuthenticationTask 0 and 1, signed with the HTTP signature
 * built here), then the Cardinal challenge, whose outcome comes back in onCardinalValidated
 * (through callbacks.ResultCallback 16).
 */
public class RechargeCreditCardActivity extends AppBaseActivity implements IFensaLioEvents, ResultCallback, ItemSelectionListener {

	/**
	 * This is the same configuration object PaypalActivity holds, not a copy, and it is passed to
	 * the PayPal service started in onCreate.
	 */
	public static PayPalConfiguration payPalConfig = PaypalActivity.paypalConfig;
	/** The date header of the CyberSource request being signed. */
	public static String dateHeader;

	/**
	 * The paths below are joined to this host for the request URL, and each path is also signed as
	 * the request target.
	 */
	public static final String AUTH_HOST = "https://apitest.cybersource.com";
	public static final String SETUP_PATH = "/risk/v1/authentication-setups";
	public static final String AUTH_PATH = "/risk/v1/authentications";

	/**
	 * Three fields split from one pipe-separated string.
	 */
	public String[] configTokens;
	/** CyberSource merchant id, key id and shared secret. */
	public String[] authTokens;
	/**
	 * Decoded with AppUtils.decode, then sent as the client reference code in both authentication
	 * bodies.
	 */
	public String pmuid;
	public String phoneNumber;
	/**
	 * Holds the amount without its "$", e.g. "10" from "$10". It stays null until an amount is
	 * picked, which onBuyPressed checks first.
	 */
	public String selectedAmount;
	/**
	 * Also sets the starting auto-recharge position: 15 / 5 gives progress 3.
	 */
	public String defaultAmount = "15";
	public String promoCode;
	public String cardId;
	public String lastFourDigits;
	public boolean isPaypal;
	/**
	 * Only the string "1" turns on the Prime discount in updatePrimeDiscount.
	 */
	public String isPrime;
	public String pinlessDiscount;
	/**
	 * For a 5 percent discount this becomes "5%", and receiverAmount for $10 becomes "$10.50".
	 * Both are null when no discount applies.
	 */
	public String discountAmount;
	public String receiverAmount;
	public PaymentConfirmation paymentConfirmation;
	/**
	 * One field serves every request; each new request replaces it, and the result callbacks
	 * dismiss whichever is current.
	 */
	public ProgressDialog progressDialog;
	public Context appContext;
	public Boolean soundEnabled;
	public MediaPlayer clickSound;
	public Button amount5Button;
	public Button amount10Button;
	public Button amount15Button;
	public Button addButton;
	public EditText amountField;
	public Button nextButton;
	public Button rechargeButton;
	public EditText selectCardEdit;
	public TextView promoCodeView;
	public TextView primeDiscountView;
	public TextView primeBonusView;
	public Switch autoRechargeSwitch;
	public TextView autoRechargeAmountView;
	public SeekBar amountSeekBar;
	public View autoSeekLayout;
	public View autoInfoLayout;
	public String merchantId;
	/**
	 * Sent as consumerAuthenticationInformation.referenceId in the enrollment call; it is null
	 * until assigned.
	 */
	public String authReferenceId;
	public Cardinal cardinal;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_cc_layout);
		setTitle(getString(R.string.pm_activity_credit_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		appContext = getApplicationContext();

		SharedPreferences prefs = getSharedPreferences("USER", MODE_PRIVATE);
		phoneNumber = prefs.getString("PHONE_NUMBER", null);
		pmuid = AppUtils.decode(prefs.getString("PMUID", null));
		isPrime = prefs.getString("IsPrime", null);
		pinlessDiscount = prefs.getString("PinlessDiscount", null);
		// Decides below whether the auto-recharge switch starts checked and its panels are
		// visible.
		boolean autoRecharge = prefs.getBoolean("IsAutoRecharge", false);

		clickSound = MediaPlayer.create(this, R.raw.mouse_click);
		soundEnabled = getSharedPreferences("CommonPrefs", MODE_PRIVATE).getBoolean("Sound", true);

		// split takes a regex, so the pipe is escaped; a bare "|" would split between every
		// character.
		configTokens = "YOUR_LOGIN_ID|YOUR_LOGIN_REF_NUMBER|YOUR_LOGIN_KEY".split("\\|");
		authTokens = "YOUR_MERCHANT_ID|YOUR_KEY_ID|YOUR_SHARED_SECRET".split("\\|");
		// The other two tokens feed buildSignature: index 1 is the key id and index 2 the Base64
		// shared secret.
		merchantId = authTokens[0];
		cardinal = Cardinal.getInstance();

		amount5Button = (Button) findViewById(R.id.button_5);
		amount10Button = (Button) findViewById(R.id.button_10);
		amount15Button = (Button) findViewById(R.id.button_15);
		addButton = (Button) findViewById(R.id.button_add);
		amountField = (EditText) findViewById(R.id.amount);
		nextButton = (Button) findViewById(R.id.next_button);
		rechargeButton = (Button) findViewById(R.id.recharge);
		selectCardEdit = (EditText) findViewById(R.id.select_card);
		promoCodeView = (TextView) findViewById(R.id.promo_code);
		primeDiscountView = (TextView) findViewById(R.id.primeDis);
		primeBonusView = (TextView) findViewById(R.id.primeBonus);
		autoRechargeSwitch = (Switch) findViewById(R.id.switch1);
		autoRechargeAmountView = (TextView) findViewById(R.id.auto_recharge_amount);
		amountSeekBar = (SeekBar) findViewById(R.id.seekBar);
		autoSeekLayout = findViewById(R.id.auto_seek_layout);
		autoInfoLayout = findViewById(R.id.auto_info_layout);

		// Both buttons stay off until selectAmount runs.
		nextButton.setEnabled(false);
		rechargeButton.setEnabled(false);
		// TYPE_NULL means no keyboard appears; a tap on the field runs the same listener as the
		// next button.
		selectCardEdit.setInputType(InputType.TYPE_NULL);

		amountField.setOnKeyListener(new AmountKeyListener(this));
		amountField.setOnFocusChangeListener(new FocusChangeListener(this, 1));
		nextButton.setOnClickListener(new ButtonClickListener(this, 0));
		selectCardEdit.setOnClickListener(new ButtonClickListener(this, 0));
		promoCodeView.setOnClickListener(new ButtonClickListener(this, 1));
		autoRechargeSwitch.setOnClickListener(new ButtonClickListener(this, 2));
		amountSeekBar.setOnSeekBarChangeListener(new AmountSeekBarListener(this, 1));

		amountSeekBar.setProgress(Integer.parseInt(defaultAmount) / 5);
		autoRechargeAmountView.setText("$" + defaultAmount);
		// The seek bar and info panels are shown only when the saved auto-recharge flag is on.
		autoRechargeSwitch.setChecked(autoRecharge);
		autoSeekLayout.setVisibility(autoRecharge ? View.VISIBLE : View.GONE);
		autoInfoLayout.setVisibility(autoRecharge ? View.VISIBLE : View.GONE);

		Intent service = new Intent(this, PayPalService.class);
		service.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, payPalConfig);
		// The service runs for the life of this screen; onDestroy stops it.
		startService(service);
	}

	/** Shows the payment chosen in CardPickerActivity (stored through AppUtils). */
	@Override
	public final void onResume() {
		super.onResume();
		SharedPreferences prefs = getSharedPreferences(AppUtils.PREFS, MODE_PRIVATE);
		// The card picker stores 1 for PayPal, so any other value means a card.
		isPaypal = prefs.getInt("IS_PAYPAL", 0) == 1;
		cardId = prefs.getString("CCID", null);
		lastFourDigits = prefs.getString("last4", null);
		if (isPaypal) {
			selectCardEdit.setText(getString(R.string.paypal_title));
		} else if (cardId != null && prefs.getInt("POSITION", -1) != -1) {
			selectCardEdit.setText("xxxx-xxxx-xxxx-" + lastFourDigits);
		} else {
			// Clearing cardId makes onBuyPressed ask the user to pick a card.
			cardId = null;
		}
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
			// The click plays before finish so it is heard as the screen closes.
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

	public final void selectAmount(String amount) {
		// All four buttons are cleared; the caller then marks the one that was chosen.
		amount5Button.setSelected(false);
		amount10Button.setSelected(false);
		amount15Button.setSelected(false);
		addButton.setSelected(false);
		selectedAmount = amount.replace("$", "");
		nextButton.setEnabled(true);
		rechargeButton.setEnabled(true);
		// The Prime figures are recomputed for every new amount.
		updatePrimeDiscount();
	}

	public void setRechargeAmout(View button) {
		playClick();
		// The button's own label, such as "$10", is the amount.
		selectAmount(((Button) button).getText().toString());
		button.setSelected(true);
	}

	public void chooseAmount(View view) {
		playClick();
		new AmountPickerDialogFragment().show(getSupportFragmentManager(), "Select Recharge Amount");
	}

	@Override
	public final void onItemSelected(int position) {
		// The picker position indexes the recharge_amount array, and the add button then shows the
		// picked label.
		String amount = getResources().getStringArray(R.array.recharge_amount)[position];
		selectAmount(amount);
		addButton.setText(amount);
		addButton.setSelected(true);
	}

	/** A Prime user receives the pinless discount on top: shown, and kept for the receipt. */
	public final void updatePrimeDiscount() {
		// Both are cleared first, so a non-Prime user or a missing discount leaves them null.
		discountAmount = null;
		receiverAmount = null;
		if ("1".equals(isPrime) && pinlessDiscount != null && selectedAmount != null) {
			float base = Float.parseFloat(selectedAmount);
			// The discount is a percentage added on top: 20 with "10" gives 20 + 20/100*10 = 22,
			// shown as "$22.00". The "#.00" pattern on the bonus view drops a leading zero, so 0.5
			// shows as ".50".
			float receive = base + base / 100 * Float.parseFloat(pinlessDiscount);
			discountAmount = pinlessDiscount + "%";
			receiverAmount = "$" + new DecimalFormat("#0.00").format(receive);
			primeDiscountView.setText(pinlessDiscount + getString(R.string.card_recharge_prime_discount));
			primeBonusView.setText(getString(R.string.card_recharge_prime_receive) + new DecimalFormat("#.00").format(receive));
			primeDiscountView.setVisibility(View.VISIBLE);
			primeBonusView.setVisibility(View.VISIBLE);
		}
	}

	/** Pays the amount: PayPal through ServiceRequestTask 1, a card after 3-D Secure. */
	public void onBuyPressed(View view) {
		playClick();
		// The amount is checked before the method, and PayPal needs no card.
		if (selectedAmount == null) {
			showAlert(getString(R.string.prime_amt_select_error));
		} else if (isPaypal) {
			new ServiceRequestTask(this, 1).execute();
		} else if (cardId == null) {
			showAlert(getString(R.string.prime_card_select_error));
		} else {
			// The dialog stays up through 3-D Secure until a decline or the payment result
			// dismisses it.
			progressDialog = ProgressDialog.show(this, "", getString(R.string.prime_payment_processing), true);
			try {
				// The setup body names only the client reference and the saved card's customer id.
				JSONObject body = new JSONObject()
						.put("clientReferenceInformation", new JSONObject().put("code", pmuid))
						.put("paymentInformation", new JSONObject().put("customer", new JSONObject().put("customerId", cardId)));
				// The setup call runs on a new thread, off the UI thread.
				new Thread(new AuthenticationTask(this, new URL(HttpTransportSE.endpoint(AUTH_HOST + SETUP_PATH)), body.toString(), 0)).start();
			} catch (Exception e) {
				// A JSON or URL failure is only printed.
				e.printStackTrace();
			}
		}
	}

	/** After the setup call: the enrollment check for this payment (AuthenticationTask 1). */
	public final void initCardinalAuth(String accessToken) {
		try {
			JSONObject body = new JSONObject()
					.put("clientReferenceInformation", new JSONObject().put("code", pmuid))
					.put("orderInformation", new JSONObject().put("amountDetails",
							new JSONObject().put("currency", "USD").put("totalAmount", selectedAmount)))
					.put("paymentInformation", new JSONObject().put("customer", new JSONObject().put("customerId", cardId)))
					.put("consumerAuthenticationInformation", new JSONObject().put("referenceId", authReferenceId));
			// run() executes on the calling thread instead of starting a new one. The amount is
			// sent as the selectedAmount string, e.g. "15", in USD.
			new AuthenticationTask(this, new URL(HttpTransportSE.endpoint(AUTH_HOST + AUTH_PATH)), body.toString(), 1).run();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The Cardinal challenge's outcome: authenticated (or no challenge needed) charges the card, anything else is declined. */
	public final void onCardinalValidated(ValidateResponse response, String serverJwt) {
		CardinalActionCode code = response.getActionCode();
		// Both an authenticated challenge and a challenge that was not needed go on to charge the
		// card.
		if (code == CardinalActionCode.SUCCESS || code == CardinalActionCode.NOACTION) {
			new ServiceRequestTask(this, 1).execute();
		} else {
			// On success the dialog is kept until the payment result arrives.
			if (progressDialog != null)
				progressDialog.dismiss();
			showDenied(response.getErrorDescription());
		}
	}

	public static String digestSetupBody(String body) throws Exception {
		// The Digest header is the Base64 SHA-256 of the UTF-8 body, with no line breaks, prefixed
		// by "SHA-256=".
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(body.getBytes("UTF-8"));
		return "SHA-256=" + Base64.encodeToString(hash, Base64.NO_WRAP);
	}

	public static String digestAuthBody(String body) throws Exception {
		// Both calls use the same digest.
		return digestSetupBody(body);
	}

	public static StringBuilder buildSetupSignature(RechargeCreditCardActivity activity, String body) throws Exception {
		return buildSignature(activity, SETUP_PATH, body);
	}

	public static StringBuilder buildAuthSignature(RechargeCreditCardActivity activity, String body) throws Exception {
		return buildSignature(activity, AUTH_PATH, body);
	}

	/** CyberSource HTTP signature over host, date, request target, digest and merchant id. */
	public static StringBuilder buildSignature(RechargeCreditCardActivity activity, String path, String body) throws Exception {
		// The lines must be in the order named in the headers list below, since the server
		// rebuilds this string to check the signature.
		String signed = "host: apitest.cybersource.com\ndate: " + dateHeader + "\n(request-target): post " + path
				+ "\ndigest: " + digestSetupBody(body) + "\nv-c-merchant-id: " + activity.merchantId;
		Mac mac = Mac.getInstance("HmacSHA256");
		// The MIME decoder skips any line breaks in the Base64 secret.
		mac.init(new SecretKeySpec(java.util.Base64.getMimeDecoder().decode(activity.authTokens[2]), "HmacSHA256"));
		String signature = Base64.encodeToString(mac.doFinal(signed.getBytes("UTF-8")), Base64.NO_WRAP);
		// This becomes the header value: keyid, algorithm, the signed header names, and the Base64
		// HMAC.
		return new StringBuilder("keyid=\"").append(activity.authTokens[1])
				.append("\", algorithm=\"HmacSHA256\", headers=\"host date (request-target) digest v-c-merchant-id\", signature=\"")
				.append(signature).append('"');
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 0 is the PayPal payment; a cancel or a missing result does nothing.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
			paymentConfirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
			if (paymentConfirmation != null) {
				progressDialog = ProgressDialog.show(this, "", getString(R.string.prime_payment_processing), true);
				// Task 0 captures the confirmed PayPal payment.
				new ServiceRequestTask(this, 0).execute();
			}
		}
	}

	@Override
	public final void onResult(String value) {
		// An empty code only shows an alert; no request is sent.
		if (value.equals("")) {
			showAlert(getString(R.string.card_recharge_alert_promo_empty));
		} else {
			promoCode = value;
			progressDialog = ProgressDialog.show(this, "", getString(R.string.card_recharge_alert_valid_promo), true);
			new ServiceRequestTask(this, 2).execute();
		}
	}

	public final void showAlert(String message) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle(getString(R.string.pm_activity_credit_title));
		dialog.setMessage(message);
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(0));
		dialog.show();
	}

	public final void showDenied(String reason) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle(getString(R.string.pm_activity_credit_title));
		dialog.setMessage(getString(R.string.card_recharge_denied_message_status) + "\n"
				+ getString(R.string.card_recharge_denied_message_response) + reason);
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_denied_message_support), new NoOpDialogClickListener(4));
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.card_recharge_alert_cancel), new NoOpDialogClickListener(5));
		dialog.show();
	}

	@Override
	public final void FensaLioFinished(String methodName, Object info) {
		Log.e("FensaLio", methodName);
		if (progressDialog != null)
			progressDialog.dismiss();

		if (methodName.equals("Validate_PromoCode")) {
			PromoCodeResponse promo = (PromoCodeResponse) info;
			// An invalid code clears promoCode so it is not sent with the payment.
			if (promo.isValidPromo) {
				promoCodeView.setText(getString(R.string.prime_promo_appied));
			} else {
				promoCode = null;
				promoCodeView.setText(getString(R.string.card_recharge_promo_code));
				showAlert(getString(R.string.prime_promo_error));
			}
		}

		// Card charges and PayPal captures share one success dialog, or one denial.
		if (methodName.equals("Payment_Transaction_cc") || methodName.equals("Payment_Transaction_AuthCapture")) {
			PaymentResponse payment = (PaymentResponse) info;
			if (payment.isSuccess) {
				Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.recharge_success_dialog);
				((TextView) dialog.findViewById(R.id.success_message)).setText(
						getString(R.string.card_recharge_success_message_status) + " $" + selectedAmount);
				dialog.findViewById(R.id.receipt_button).setOnClickListener(new RechargeDialogClickListener(this, dialog, 0));
				dialog.findViewById(R.id.topup_button).setOnClickListener(new RechargeDialogClickListener(this, dialog, 1));
				dialog.show();
			} else {
				showDenied(payment.responseMessage);
			}
		}
	}

	@Override
	public final void FensaLioFinishedWithException(Exception ex) {
		Log.e("FensaLio", "Wsdl2CodeFinishedWithException" + ex);
		if (progressDialog != null) progressDialog.dismiss();
		// The alert is posted to the UI thread, and showError shows the no-connection alert unless
		// the activity is finishing.
		runOnUiThread(() -> ConnectionHelper.showError(this));
	}

	@Override
	public final void FensaLioStartedRequest() {
		// These two callbacks only log.
		Log.e("FensaLio", "Wsdl2CodeStartedRequest");
	}

	@Override
	public final void FensaLioEndedRequest() {
		Log.e("FensaLio", "Wsdl2CodeEndedRequest");
	}
}
