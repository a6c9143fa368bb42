/*
 * Either creates a first password or changes an existing one, chosen by the "is_create_password"
 * extra, which defaults to create. In create mode the old-password field is hidden, up navigation
 * is off, back does nothing, and the "PIN" extra is kept as storedPassword. In change mode up and
 * back both finish the screen. The web-service result arrives in FensaLioFinished as a
 * PasswordRes. Success either opens ProfileActivity with the sign-up extras passed on, or
 * finishes; failure shows an alert. encrypt turns text into Base64 AES/CBC ciphertext under a
 * fixed key.
 */
package com.AldeVan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.content.Context;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.PasswordRes;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;
import app.ui.ClickDispatcher;

import app.ui2.DismissDialogListener2;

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

public class ChangePasswordActivity extends AppBaseActivity implements IFensaLioEvents {

    /**
     * 0 when the PMUID extra is missing.
     */
    public int pmuid;
    public String storedPassword;
    public String title;
    /**
     * True in create mode; onCreate, onBackPressed and FensaLioFinished all branch on it.
     */
    public Boolean useStoredPassword;
    public String phoneNumber;
    public boolean isFreeTrial;
    public String countryCode;
    public String countryDialCode;
    public ProgressBar progressBar;
    public MediaPlayer clickSound;
    public Boolean soundEnabled;
    public String[] credentialParts;

    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chage_password_layout);

        Intent i = getIntent();
        pmuid = i.getIntExtra("PMUID", 0);
        useStoredPassword = i.getBooleanExtra("is_create_password", true);
        phoneNumber = i.getStringExtra("PHONE_NUMBER");
        isFreeTrial = i.getBooleanExtra("FREE_TRIAL", false);
        countryCode = i.getStringExtra("country_code");
        countryDialCode = i.getStringExtra("country_dial_code");

        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        clickSound = MediaPlayer.create(this, R.raw.mouse_click);

        SharedPreferences sharedPreferences = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        soundEnabled = sharedPreferences.getBoolean("Sound", true);

        // The escaped pipe is needed because split takes a regex; this yields three parts.
        credentialParts = "YOUR_APP_ID|YOUR_APP_KEY|YOUR_API_SECRET".split("\\|");

        if(useStoredPassword) {
            storedPassword = i.getStringExtra("PIN");
            EditText old_password_edit = (EditText) findViewById(R.id.old_password);
            old_password_edit.setVisibility(View.GONE);
            title = getString(R.string.chane_password_act_title_create);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        else {
            title = getString(R.string.chane_password_act_title_change);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(title);

        progressBar = findViewById(R.id.progressBar);
        // Hidden until a request is under way; both result callbacks hide it again.
        progressBar.setVisibility(View.GONE);

        Button btn_continue = findViewById(R.id.continue_bt);
        btn_continue.setOnClickListener(new ClickDispatcher(this, 2));
    }

    @Override
    public final void onBackPressed()
    {
        // In create mode back is swallowed, so the user cannot leave before a password is set. In
        // change mode it finishes without sending anything.
        if(!useStoredPassword)
        {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (clickSound != null) {
            clickSound.release();
            clickSound = null;
        }
        super.onDestroy();
    }

    /**
     * Encrypts the UTF-8 bytes of Data with AES-128 in CBC mode with PKCS5 padding, then
     * Base64-encodes them. Padding always adds at least one byte, so a 5-byte input gives one
     * 16-byte block and a 16-byte input gives two.
     */
    public final String encrypt(String Data, String pass) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // key bytes are zero-padded or cut to 16 and also serve as the IV
        byte[] passByte = new byte[16];
        byte[] tmp = "YOUR_AES_KEY".getBytes("UTF-8");
        for(int i=0; i < tmp.length && i < passByte.length; i++){
            passByte[i] = tmp[i];
        }
        SecretKeySpec key = new SecretKeySpec(passByte, "AES");
        IvParameterSpec iv = new IvParameterSpec(passByte);
        // 1 is Cipher.ENCRYPT_MODE.
        c.init(1, key, iv);
        byte[] encVal = c.doFinal(Data.getBytes("UTF-8"));
        String encryptedValue = null;
        // If Base64 encoding throws IOException, the method returns null instead of text.
        try {
            encryptedValue = CipherUtil.encodeBase64(encVal, encVal.length);
        } catch (IOException ex) {
        }
        return encryptedValue;
    }


    @Override
    public final void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);

        // Unlike the exception callback, this touches the view without runOnUiThread, so it
        // expects to be called on the UI thread.
        progressBar.setVisibility(View.GONE);

        // Data is cast with no check, so every result reaching here must be a PasswordRes.
        PasswordRes result = (PasswordRes)Data;
        if(result.isSuccess)
        {
            if(useStoredPassword)
            {
                Intent intent = new Intent(this, ProfileActivity.class);
                // The PMUID passed on comes from the response, not from the pmuid extra this
                // screen received.
                intent.putExtra("PMUID", result.pMUID);
                intent.putExtra("back_enabled", false);
                intent.putExtra("PHONE_NUMBER", phoneNumber);
                intent.putExtra("FREE_TRIAL", isFreeTrial);
                intent.putExtra("country_code", countryCode);
                intent.putExtra("country_dial_code", countryDialCode);
                startActivity(intent);
            }
            else {
                // A successful change just closes the screen and returns to the previous one.
                this.finish();
            }
        }
        else
        {
            AlertDialog alert = new AlertDialog.Builder(ChangePasswordActivity.this).create();
            alert.setTitle(title);
            alert.setMessage(getString(R.string.password_error_message));
            alert.setButton(android.content.DialogInterface.BUTTON_POSITIVE, getString(R.string.chane_password_act_alert_ok),
                    new DismissDialogListener2(2));
            alert.show();
        }
    }

    @Override
    public final void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }

    @Override
    public final void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    @Override
    public final void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        // Posted to the UI thread because views may only be changed there. Only the spinner is
        // hidden, and no message is shown.
        runOnUiThread(() -> progressBar.setVisibility(View.GONE));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:

                AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
                // The click plays only in normal ringer mode with the Sound preference on; silent
                // or vibrate mode stays quiet.
                if(am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled)
                {
                    clickSound.start();
                }

                // Routed through onBackPressed, so create mode keeps the user here even if this
                // item fires.
                onBackPressed();
                return true;
            default:
                return false;
        }
    }
}
