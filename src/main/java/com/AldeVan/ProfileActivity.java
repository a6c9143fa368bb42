/*
 * Collects a user's name and email and reacts to web-service replies that arrive through the
 * IFensaLioEvents callbacks. The back_enabled extra splits it into two modes: with it, the fields
 * are prefilled from the USER preferences, and a successful profile update saves them and closes
 * the screen; without it, the email is prefilled from the device's first com.google account, back
 * presses are ignored, and a successful update starts a ProfileUpdateTask. A GetMyAccountDetails
 * reply caches the account in the USER preferences and moves on to the signup or login slider. The
 * progress bar is shown while a task runs and hidden when a reply or failure arrives.
 */
package com.AldeVan;

import loaders.ProfileImageLoader;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;
import com.FensaLio.WebServices.MyAccount.UpdateUserProfileResponse;

import app.ui.ClickDispatcher;

import app.ui.AppBaseActivity;

import connection.ConnectionHelper;

import app.ui2.ProfileUpdateTask;

import utils.AppUtils;

public class ProfileActivity extends AppBaseActivity implements IFensaLioEvents {
    public ProfileActivity context;
    public ImageView profilePic;
    public ProgressBar progressBar;
    /**
     * Taken from the PMUID extra in onCreate; 0 when the extra is absent.
     */
    public int userPmuid;

    public String firstName;
    public String lastName;
    public String email;

    public android.widget.EditText firstNameInput;
    public EditText lastNameInput;
    public android.widget.EditText emailInput;
    public String phoneNumber;

    /**
     * Set once in onCreate from the back_enabled extra (false when absent) and unboxed by
     * onBackPressed, the up arrow and the update reply, so it must be assigned before any of those
     * run.
     */
    public Boolean backEnabled;
    public boolean freeTrial;

    public android.media.MediaPlayer clickSound;
    public Boolean soundEnabled;

    /**
     * Three entries split on '|' and used in login id, reference, key order; a string with a
     * different number of separators changes that count.
     */
    public String[] apiCredentials;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_layout);
        setTitle(R.string.navigation_profile);

        context = this;
        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        Intent intent = getIntent();
        // These keys are the same ones SignupActivity puts on its PIN-verification intent; missing
        // values fall back to 0, false and null.
        this.userPmuid = intent.getIntExtra("PMUID", 0);
        this.backEnabled = Boolean.valueOf(intent.getBooleanExtra("back_enabled", false));
        this.phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        this.freeTrial = intent.getBooleanExtra("FREE_TRIAL", false);
        intent.getStringExtra("country_code");
        intent.getStringExtra("country_dial_code");

        this.progressBar = findViewById(R.id.progressBar);
        this.progressBar.setVisibility(View.GONE);

        this.firstNameInput = (EditText) findViewById(R.id.first_name);
        this.lastNameInput = (EditText) findViewById(R.id.last_name);
        this.emailInput = (EditText) findViewById(R.id.email);
        this.profilePic = (ImageView) findViewById(R.id.profile_pic);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Released and set to null in onDestroy, so it is usable only between onCreate and
        // onDestroy.
        this.clickSound = MediaPlayer.create(this, R.raw.mouse_click);
        SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        // Read once here, so a later change to the Sound pref is not seen until the screen is
        // created again.
        this.soundEnabled = Boolean.valueOf(prefs.getBoolean("Sound", true));

        this.apiCredentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF|YOUR_LOGIN_KEY".split("\\|");

        ((Button) findViewById(R.id.continue_bt)).setOnClickListener(new ClickDispatcher(this, 11));
        // The up arrow is shown only in the back-enabled mode, matching what onBackPressed allows.
        getSupportActionBar().setDisplayHomeAsUpEnabled(this.backEnabled.booleanValue());
        // Editing mode: the fields come from the cached USER values (null when unset, which leaves
        // the inputs empty), and the early return skips the account lookup below.
        if (this.backEnabled.booleanValue()) {
            SharedPreferences user = getSharedPreferences("USER", Context.MODE_PRIVATE);
            this.firstName = user.getString("FNAME", null);
            this.lastName = user.getString("LNAME", null);
            this.email = user.getString("EMAIL", null);
            this.firstNameInput.setText(this.firstName);
            this.lastNameInput.setText(this.lastName);
            this.emailInput.setText(this.email);
            return;
        }

        try {
            // Reached only when back is disabled. With no com.google account, googleAccount is
            // null and reading its name throws; that exception, like any other here, is swallowed
            // and the email field stays empty.
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            Account googleAccount = accounts.length > 0 ? accounts[0] : null;
            this.emailInput.setText(googleAccount.name);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so a picture link saved under PROFILE_PIC while another screen was
        // on top is picked up on return.
        String imageLink = getSharedPreferences("USER", Context.MODE_PRIVATE).getString("PROFILE_PIC", null);
        if (imageLink != null) {
            // Lifecycle callbacks run on the main thread, so runOnUiThread runs the loader at once
            // rather than posting it.
            runOnUiThread(new ProfileImageLoader(this, imageLink, 4));
        } else {
            this.profilePic.setImageDrawable(getResources().getDrawable(R.drawable.default_profile_pic));
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the player's native resources; setting the field to null marks it as
        // released.
        if (this.clickSound != null) {
            this.clickSound.release();
            this.clickSound = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // With back disabled the press is ignored and the screen stays open.
        if (this.backEnabled.booleanValue()) {
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The click plays only in normal ringer mode and when the Sound pref is on, which defaults to
        // true.
        boolean playSound = true;
        // The up arrow is routed through onBackPressed, so it obeys the same back_enabled rule.
        if (item.getItemId() == android.R.id.home) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.getRingerMode() != 2 || !this.soundEnabled.booleanValue()) {
                playSound = false;
            }
            if (playSound) {
                this.clickSound.start();
            }
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        // Canceled picks and unknown request codes leave the picture unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 resolves the returned content URI to a file path through its _data
                // column, then decodes that file from disk.
                case 1:
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = new String[]{"_data"};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    String picturePath;
                    // A provider with no cursor, no row or no "_data" column leaves the picture as it is.
                    if (cursor == null) return;
                    try {
                        if (!cursor.moveToFirst() || cursor.getColumnIndex(filePathColumn[0]) < 0) return;
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    // decodeFile returns null for an unreadable or non-image file, which clears
                    // the ImageView.
                    bitmap = BitmapFactory.decodeFile(picturePath);
                    this.profilePic.setImageBitmap(bitmap);
                    return;
                case 2:
                    // Request 2 delivers the image as a Bitmap in the "data" extra rather than as
                    // a URI.
                    this.profilePic.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        this.progressBar.setVisibility(View.GONE);
        // Success requires the exact string "True"; any other value, such as "true", leaves the
        // screen open with the progress bar hidden.
        if (methodName.equals("UpdateUserProfile")) {
            UpdateUserProfileResponse result = (UpdateUserProfileResponse) Data;
            if (result.success.equals("True")) {
                if (backEnabled.booleanValue()) {
                    // Saves the values held in the firstName, lastName and email fields, not the
                    // current text of the inputs; commit writes synchronously before finish closes
                    // the screen.
                    SharedPreferences.Editor editor = getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
                    editor.putString("FNAME", this.firstName);
                    editor.putString("LNAME", this.lastName);
                    editor.putString("EMAIL", this.email);
                    editor.commit();
                    finish();
                } else {
                    // The device counts as online when any network reports CONNECTED; a null
                    // manager or a null list counts as offline.
                    boolean isConnected = false;
                    ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cm != null) {
                        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                        if (netInfo != null) {
                            for (NetworkInfo ni : netInfo) {
                                if (ni.getState() == NetworkInfo.State.CONNECTED)
                                    isConnected = true;
                            }
                        }
                    }
                    if (isConnected) {
                        // Shown again because the follow-up task starts a new request.
                        this.progressBar.setVisibility(View.VISIBLE);
                        new ProfileUpdateTask(this, 1).execute(new Void[0]);
                    } else {
                        ConnectionHelper.showNoConnection(this);
                    }
                }
            }
        }
        // A separate if rather than else-if: both names are checked, and a reply matches at most
        // one of them.
        if (methodName.equals("GetMyAccountDetails")) {

            MyAccountResponse result = (MyAccountResponse) Data;

            //Save response in SharedPreference
            String DefaultLanguage;
            SharedPreferences user = getSharedPreferences("USER", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = user.edit();
            editor.putString("FNAME", result.fname);
            editor.putString("LNAME", result.lname);
            editor.putString("EMAIL", result.email);
            // PMUID is stored as formatted text, and the phone number comes from the intent extra
            // rather than from the reply.
            editor.putString("PMUID", AppUtils.format(result.pMUID));
            editor.putString("PHONE_NUMBER", this.phoneNumber);
            editor.putString("COUNTRY_CODE", result.country);
            // Symbol and balance are joined by string concatenation with no separator, so a symbol
            // $ and a balance 5.00 give $5.00.
            editor.putString("BALANCE", result.currSymbol + result.balance);
            // Settings
            editor.putBoolean("IsAutoRecharge", result.isAutoRecharge);
            editor.putString("IsPrime", result.isPrime);
            editor.putString("PinlessDiscount", result.pinlessPrimeDiscount);
            // commit blocks until the values are written, so the next screen reads them.
            editor.commit();

            //Get Default Language
            SharedPreferences langPrefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
            // A missing Language pref reads as "", the only value that opens the language chooser
            // below.
            DefaultLanguage = langPrefs.getString("Language", "");

            // Free-trial accounts go to the signup slider. Others go to the login slider, and when
            // no language is set the chooser is started after it so that it opens on top.
            if (this.freeTrial) {
                startActivity(new Intent(this, SignupSlider.class));
            } else {
                startActivity(new Intent(this, LoginSlider.class));
                if (DefaultLanguage.equals("")) {
                    Intent langActivity = new Intent(this, PMActivity.class);
                    langActivity.putExtra("language", "empty");
                    startActivity(langActivity);
                }
            }
        }
    }

    @Override
    public final void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        // Both the progress bar update and the error message go through runOnUiThread, unlike
        // FensaLioFinished, which changes the views directly.
        runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            ConnectionHelper.showError(this);
        });
    }

    @Override
    public final void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    @Override
    public final void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }
}
