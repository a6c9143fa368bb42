/*
 * Collects card and billing details in a form, checks them, and sends them with ApiTask 2; the
 * server's answer comes back through the FensaLio callbacks. onCreate reads the stored phone
 * number and sound setting, binds the fields, and wires the country field and the add button to
 * AddCardClickListener 0 and 1. A chosen country reaches onCountrySelected, and handleClick copies
 * the form into the public string fields before starting the task. A progress dialog covers the
 * request and is dismissed by whichever result callback runs first.
 */
package com.AldeVan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.Gain_CCInfo.CCResponse;

import app.ui.AppBaseActivity;

import app.ui2.AddCardClickListener;
import app.ui2.ApiTask;
import app.ui2.ExpiryDateTextWatcher;
import app.ui2.NoOpDialogClickListener;

import country.CountryPicker;
import country.CountryPickerListener;

/**
 * Adds a card (Gain_CCInfo.AddCCdetails through ApiTask 2). A card added closes the screen, so the
 * card list behind it reloads with the new card; a refusal shows the server's message.
 */
public class AddCardActivity extends AppBaseActivity implements IFensaLioEvents, CountryPickerListener {

	/**
	 * Three parts split in onCreate from a pipe-joined constant.
	 */
	public String[] credentialParts;
	/**
	 * Read from the USER preferences; null if no phone number was ever stored.
	 */
	public String phoneNumber;
	/**
	 * Set by handleClick with every space removed, so "4111 1111 1111 1111" becomes sixteen
	 * digits.
	 */
	public String cardNumber;
	/**
	 * handleClick accepts it only at exactly five characters, as in "12/30"; it is not trimmed.
	 */
	public String expiryDate;
	public String cvv;
	public String firstName;
	public String lastName;
	public String address;
	public String city;
	public String state;
	public String zipCode;
	/**
	 * The picker's country code, not the name shown in countryField; while it is null, handleClick
	 * refuses to send.
	 */
	public String country;
	public CountryPicker countryPicker;
	public EditText cardNumberField;
	public EditText expiryDateField;
	public EditText cvvField;
	public EditText firstNameField;
	public EditText lastNameField;
	public EditText addressField;
	public EditText cityField;
	public EditText stateField;
	public EditText zipCodeField;
	public EditText countryField;
	/**
	 * Null until the first send; both result callbacks null-check it before dismissing.
	 */
	public ProgressDialog progressDialog;
	/**
	 * The "Sound" flag from CommonPrefs, true when never set.
	 */
	public Boolean soundEnabled;
	public MediaPlayer clickSound;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_card_layout);
		setTitle(getString(R.string.add_card_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SharedPreferences prefs = getSharedPreferences("USER", MODE_PRIVATE);
		phoneNumber = prefs.getString("PHONE_NUMBER", null);
		clickSound = MediaPlayer.create(this, R.raw.mouse_click);
		soundEnabled = getSharedPreferences("CommonPrefs", MODE_PRIVATE).getBoolean("Sound", true);

		// split takes a regex, so the pipe is escaped; an unescaped one would match the empty
		// string and split between every character.
		credentialParts = "LOGIN_ID|LOGIN_REF_NUMBER|LOGIN_KEY".split("\\|");

		cardNumberField = (EditText) findViewById(R.id.card_number);
		expiryDateField = (EditText) findViewById(R.id.expiry_date);
		cvvField = (EditText) findViewById(R.id.cvv);
		firstNameField = (EditText) findViewById(R.id.first_name);
		lastNameField = (EditText) findViewById(R.id.last_name);
		addressField = (EditText) findViewById(R.id.address);
		cityField = (EditText) findViewById(R.id.city);
		stateField = (EditText) findViewById(R.id.state);
		zipCodeField = (EditText) findViewById(R.id.zip_code);
		countryField = (EditText) findViewById(R.id.country);
		// TYPE_NULL keeps the soft keyboard from opening, so this field changes only through the
		// picker.
		countryField.setInputType(InputType.TYPE_NULL);

		expiryDateField.addTextChangedListener(new ExpiryDateTextWatcher(expiryDateField));

		// The picker reports to this activity because its listener is set to this, which lands the
		// choice in onCountrySelected.
		countryPicker = CountryPicker.newInstance(getString(R.string.add_card_country_title));
		countryPicker.listener = this;
		countryField.setOnClickListener(new AddCardClickListener(this, 0));
		((Button) findViewById(R.id.add_card)).setOnClickListener(new AddCardClickListener(this, 1));
	}

	@Override
	public final void onCountrySelected(String code, String name, String dialCode) {
		// The code is kept for sending while the readable name is what the user sees.
		country = code;
		countryField.setText(name);
		countryPicker.dismiss();
	}

	/** Reads the form; with every field filled, sends it (ApiTask 2), else asks to fill it. */
	public final void handleClick() {
		// The click plays only in normal ringer mode with Sound on, so silent and vibrate modes
		// stay quiet.
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
			clickSound.start();

		cardNumber = cardNumberField.getText().toString().replace(" ", "");
		expiryDate = expiryDateField.getText().toString();
		cvv = cvvField.getText().toString();
		// Trimming makes a field holding only blanks count as empty in the check below; cvv and
		// expiry are taken as typed.
		firstName = firstNameField.getText().toString().trim();
		lastName = lastNameField.getText().toString().trim();
		address = addressField.getText().toString().trim();
		city = cityField.getText().toString().trim();
		state = stateField.getText().toString().trim();
		zipCode = zipCodeField.getText().toString().trim();

		// Any empty field, an expiry not five characters long, or no picked country stops here
		// with one shared message.
		if (cardNumber.equals("") || expiryDate.length() != 5 || cvv.equals("") || firstName.equals("")
				|| lastName.equals("") || address.equals("") || city.equals("") || state.equals("")
				|| zipCode.equals("") || country == null) {
			showMessage(getString(R.string.add_card_validation_message));
			return;
		}
		// The four-argument form shows an indeterminate spinner with no title.
		progressDialog = ProgressDialog.show(this, "", getString(R.string.add_card_processing), true);
		new ApiTask(this, 2).execute();
	}

	public final void showMessage(String message) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle(getString(R.string.add_card_title));
		dialog.setMessage(message);
		// NoOpDialogClickListener 0 is attached to OK.
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.add_card_act_alert_ok), new NoOpDialogClickListener(0));
		dialog.show();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's up arrow closes the screen; any other item is left unhandled by
		// returning false.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return false;
	}

	@Override
	public final void FensaLioFinished(String methodName, Object info) {
		Log.e("FensaLio", methodName);
		if (progressDialog != null)
			progressDialog.dismiss();
		// Only AddCCdetails is acted on; any other method name just dismisses the dialog.
		if (methodName.equals("AddCCdetails")) {
			CCResponse response = (CCResponse) info;
			if (response.isSuccess) {
				// Closing returns to the screen that opened this one.
				finish();
			} else {
				showMessage(response.responseMsg);
			}
		}
	}

	@Override
	public final void FensaLioFinishedWithException(Exception ex) {
		// This callback may arrive off the main thread, so the dialog work is posted with
		// runOnUiThread.
		Log.e("FensaLio", "Wsdl2CodeFinishedWithException" + ex);
		runOnUiThread(() -> {
			if (progressDialog != null)
				progressDialog.dismiss();
			// String.valueOf gives the exception's class name and message as the alert text.
			showMessage(String.valueOf(ex));
		});
	}

	@Override
	protected void onDestroy() {
		// The player is released here because onCreate created it; it can be null when
		// MediaPlayer.create fails.
		if (clickSound != null)
			clickSound.release();
		super.onDestroy();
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
