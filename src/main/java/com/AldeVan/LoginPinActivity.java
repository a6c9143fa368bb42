/*
 * Handles the PIN step of sign-in. It takes the phone number from the launching intent, sets up
 * the PIN field, the login button and the click sound, and reacts to web-service results delivered
 * through the IFensaLioEvents callbacks. A successful UserLogin result stores the phone number and
 * the formatted PMUID in the USER preferences and, when a network is connected, starts a
 * LoginAccountTask. A GetMyAccountDetails result stores the profile, starts background services
 * and opens either the intro slider or the email-update screen. Both the finished and the
 * exception callbacks hide the progress bar and re-enable the button, so the user can try again
 * after any outcome.
 */
package com.AldeVan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.LoginResponse;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;
import app.ui.ClickDispatcher;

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

import app.ui2.LoginAccountTask;
import app.ui2.NoOpDialogListener;

import utils.AppUtils;

public class LoginPinActivity extends AppBaseActivity implements IFensaLioEvents {
    /**
     * Read from the Sound key of CommonPrefs, which defaults to true when the key is absent.
     */
    public Boolean soundEnabled;
    public String androidId;
    public String phoneNumber;
    /**
     * Raw PMUID from the last successful UserLogin. The preferences hold the formatted form, but
     * this unformatted value is what gets passed to UpdateEmailActivity.
     */
    public String pmuid;
    public EditText pinInput;
    public Button loginButton;
    public String pin;

    public String[] pipeParts;
    public MediaPlayer clickSound;
    public ProgressBar progressBar;

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            loginButton.setEnabled(true);
            ConnectionHelper.showError(this);
        });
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
    public void FensaLioFinished(String methodName, Object callbackObj) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        // Unlike the exception path, these view updates run directly, so they rely on this
        // callback arriving on the UI thread.
        progressBar.setVisibility(View.GONE);
        loginButton.setEnabled(true);

        if (methodName.equals("UserLogin")) {
            LoginResponse loginResponse = (LoginResponse) callbackObj;
            // The comparison is with the exact, case-sensitive string True, so a value such as
            // true takes the error-dialog branch.
            if (loginResponse.isSuccess.equals("True")) {
                SharedPreferences userPrefs = getSharedPreferences("USER", MODE_PRIVATE);
                SharedPreferences.Editor edit = userPrefs.edit();
                edit.putString("PHONE_NUMBER", phoneNumber);
                edit.putString("PMUID", AppUtils.formatPmuid(loginResponse.pMUID));
                // commit writes synchronously, so the PMUID is stored before the follow-up task
                // below is started.
                edit.commit();
                this.pmuid = loginResponse.pMUID;

                // Network check (isOnline)
                ConnectivityManager connectivityMgr = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                // Counts as online as soon as any network reports CONNECTED. A missing service or
                // a null array leaves this false, which shows the connection error.
                boolean isConnected = false;
                if (connectivityMgr != null) {
                    NetworkInfo[] allNetworkInfo = connectivityMgr.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        for (NetworkInfo net : allNetworkInfo) {
                            if (net.getState() == NetworkInfo.State.CONNECTED) {
                                isConnected = true;
                                break;
                            }
                        }
                    }
                }

                if (!isConnected) {
                    ConnectionHelper.showError(this);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // The progress bar stays visible until a later finished or exception callback
                    // hides it.
                    new LoginAccountTask(this, 1).execute(new Void[0]);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Title, message and button are set on the created dialog rather than on the
                // builder. The OK button gets a NoOpDialogListener built with 1.
                AlertDialog alert = builder.create();
                alert.setTitle(R.string.login);
                alert.setMessage(getString(R.string.login_error_message));
                alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.login_pin_act_alert_ok), new NoOpDialogListener(1));
                alert.show();
            }
        }

        // Stores the account details without checking responseMessage or country, unlike the same
        // branch in MainActivity.
        if (methodName.equals("GetMyAccountDetails")) {
            MyAccountResponse myAccountResponse = (MyAccountResponse) callbackObj;
            SharedPreferences userPrefs = getSharedPreferences("USER", MODE_PRIVATE);
            SharedPreferences.Editor edit = userPrefs.edit();
            edit.putString("FNAME", myAccountResponse.fname);
            edit.putString("LNAME", myAccountResponse.lname);
            edit.putString("EMAIL", myAccountResponse.email);
            edit.putString("PMUID", AppUtils.formatPmuid(myAccountResponse.pMUID));
            edit.putString("COUNTRY_CODE", myAccountResponse.country);
            edit.putBoolean("IS_EMAIL_VALID", myAccountResponse.isValidEmailId);
            // Symbol and amount are joined with no separator; for example, $ and 5.00 give $5.00.
            edit.putString("BALANCE", myAccountResponse.currSymbol + myAccountResponse.balance);
            edit.putBoolean("IsAutoRecharge", myAccountResponse.isAutoRecharge);
            edit.putString("IsPrime", myAccountResponse.isPrime);
            edit.putString("PinlessDiscount", myAccountResponse.pinlessPrimeDiscount);
            edit.commit();

            // The history and rates services start every time. The contact loader starts only when
            // READ_CONTACTS returns 0, which is PERMISSION_GRANTED.
            startService(new Intent(this, CallHistoryService.class));
            startService(new Intent(this, RatesService.class));

            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0) {
                startService(new Intent(this, ContactLoaderService.class));
            }

            SharedPreferences commonPrefs = getSharedPreferences("CommonPrefs", MODE_PRIVATE);
            // An empty string here means no language has been chosen yet.
            String savedLang = commonPrefs.getString("Language", "");

            // PMActivity is started after LoginSlider, so when no language is saved it appears on
            // top of the slider.
            if (myAccountResponse.isValidEmailId) {
                Intent sliderIntent = new Intent(this, LoginSlider.class);
                startActivity(sliderIntent);
                if (savedLang.equals("")) {
                    Intent langIntent = new Intent(this, PMActivity.class);
                    langIntent.putExtra("language", "empty");
                    startActivity(langIntent);
                }
            } else {
                Intent emailIntent = new Intent(this, UpdateEmailActivity.class);
                // pmuid is set only by a successful UserLogin in this activity; if that has not
                // happened, this extra is null.
                emailIntent.putExtra("PMUID", pmuid);
                emailIntent.putExtra("back_enabled", false);
                emailIntent.putExtra("PHONE_NUMBER", phoneNumber);
                startActivity(emailIntent);
            }
        }
    }

    /**
     * Encrypts the UTF-8 text with AES/CBC/PKCS5Padding and encodes the ciphertext with
     * CipherUtil.encode. The 16-byte buffer takes at most the first 16 bytes of the key string and
     * leaves any remaining bytes zero; a 20-byte string, for example, contributes only its first
     * 16 bytes.
     */
    public String encrypt(String plainText, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // AES/CBC with a fixed key; the same bytes serve as the IV and the key argument is not used
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] ivBytes = new byte[16];
        byte[] keyBytes = "YOUR_AES_KEY".getBytes("UTF-8");
        System.arraycopy(keyBytes, 0, ivBytes, 0, keyBytes.length > ivBytes.length ? ivBytes.length : keyBytes.length);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, new SecretKeySpec(ivBytes, "AES"), new IvParameterSpec(ivBytes));
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes("UTF-8"));
        String encrypted_text = null;
        try {
            encrypted_text = CipherUtil.encode(encryptedBytes, encryptedBytes.length);
        } catch (IOException e) {
            // ignore
        }
        // Null when CipherUtil.encode threw an IOException, so callers must be ready for a null
        // result.
        return encrypted_text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_pin_layout);
        setTitle(R.string.login_pin_act_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // A caller that omits the username extra leaves phoneNumber null, and that null is what
        // UserLogin success would store.
        this.phoneNumber = getIntent().getStringExtra("username");
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        pinInput = (EditText) findViewById(R.id.pin_txt);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Hidden until a request is in progress.
        progressBar.setVisibility(View.GONE);

        loginButton = (Button) findViewById(R.id.login);
        AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // MediaPlayer.create returns null if the sound cannot be prepared, which is why onDestroy
        // checks for null before releasing.
        clickSound = MediaPlayer.create(this, R.raw.mouse_click);

        SharedPreferences commonPrefs = getSharedPreferences("CommonPrefs", MODE_PRIVATE);
        soundEnabled = commonPrefs.getBoolean("Sound", true);

        String pmc = "YOUR_CLIENT_ID";
        String sec = "YOUR_CLIENT_SECRET";
        String pmk = "YOUR_API_KEY";
        // Joining with a pipe and splitting again puts the client id, secret and API key at
        // indices 0 to 2, as long as none of them contains a pipe.
        this.pipeParts = (pmc + "|" + sec + "|" + pmk).split("\\|");

        // The click handler is a ClickDispatcher given this activity and the code 6.
        loginButton.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes this screen and returns to whatever launched it.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the player's native resources and nulls the field so it cannot be used after
        // release.
        if (clickSound != null) {
            clickSound.release();
            clickSound = null;
        }
        super.onDestroy();
    }
}
