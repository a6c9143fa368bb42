/*
 * Drives a prime-plan purchase screen, letting the user pick a recharge amount and a stored card,
 * enter a promo code and pay. onCreate reads intent extras and the "USER" and "CommonPrefs"
 * preferences, shows the passed card in redacted form, then shows a progress dialog and asks
 * App_Services for the plan list. Results come back through FensaLioFinished, which branches on
 * the web-method name to fill the plan grid, show promo text or handle the payment outcome. Before
 * each request a progress dialog is stored in progressDialog, and the finish or exception callback
 * dismisses it. selectedAmount and cardId must both be set before onBuyPressed starts
 * PrimeCreditCardTask with mode 1; onResult starts it with mode 0 for a promo code.
 */
package com.AldeVan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.PrimeCodeRes;
import com.FensaLio.WebServices.App_Services.PrimePlanReq;
import com.FensaLio.WebServices.App_Services.PrimeResponse;
import com.FensaLio.WebServices.App_Services.SpecialPromoResponse;
import com.FensaLio.WebServices.App_Services.VectorPrimePlans;

import app.ui.AppBaseActivity;

import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.CipherUtil;

import app.ui2.NavigationClickListener;
import app.ui2.ItemSelectionListener;
import app.ui2.AmountPickerDialogFragment;
import app.ui2.ItemClickDispatcher;
import app.ui2.NoOpDialogClickListener;
import app.ui2.PrimeCreditCardTask;
import app.ui2.PrimeClickListener;
import app.ui2.AmountSeekBarListener;
import app.ui2.PrimePlanAdapter;
import app.ui2.ResultCallback;

import app.analytics.AnalyticsHitBuilder;
import app.analytics.AnalyticsHit;

import utils.AppUtils;

public class PrimeCreditCardActivity extends AppBaseActivity implements ItemSelectionListener,  IFensaLioEvents, ResultCallback {

	public String defaultAmount = "15";
	/**
	 * Stays null until a preset button or the amount picker sets it; onBuyPressed treats null as
	 * "no amount chosen".
	 */
	public String selectedAmount;
	public String pinlessDiscount;
	public TextView primeBonusView;
	public TextView primeDiscountView;
	public TextView promoCodeView;
	public boolean isPrimeDiscount;
	public Button amount5Button;
	public Button amount10Button;
	public Button amount15Button;
	public Button addAmountButton;
	public Button rechargeButton;
	public SeekBar amountSeekBar;
	public TextView autoRechargeAmountView;
	public Switch autoRechargeSwitch;
	public TextView specialPromoView;
	public EditText selectCardEdit;
	public GridView planGrid;
	public String phoneNumber;
	public String pmuid;
	/**
	 * Starts as the empty string, not null, so the equals("") checks in onBuyPressed work even
	 * when no CCID extra was passed.
	 */
	public String cardId="";
	public String cardLabel;
	public String last4;
	public String ccNumber;
	public String promoCode;
	public Boolean soundEnabled;
	public MediaPlayer clickSound;
	/**
	 * Read from the "USER" preferences; only the exact string "1" turns on the prime discount
	 * display, and a successful payment writes "1" here in storage.
	 */
	public String isPrime;
	public String[] loginCredentials;
	public ProgressDialog progressDialog;
	public int selectedPlanIndex;
	public VectorPrimePlans primePlans;
	public String planAmount;
	public String planId;
	public String actualPrice;
	public String offerPrice;
	public View optionalRow;
	public View optionalLabel;
	public View defaultPlanHint;
	public boolean showOptionalRow;
	public String validity;
	/**
	 * Set from the "selected_card" extra, where -1 means no card was passed in.
	 */
	public int selectedCardIndex;
	public int initCount=0;
	/**
	 * Set true by a valid promo-code reply and false by an invalid one.
	 */
	public boolean promoApplied=false;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		supportRequestWindowFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prime_cc_layout);
		((PMApplication) getApplication()).getGraph();

		Intent intent = getIntent();
		selectedCardIndex = intent.getIntExtra("selected_card", -1);

		if (intent.hasExtra("CCID")) cardId = intent.getStringExtra("CCID");
		last4 = intent.getStringExtra("last4");
		ccNumber = intent.getStringExtra("ccnumber");

	    SharedPreferences prefs = getSharedPreferences("USER", MODE_PRIVATE);
        isPrime = prefs.getString("IsPrime", null);
        prefs.getString("PrimeExpiryDate", null);
        pinlessDiscount = prefs.getString("PinlessDiscount", null);
        
        phoneNumber = prefs.getString("PHONE_NUMBER",null);
        pmuid = prefs.getString("PMUID",null);
        // The stored PMUID is passed through AppUtils.decodeValue before it is sent in the plan
        // request or used in the success-screen transaction id.
        pmuid = AppUtils.decodeValue(pmuid);
        
		AudioManager am =(AudioManager) getSystemService(Context.AUDIO_SERVICE);
		clickSound=MediaPlayer.create(this, R.raw.mouse_click);
		prefs = getSharedPreferences("CommonPrefs", MODE_PRIVATE);
		soundEnabled = prefs.getBoolean("Sound", true);

		// String.split takes a regex, so the pipe is escaped to split on the literal character;
		// the request below reads the three parts by index 0, 1 and 2.
		loginCredentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF_NUMBER|YOUR_LOGIN_KEY".split("\\|");

		amount5Button = (Button) findViewById(R.id.button_5);
		amount10Button = (Button) findViewById(R.id.button_10);
		amount15Button = (Button) findViewById(R.id.button_15);
		addAmountButton = (Button) findViewById(R.id.button_add);
		rechargeButton = (Button) findViewById(R.id.recharge);
		specialPromoView = (TextView) findViewById(R.id.special_promo);
		promoCodeView = (TextView) findViewById(R.id.promo_code);
		primeDiscountView = (TextView) findViewById(R.id.primeDis);
		primeBonusView = (TextView) findViewById(R.id.primeBonus);
		autoRechargeAmountView = (TextView) findViewById(R.id.auto_recharge_amount);
		amountSeekBar = (SeekBar) findViewById(R.id.seekBar);
		autoRechargeSwitch = (Switch) findViewById(R.id.switch1);
		planGrid = (GridView) findViewById(R.id.prime_grid);
		selectCardEdit = (EditText) findViewById(R.id.select_card);
		optionalRow = findViewById(R.id.optional_row);
		optionalLabel = findViewById(R.id.optional_label);
		defaultPlanHint = findViewById(R.id.default_plan_hint);
		// TYPE_NULL stops the soft keyboard, so the card field acts only as a click target for
		// NavigationClickListener.
		selectCardEdit.setInputType(InputType.TYPE_NULL);

		// The auto-recharge switch is forced on, and setClickable(false) stops a tap from changing
		// its state.
		autoRechargeSwitch.setChecked(true);
		autoRechargeSwitch.setClickable(false);

		selectCardEdit.setOnClickListener(new NavigationClickListener(this,
				this,1));

		promoCodeView.setOnClickListener(new PrimeClickListener(this,0));

		amountSeekBar
				.setOnSeekBarChangeListener(new AmountSeekBarListener(this,0));

		setTitle(getString(R.string.prime_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		if(this.initCount==0){
			this.initCount++;
		}

		setProgressBarIndeterminate(true);
		if (selectedCardIndex != -1) {
			// A card was passed in, so the recharge button can be enabled
			rechargeButton.setEnabled(true);

			String cardNumber = "";
			CreditCard thisCreditCard = null;
			try {
				// Any exception, including a missing "ccnumber" extra that makes ccNumber null, is
				// caught here and leaves cardNumber empty, so a redacted number and icon are still
				// built from an empty card.
				cardNumber = decryptCardNumber(ccNumber.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			thisCreditCard = new CreditCard();
			thisCreditCard.cardNumber = cardNumber;
			// Only the redacted form from CreditCard is shown; the decrypted number goes no
			// further than this local object.
			selectCardEdit.setText(thisCreditCard.getRedactedCardNumber());

			final CardType cardType = thisCreditCard.getCardType();
			final BitmapDrawable icon = new BitmapDrawable(getResources(),
					cardType.imageBitmap(getBaseContext()));
			selectCardEdit.setCompoundDrawablesWithIntrinsicBounds(icon,
					null, null, null);
		}

		autoRechargeSwitch.setOnClickListener(new PrimeClickListener(this,1));

		// Progress Dialog
		progressDialog = ProgressDialog.show(PrimeCreditCardActivity.this, "",
				getString(R.string.prime_plan_process), true);

		// Call Web Service to load Prime Plans
		App_Services abdService = new App_Services(PrimeCreditCardActivity.this);
		// Sets a timeout of 30 on the service; the unit is whatever App_Services expects.
		abdService.setTimeOut(30);

		PrimePlanReq req = new PrimePlanReq();
		req.loginID = loginCredentials[0];
		req.loginRefNumber = loginCredentials[1];
		req.loginKey = loginCredentials[2];
		req.pMUID=pmuid;
		try {
			// The reply arrives later in FensaLioFinished as "GetPrimePlans" or in
			// FensaLioFinishedWithException, and either one dismisses the dialog shown above.
			abdService.GetPrimePlansAsync(req);
		} catch (Exception exp) {
			exp.printStackTrace();
		}

	}
  
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			AudioManager am =(AudioManager) getSystemService(Context.AUDIO_SERVICE);
    		// The click sound plays only when the ringer is in normal mode and the "Sound"
    		// preference (true by default) is on; the same check is repeated in every click
    		// handler.
    		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
    			clickSound.start();
			// Up navigation starts PMActivity with "load_prime" set instead of just finishing this
			// screen.
			Intent intent = new Intent(PrimeCreditCardActivity.this, PMActivity.class);
			intent.putExtra("load_prime", true);
			startActivity(intent);
			return true;
	     }
		return false;
	}

	public void onBuyPressed(View view) {
		AudioManager am =(AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
			clickSound.start();

		// Missing fields are checked in order: both missing, then amount alone, then card alone,
		// so each case gets its own message, and payment starts only when both are present.
		if (selectedAmount == null && cardId.equals("")) {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    		alertDialog.setTitle(getString(R.string.prime_title));
    		alertDialog.setMessage(getString(R.string.prime_amt_card_select_error));
    		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(6));
    		alertDialog.show();
		} else if (selectedAmount == null) {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    		alertDialog.setTitle(getString(R.string.prime_title));
    		alertDialog.setMessage(getString(R.string.prime_amt_select_error));
    		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(7));
    		alertDialog.show();
		} else if (cardId.equals("")) {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    		alertDialog.setTitle(getString(R.string.prime_title));
    		alertDialog.setMessage(getString(R.string.prime_card_select_error));
    		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(8));
    		alertDialog.show();

		} else {
			// The dialog is stored in progressDialog so the "Prime_Transaction_cc" reply can
			// dismiss it.
			progressDialog = ProgressDialog.show(PrimeCreditCardActivity.this, "",
					getString(R.string.prime_payment_processing), true);
			new PrimeCreditCardTask(this,1).execute();
		}
	}

	@Override
	public final void onItemSelected(int position) {
		rechargeButton.setEnabled(true);
		amount5Button.setSelected(false);
		amount10Button.setSelected(false);
		amount15Button.setSelected(false);
		// position indexes the R.array.recharge_amount resource, so the picker's order must match
		// that array; the chosen value is shown on the add button, which becomes the only selected
		// amount button.
		selectedAmount = getResources().getStringArray(R.array.recharge_amount)[position];
		addAmountButton.setText(selectedAmount);
		addAmountButton.setSelected(true);
		updateReceiveAmount();

	}

	public void setRechargeAmout(View button) {
		AudioManager am =(AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
			clickSound.start();
		rechargeButton.setEnabled(true);
		amount5Button.setSelected(false);
		amount10Button.setSelected(false);
		amount15Button.setSelected(false);
		addAmountButton.setSelected(false);
		Button amountButton = (Button) button;
		// The chosen button's own label becomes selectedAmount, so a label such as "$10" is stored
		// with its sign, which updateReceiveAmount strips.
		button.setSelected(true);
		selectedAmount = amountButton.getText().toString();
		updateReceiveAmount();
	}

	public void chooseAmount(View v) {
		AudioManager am =(AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
			clickSound.start();
		final AmountPickerDialogFragment dialog = new AmountPickerDialogFragment();
		// The fragment reports the chosen entry back through onItemSelected.
		dialog.show(getSupportFragmentManager(),"Select Recharge Amount");
	}

	public final void updateReceiveAmount() {

		/** if user is prime then only the Prime discount and bonus will be displayed **/
		if("1".equals(isPrime)){
			primeDiscountView.setVisibility(View.VISIBLE);
			primeDiscountView.setText(pinlessDiscount
					+ getString(R.string.card_recharge_prime_discount));
			primeBonusView.setVisibility(View.VISIBLE);
			NumberFormat currencyFormat = new DecimalFormat("#.00");
			float baseAmount = Float.valueOf(this.selectedAmount.replace("$", ""));
			float primeBonus = Float.valueOf(pinlessDiscount);
			// Adds pinlessDiscount percent of the amount: for "$10" and a discount of "5", 10 +
			// (10 / 100) * 5 = 10.5, shown as "10.50" with the "#.00" pattern.
			float receiveAmount = baseAmount + ((baseAmount / 100) * primeBonus);
			primeBonusView.setText(getString(R.string.card_recharge_prime_receive)
					+ currencyFormat.format(receiveAmount));
		}
	}

	@Override
	public final void onResult(String value) {
		// An empty promo code only brings up a warning with OK and Cancel, and no request is sent.
		if (value.equals("")) {
			AlertDialog alertDialog = new AlertDialog.Builder(PrimeCreditCardActivity.this).create();
    		alertDialog.setTitle(getString(R.string.prime_title));
    		alertDialog.setMessage(getString(R.string.card_recharge_alert_promo_empty));
    		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(0));
    		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.card_recharge_alert_cancel), new NoOpDialogClickListener(1));
    		alertDialog.show();
		} else {
			// The code is stored in the field before the task starts, so PrimeCreditCardTask can
			// reach it through this activity; the reply comes back as "Validate_PrimePromoCode".
			this.promoCode = value;
			progressDialog = ProgressDialog.show(PrimeCreditCardActivity.this, "",
					getString(R.string.card_recharge_alert_valid_promo), true);
			new PrimeCreditCardTask(this,0).execute();

		}

	}

	/**
	 * Decrypts a stored card number with AES in CBC mode with PKCS5 padding, running the input
	 * through CipherUtil.decode first; the result is read as UTF-8 text.
	 */
	public final String decryptCardNumber(String encrypted) throws IOException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// Get Cipher Instance
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		String key = "YOUR_CARD_ENCRYPTION_KEY";
		// Add padding to key bytes
		byte[] myKey = new byte[16];
		byte[] keyBytes = key.getBytes("UTF-8");
		// The key's UTF-8 bytes fill a 16-byte AES-128 key: longer keys are cut at 16 bytes and
		// shorter ones leave the rest zero, so a 10-byte key gives 10 key bytes followed by 6
		// zeros.
		System.arraycopy(keyBytes, 0, myKey, 0, keyBytes.length <= 16 ? keyBytes.length : 16);
		// Create Secret Key
		SecretKeySpec secretKey = new SecretKeySpec(myKey, "AES");
		
		// The same 16 bytes serve as both the key and the CBC initialisation vector, so data must
		// be encrypted with that same pairing to decrypt correctly.
		cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(myKey));
		// Decrypt the message
		byte[] decrypted = cipher.doFinal(CipherUtil.decode(encrypted));
		return (new String(decrypted, "UTF-8"));
	}

	@Override
	public final void FensaLioEndedRequest() {
		Log.e("FensaLio", "Wsdl2CodeEndedRequest");

	}

	@Override
	public final void FensaLioFinished(String methodName, Object info) {
		Log.e("FensaLio", "Wsdl2CodeFinished");
		Log.e("FensaLio",methodName);
		// Every successful reply dismisses the dialog first, whichever request it answers; the
		// method-name checks that follow are independent ifs, so only the matching branch runs.
		progressDialog.dismiss();

		if (methodName.equals("GetPrimePlans")) {
			primePlans = (VectorPrimePlans) info;
			planGrid.setVisibility(View.VISIBLE);
			// -1 is passed to the adapter so the grid starts with no plan selected; taps go
			// through ItemClickDispatcher with mode 4.
			selectedPlanIndex = -1;
			PrimePlanAdapter primePlansadapter = new PrimePlanAdapter(PrimeCreditCardActivity.this,primePlans,selectedPlanIndex);
			planGrid.setAdapter(primePlansadapter);
			planGrid.setOnItemClickListener(new ItemClickDispatcher(this,4));
		}

		if (methodName.equals("SpecialPromo")) {
			SpecialPromoResponse specialPromoResponse = (SpecialPromoResponse) info;
			// A special promo replaces the promo-code entry: its text is shown and the code link
			// is hidden, with a fixed USD amount or a percent chosen by isFixedPromo.
			if (specialPromoResponse.isSpecialPromo == true) {
				String promoMesssage = "";
				if (specialPromoResponse.isFixedPromo == true) {
					promoMesssage = getString(R.string.card_recharge_promo_message)
							+ specialPromoResponse.fixedPromoAmount
							+ getString(R.string.card_recharge_promo_message_usd)
					;
				} else {
					promoMesssage = getString(R.string.card_recharge_promo_message)
							+ specialPromoResponse.specialPromoPercent
							+ getString(R.string.card_recharge_promo_message_per)
					;
				}

				specialPromoView.setText(promoMesssage);
				specialPromoView.setVisibility(View.VISIBLE);
				promoCodeView.setVisibility(View.INVISIBLE);
			}
		}

		if (methodName.equals("Validate_PrimePromoCode")) {
			PrimeCodeRes promoResponse = (PrimeCodeRes) info;
			if (promoResponse.isValidPromo == true) {
				String promoMessage;
				// A fixed promo shows a USD bonus amount; any other valid promo is a percent
				// discount that sets isPrimeDiscount.
				if(promoResponse.isFixedPromo == true){
					promoMessage = getString(R.string.card_recharge_promo_bonus)
							+ promoResponse.fixedPromoAmount
							+ getString(R.string.card_recharge_promo_bonus_usd);
					primeBonusView.setVisibility(View.VISIBLE);
					primeBonusView.setText(promoMessage);
				} else{
					isPrimeDiscount = true;
					primeDiscountView.setVisibility(View.VISIBLE);
					// The percent is rounded for display, so 12.6 shows as 13 and 12.4 as 12.
					primeDiscountView.setText((int) Math
							.round(promoResponse.promoCodePercent)
							+ getString(R.string.card_recharge_prime_discount)); 
					primeBonusView.setVisibility(View.VISIBLE);
					
					DecimalFormat df = new DecimalFormat("#.00");
					float primeAmount = this.selectedAmount == null ? 0f : Float.valueOf(this.selectedAmount.replace("$", ""));
					float promoPercent = Float.valueOf(String.valueOf(promoResponse.promoCodePercent));
					
					// For a percent promo the bonus view shows the server's respMessage, not a
					// locally computed amount.
					promoMessage = promoResponse.respMessage;
					primeBonusView.setText(promoMessage);
				}

				promoCodeView.setText(getString(R.string.prime_promo_appied));
				this.promoApplied=true;
			} else {
				// An invalid code clears the discount flag, hides both views and resets the link
				// text so the user can try another code.
				isPrimeDiscount = false;
				primeDiscountView.setVisibility(View.GONE);
				primeBonusView.setVisibility(View.GONE);
				promoCodeView.setText(getString(R.string.card_recharge_promo_code));
				AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	    		alertDialog.setTitle(getString(R.string.prime_title));
	    		alertDialog.setMessage(getString(R.string.prime_promo_error));
	    		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(2));
	    		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.card_recharge_alert_cancel), new NoOpDialogClickListener(3));
	    		alertDialog.show();
	    		this.promoApplied=false;
	    		
			}
		}

		if (methodName.equals("Prime_Transaction_cc")) {
			PrimeResponse primeBonusres = (PrimeResponse) info;
			if (primeBonusres.isSuccess == true) {
				// The transaction id is the server's pMUID followed by a yyyyMMddHHmmss timestamp,
				// and the item hit below uses the same id so the two hits are tied together; pMUID
				// 42 at 14:05:09 on a given day gives "42" plus "yyyyMMdd140509".
				DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
				String date = df.format(Calendar.getInstance().getTime());
				//Google Analytics Transaction
				AnalyticsHit tHitBuilder = new AnalyticsHitBuilder(2);
				tHitBuilder.set("&ti",	Integer.toString(primeBonusres.pMUID) + date);
				tHitBuilder.set("&ta",		"Android");
				tHitBuilder.set("&tr",			Double.toString(primeBonusres.paidAmount));
				tHitBuilder.set("&cu",		"USD");
				HashMap<String, String> t=tHitBuilder.build();
				((PMApplication) getApplication()).getGraph().send(t);

				//Google Analytics Transaction Item
				AnalyticsHit itemHitBuilder = new AnalyticsHitBuilder(1);
				itemHitBuilder.set("&ti",	Integer.toString(primeBonusres.pMUID) + date);
				itemHitBuilder.set("&in",			"PRIME");
				itemHitBuilder.set("&ic",		"DROID-PRIME");
				itemHitBuilder.set("&ip",			Double.toString(primeBonusres.paidAmount));
				itemHitBuilder.set("&iq",		Long.toString(1));
				itemHitBuilder.set("&cu",	"USD");
				HashMap<String, String> item=itemHitBuilder.build();
				((PMApplication) getApplication()).getGraph().send(item);

				SharedPreferences prefs = getSharedPreferences("USER",MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor = prefs.edit();
				// Storing IsPrime as "1" makes later instances of this screen treat the user as
				// prime, so updateReceiveAmount shows the discount.
				prefsEditor.putString("IsPrime", "1");
				prefsEditor.commit();

				NumberFormat currencyFormat = new DecimalFormat("#0.00");
				String receiptContent;
				// The pinless bonus amount is added to the text only when the server reports
				// pinlessBonus.
				if (primeBonusres.pinlessBonus == true) {
					receiptContent = getString(R.string.card_recharge_success_message_status)
							+ getString(R.string.prime_paid_amt)
							+ currencyFormat.format(primeBonusres.paidAmount)
							+ getString(R.string.prime_pinless_bonus)
							+ currencyFormat.format(primeBonusres.pinlessAmount)
							+ getString(R.string.prime_validity)
							+ getString(R.string.prime_expiry);
				} else {
					receiptContent = getString(R.string.card_recharge_success_message_status)
							+ getString(R.string.prime_paid_amt)
							+ currencyFormat.format(primeBonusres.paidAmount)
							+ getString(R.string.prime_validity)
							+ getString(R.string.prime_expiry);
				}

				SimpleDateFormat sdf = new SimpleDateFormat("MMM-dd-yyyy");
				String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
				SimpleDateFormat tid = new SimpleDateFormat("yyMMddHHmm");
				// The success screen gets a separate id built from the decoded PMUID and a
				// yyMMddHHmm stamp, so it has minute precision unlike the analytics id.
				String transid = tid.format(Calendar.getInstance().getTime());
				Intent nextScreen = new Intent(PrimeCreditCardActivity.this, PaymentSuccessActivity.class);
				nextScreen.putExtra("transId", this.pmuid + transid);
				nextScreen.putExtra("date", currentDateandTime);
				nextScreen.putExtra("product","Prime");
				// Only the last four digits taken from the intent are shown, behind a fixed mask.
				nextScreen.putExtra("paymentMethod", "xxxx-xxxx-xxxx-" + last4);
				nextScreen.putExtra("planAmount", "$" + planAmount);
				nextScreen.putExtra("discount", "$" + selectedAmount);
				nextScreen.putExtra("receiverAmount","");
				nextScreen.putExtra("validity",validity);
				nextScreen.putExtra("isPinlessBonus", primeBonusres.pinlessBonus);
				nextScreen.putExtra("pinlessAmount", primeBonusres.pinlessAmount);
				nextScreen.putExtra("paymentAmount", "$" + selectedAmount);
				startActivity(nextScreen);
			} else {

				// A declined payment shows the server's responseMessage under the denial text, and
				// the user stays on this screen.
				String receiptContent = getString(R.string.card_recharge_denied_message_status)
						+ "\n" 
						+ getString(R.string.card_recharge_denied_message_response)
						+ primeBonusres.responseMessage;

				AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	    		alertDialog.setTitle(getString(R.string.prime_title));
	    		alertDialog.setMessage(receiptContent);
	    		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_denied_message_support), new NoOpDialogClickListener(4));
	    		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.card_recharge_alert_cancel), new NoOpDialogClickListener(5));
	    		alertDialog.show();

			}
		}

	}

	@Override
	public final void FensaLioFinishedWithException(Exception ex) {
		Log.e("FensaLio", "Wsdl2CodeFinishedWithException" + ex);
		// The dialog work runs through runOnUiThread so it happens on the main thread, and the
		// null check covers a failure that comes before any progress dialog was stored.
		runOnUiThread(() -> {
			if (progressDialog != null) progressDialog.dismiss();
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle(getString(R.string.prime_title));
			alertDialog.setMessage(getString(R.string.card_recharge_denied_message_status));
			alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.card_recharge_alert_ok), new NoOpDialogClickListener(2));
			alertDialog.show();
		});
	}

	@Override
	protected void onDestroy() {
		// Releases the MediaPlayer's resources and clears the field so a second release cannot
		// happen.
		if (clickSound != null) {
			clickSound.release();
			clickSound = null;
		}
		super.onDestroy();
	}

	@Override
	public final void FensaLioStartedRequest() {
		Log.e("FensaLio", "Wsdl2CodeStartedRequest");

	}

}
