/*
 * Signs a user in through a web service and, once the account is known, stores the profile and
 * starts the app's background services. The IFensaLioEvents callbacks drive the flow by method
 * name: a successful "UserLogin" saves the login data and calls startLoginIfOnline, which runs a
 * LoginTask when some network is connected. "GetMyAccountDetails" either shows the country picker
 * when no country is set or saves the profile and opens the next screen, and a successful
 * "UpdateCountry" calls startLoginIfOnline again. onCreate prepares the views, shows notes for
 * missing contacts and call permissions, and hands the button, links and picker to listener
 * classes built with this activity and an action number. encrypt is a separate AES helper that
 * returns text produced by CipherUtil.
 */
package com.AldeVan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;

import com.FensaLio.WebServices.App_Services.CountryRes;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.LoginResponse;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;
import app.ui.ClickDispatcher;

import app.ui2.ActivityTouchListener;
import app.ui2.LegalLinkSpan;
import app.ui2.LoginDialogClickListener;
import app.ui2.LoginTask;
import app.ui2.NavigationClickListener;

import country.CountryPicker;

import callbacks.ResultCallback;

import connection.ConnectionHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.CipherUtil;

import utils.AppUtils;

public class LoginActivity extends AppBaseActivity implements IFensaLioEvents{

	public EditText usernameInput;
	public EditText passwordInput;

	public ProgressBar progressBar;
	public Button loginButton;	
	public AudioManager audioManager;
	public MediaPlayer clickSound;
    public String cachedPhone;
    public String cachedCode;
    /**
     * Written as PHONE_NUMBER to both preference files and passed on as an extra to
     * UpdateEmailActivity.
     */
    public String phoneNumber;
	/**
	 * Holds Settings.Secure.ANDROID_ID, read in onCreate.
	 */
	public String deviceId;
    public Boolean soundEnabled;
	public String password;

    public String[] credentials;
    /**
     * The raw PMUID from the last login reply, sent as an extra to UpdateEmailActivity; both
     * preference files store the encoded form instead.
     */
    public String pmuid;

	/**
	 * Built once in onCreate and shown by FensaLioFinished when the account has no country; its
	 * ResultCallback, action 14, receives the choice.
	 */
	public CountryPicker countryPicker;
	
	@Override
    public void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        // The view changes and the error dialog are posted with runOnUiThread, so they run on the
        // UI thread whatever thread delivers this callback.
        runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            loginButton.setEnabled(true);
            ConnectionHelper.showError(this);
        });
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        // Every reply hides the progress bar and re-enables the button before its method name is
        // checked.
        progressBar.setVisibility(View.GONE);
        loginButton.setEnabled(true);
        if (methodName.equals("UserLogin")) {
            LoginResponse response = (LoginResponse) Data;
            // isSuccess is a string that must equal "True" exactly; any other value, even "true",
            // takes the error branch.
            if (response.isSuccess.equals("True")) {
                SharedPreferences pref_user = getSharedPreferences("USER", MODE_PRIVATE);
                SharedPreferences.Editor editor_user = pref_user.edit();
                editor_user.putString("IsPrime", response.isPrime);
                editor_user.putString("PrimeExpiryDate", response.primeExpiryDate);
				editor_user.putString("PinlessDiscount", response.pinlessDiscount);
                editor_user.putString("PHONE_NUMBER", phoneNumber);
                // AppUtils.encode is applied before saving, and readers such as FreeTrailActivity
                // decode it; the pmuid field below keeps the raw value.
                editor_user.putString("PMUID", AppUtils.encode(response.pMUID));
                // commit writes synchronously, so these values are saved before startLoginIfOnline
                // starts the next request.
                editor_user.commit();
                pmuid = response.pMUID;
                startLoginIfOnline();
            } else {
                AlertDialog builder = new AlertDialog.Builder(this).create();
                builder.setTitle(R.string.login);
                builder.setMessage(getString(R.string.login_error_message));
                builder.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                        new LoginDialogClickListener(LoginActivity.this, 2));
                builder.show();
            }
        }
        if (methodName.equals("GetMyAccountDetails")) {
            MyAccountResponse accountResponse = ((MyAccountResponse) Data);
            // A null country means the account has none yet, so the picker is shown and nothing is
            // saved or started in this reply.
            if (accountResponse.country == null) {
                countryPicker.show(this.getSupportFragmentManager(), "COUNTRY_PICKER");
            } else {
                SharedPreferences pref_user = this.getSharedPreferences("USER", MODE_PRIVATE);
                SharedPreferences.Editor editor_user = pref_user.edit();
                editor_user.putString("FNAME", accountResponse.fname);
                editor_user.putString("LNAME", accountResponse.lname);
                editor_user.putString("EMAIL", accountResponse.email);
                editor_user.putString("PMUID", AppUtils.encode(accountResponse.pMUID));
                editor_user.putString("COUNTRY_CODE", accountResponse.country);
                editor_user.putBoolean("IS_EMAIL_VALID", accountResponse.isValidEmailId);
                // The currency symbol and the amount are joined into one display string, e.g. "$"
                // and "12.50" give "$12.50".
                editor_user.putString("BALANCE", accountResponse.currSymbol + accountResponse.balance);
                editor_user.putBoolean("IsAutoRecharge", accountResponse.isAutoRecharge);
                editor_user.putString("IsPrime", accountResponse.isPrime);
				editor_user.putString("PinlessDiscount", accountResponse.pinlessPrimeDiscount);
                editor_user.commit();

                // A second copy goes into the default shared preferences; it adds PHONE_NUMBER and
                // leaves out IsPrime and IsAutoRecharge, which exist only in the USER file.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .edit();
                editor.putString("PHONE_NUMBER", phoneNumber);
                editor.putString("FNAME", accountResponse.fname);
                editor.putString("LNAME", accountResponse.lname);
                editor.putString("EMAIL", accountResponse.email);
                editor.putString("PMUID", AppUtils.encode(accountResponse.pMUID));
                editor.putString("COUNTRY_CODE", accountResponse.country);
                editor.putBoolean("IS_EMAIL_VALID", accountResponse.isValidEmailId);
                editor.putString("BALANCE", accountResponse.currSymbol + accountResponse.balance);
                editor.putString("PinlessDiscount", accountResponse.pinlessPrimeDiscount);
                editor.commit();

                // The history and rates services always start here, while the contact loader below
                // starts only when READ_CONTACTS is granted.
                Intent i_history = new Intent(this, CallHistoryService.class);
                startService(i_history);
                Intent i_rates = new Intent(this, RatesService.class);
                startService(i_rates);

                // Start loading contacts from the device
                int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    Intent i_contacts = new Intent(this, ContactLoaderService.class);
                    startService(i_contacts);
                }
                /** Reading the common preferences */
                SharedPreferences sharedPreferences = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
                String selectedLanguage = sharedPreferences.getString("Language", "");
                // A valid email leads to LoginSlider; an invalid one opens UpdateEmailActivity
                // instead, with back_enabled false and the raw pmuid and phone number as extras.
                if(accountResponse.isValidEmailId) {
                    Intent i_slider = new Intent(LoginActivity.this, LoginSlider.class);
                    startActivity(i_slider);
                    /** PMActivity opens only when no language has been selected yet. */
                    if(selectedLanguage.equals("")){
                        Intent pmi = new Intent(LoginActivity.this, PMActivity.class);
                        pmi.putExtra("language", "empty");
                        startActivity(pmi);
                    }
                } else {
                    Intent i_slider = new Intent(LoginActivity.this, UpdateEmailActivity.class);
                    i_slider.putExtra("PMUID", pmuid);
                    i_slider.putExtra("back_enabled", false);
                    i_slider.putExtra("PHONE_NUMBER", phoneNumber);
                    startActivity(i_slider);
                }
            }
        }
        if (methodName.equals("UpdateCountry")) {
            CountryRes res = ((CountryRes) Data);
            // Only a successful country update repeats startLoginIfOnline; on failure the screen
            // is left as it is.
            if (res.isSuccess) {
                startLoginIfOnline();
            }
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

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        // Split into three parts; the escaped bar is needed because split takes a regex.
        credentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF|YOUR_LOGIN_KEY".split("\\|");
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        usernameInput = (EditText) findViewById(R.id.phone_number);
        passwordInput = (EditText) findViewById(R.id.password);

        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        //click sound for button
        clickSound = MediaPlayer.create(LoginActivity.this, R.raw.mouse_click);
        
        /** Getting a reference to the AudioManager for retrieving information about
         *  the state of the ringer. */
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        
        /** Reading the common preferences */
        SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        String language = prefs.getString("Language", "");
        soundEnabled=prefs.getBoolean("Sound", true);

        // Build permission warning dialogs
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Built only while READ_CONTACTS is not granted; it cannot be cancelled, so the user
            // has to press "Got it", which LoginDialogClickListener handles with action 3.
            AlertDialog.Builder cda = new AlertDialog.Builder(this);
            cda.setCancelable(false);
            final LayoutInflater layoutInflater = LayoutInflater.from(LoginActivity.this);
            final View promptView = layoutInflater.inflate(R.layout.custom_alert_dialog, null);
            TextView title = (TextView)promptView.findViewById(R.id.title);
            TextView warning = (TextView)promptView.findViewById(R.id.warning);
            title.setText(" Note");
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_profile_pic, 0, 0, 0);
            SpannableString ss = new SpannableString("Contacts permission\n" +
                    "This allows contacts in your mobile to be accessed for dialing the particular contact (contacts will not be modified). Contact list will be displayed inside the app.");
            StyleSpan sb = new StyleSpan(Typeface.BOLD); // Span to make text bold
            // The span ends at 19, the length of "Contacts permission" (8 + 1 + 10), so only the
            // heading before the newline is bold.
            ss.setSpan(sb, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Make bold

            warning.setText(ss);
            cda.setPositiveButton("Got it", new LoginDialogClickListener(LoginActivity.this, 3));
            cda.setView(promptView);
            cda.show();

        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Same note for CALL_PHONE with action 4; when both permissions are missing, both
            // dialogs are shown and this one is created last.
            AlertDialog.Builder cda = new AlertDialog.Builder(this);
            cda.setCancelable(false);
            final LayoutInflater layoutInflater = LayoutInflater.from(LoginActivity.this);
            final View promptView = layoutInflater.inflate(R.layout.custom_alert_dialog, null);
            TextView title = (TextView)promptView.findViewById(R.id.title);
            TextView warning = (TextView)promptView.findViewById(R.id.warning);
            title.setText(" Note");
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_profile_pic, 0, 0, 0);
            SpannableString ss = new SpannableString("Phone Call permission\n" +
                    "Allows access to the phone\u2019s dial pad for redirecting the call from the app to the dial pad for direct dialling purpose.");
            StyleSpan sb = new StyleSpan(Typeface.BOLD); // Span to make text bold
            // "Phone Call permission" is 5 + 1 + 4 + 1 + 10 = 21 characters, so the span covers
            // exactly the heading.
            ss.setSpan(sb, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // Make bold

            warning.setText(ss);
            cda.setPositiveButton("Got it", new LoginDialogClickListener(LoginActivity.this, 4));
            cda.setView(promptView);
            cda.show();

        }
    	// setting the country picker value
        countryPicker = new CountryPicker();
        countryPicker.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        Bundle args = new Bundle();
        args.putString("dialogTitle", "Select Your Country");
        countryPicker.setArguments(args);
        // The picker is fully configured here, and FensaLioFinished only shows it.
        countryPicker.pickerEnabled = true;
        countryPicker.callback = new ResultCallback(LoginActivity.this, 14);

        loginButton = (Button)findViewById(R.id.login);
        // ClickDispatcher with action 5 handles the login press.
        loginButton.setOnClickListener(new ClickDispatcher(this, 5));
        
        TextView forgotPassword = (TextView) findViewById(R.id.forgot_password);
        forgotPassword.setOnTouchListener(new ActivityTouchListener(
        		0, LoginActivity.this, this));
		
        // Prefilling from the SIM can fail: getLine1Number may return null, making length() throw,
        // or the call may be refused without phone permission. The empty catch then just leaves
        // the field blank.
        try {
            TelephonyManager tMgr =(TelephonyManager)LoginActivity.this
            		.getSystemService(Context.TELEPHONY_SERVICE);
            tMgr.getDeviceId();
            String mPhoneNumber = tMgr.getLine1Number();
            if (mPhoneNumber.length() > 0) {
                usernameInput.setText(mPhoneNumber);
            }
        } catch (Exception e) {
        }

        String s = "By clicking this button you agree to our Terms and Conditions & Privacy Policy.";
        SpannableString spannableString = new SpannableString(s);
        LegalLinkSpan termsClick = new LegalLinkSpan(this, 0);
        LegalLinkSpan privacyClick = new LegalLinkSpan(this, 1);
        // The span bounds come from indexOf: "Terms" starts at 41 and runs to " &" at 61, covering
        // "Terms and Conditions", and "Privacy" runs to the final '.' at 78, covering "Privacy
        // Policy".
        int termsStart = s.indexOf("Terms");
        int privacyStart = s.indexOf("Privacy");
        spannableString.setSpan(termsClick,termsStart,s.indexOf(" &", termsStart),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClick,privacyStart,s.indexOf('.', privacyStart), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvTermPolicy = (TextView) findViewById(R.id.terms_policy);
        tvTermPolicy.setText(spannableString);
        tvTermPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour LinkMovementMethod would draw over a tapped
        // span.
        tvTermPolicy.setHighlightColor(Color.TRANSPARENT);
        LinearLayout ll_sign_up = (LinearLayout) findViewById(R.id.llSignUp);
        ll_sign_up.setOnClickListener(new NavigationClickListener(this,
        		LoginActivity.this, 0));
        
    }

    /**
     * Encrypts with AES in CBC mode with PKCS5 padding, using the same 16 key bytes as both key
     * and IV. The ciphertext is then passed to CipherUtil.encode with its length, and the method
     * returns null if that throws IOException.
     */
    public String encrypt(String sourceText, String encryptionKey) 
    		throws UnsupportedEncodingException, InvalidAlgorithmParameterException, 
    		InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, 
    		IllegalBlockSizeException, NoSuchPaddingException {
    	Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    	byte[] key = new byte[16];
    	// a fixed key is used; encryptionKey is not read
    	byte[] password = "YOUR_AES_KEY".getBytes("UTF-8");
		// The key bytes are cut or zero-padded to 16; e.g. a 12-byte value fills key[0..11] and
		// leaves key[12..15] zero, while a 20-byte value keeps only its first 16 bytes.
		System.arraycopy(password, 0, key, 0, password.length<16?password.length:16);
		SecretKeySpec secKey = new SecretKeySpec(key, "AES");
		cipher.init(Cipher.ENCRYPT_MODE, secKey,
				new IvParameterSpec(key));
		byte[] plainTextBytes = sourceText.getBytes("UTF-8");
		byte[] buf = cipher.doFinal(plainTextBytes);
		String base64EncryptedString = null;
		try {
			base64EncryptedString = CipherUtil.encode(buf, +buf.length);
		} catch (IOException e) {
		}
		return base64EncryptedString;
    }
    
	/**
	 * Counts as online when any NetworkInfo reports CONNECTED; a null manager, a null array or no
	 * connected network shows the no-connection message instead.
	 */
	public void startLoginIfOnline() {
		ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		// test for connection
		if (cm != null && cm.getAllNetworkInfo() != null) {
			boolean isConnected = false;
			NetworkInfo[] info = cm.getAllNetworkInfo();
			for (int i=0; i<info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {
					isConnected = true;
					break;
				}
			}
			if (isConnected) {
				// The progress bar shown here is hidden again by either finish callback.
				progressBar.setVisibility(View.VISIBLE);
				// LoginTask with action 2 sends the next request, and its reply comes back through
				// the callbacks above.
				new LoginTask(this, 2).execute();
			} else {
				ConnectionHelper.showNoConnection(LoginActivity.this);
			}
		} else {
			ConnectionHelper.showNoConnection(LoginActivity.this);
			/** there is no network connection **/
		}
	}

	@Override
	protected void onDestroy() {
		// The null check covers MediaPlayer.create returning null, and release frees the player
		// when the activity goes away.
		if (clickSound != null)
			clickSound.release();
		super.onDestroy();
	}
}
