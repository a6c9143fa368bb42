/*
 * Runs the launch screen. It shows a note about ungranted contacts and call permissions, plays a
 * logo animation, requests an FCM token, applies the saved language to the resources and wires up
 * the login and signup buttons. checkSavedLogin continues with a saved phone number by hiding the
 * buttons and, when online, starting an ApiTask; otherwise it schedules a redirect task.
 * Web-service results come through the IFensaLioEvents callbacks. An AuthToken reply triggers a
 * ForceUpdate request. A GetMyAccountDetails reply does one of three things: stores the profile
 * and opens PMActivity, asks about a missing country, or clears the saved user and opens
 * LoginActivity.
 */
package com.AldeVan;

import startup.StartupCheck;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.content.DialogInterface;

import app.ui2.DeferredAction;

import androidx.core.content.ContextCompat;

import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.ForceUpdateRequest;
import com.FensaLio.WebServices.App_Services.ForceUpdateResponse;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.AuthApp.AuthAppResponse;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;
import app.ui2.LoginRedirectHolder;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AlertDialog;

import connection.ConnectionHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import app.ui2.ApiTask;
import app.ui2.AuthNavigationListener;
import app.ui2.DialogActionListener;
import app.ui2.DialogClickListener;
import app.ui2.LoginRedirectTask;

import utils.AppUtils;

import com.google.android.gms.tasks.Task;

import reporting.StartupReportTask;

public class MainActivity extends Activity implements IFensaLioEvents {
    /**
     * Used as a scale of 0, so the logo starts invisible before its scale animation.
     */
    public static final int NONE = 0;
    public String authToken;
    public String language;
    public Locale locale;
    public AudioManager audioManager;
    public Boolean soundEnabled;
    public Button loginBtn;
    public Button signupBtn;
    public MediaPlayer logoSound;
    public String phoneNumber;
    /**
     * Set to this in onCreate and used as the context of the permission dialog.
     */
    public MainActivity activity;
    public String unusedText;

    public ProgressBar progressBar;

    /**
     * Client id, secret and API key at indices 0 to 2, later joined with the auth token to form
     * the ForceUpdate token.
     */
    public String[] credentialParts;

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
        runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            loginBtn.setVisibility(View.VISIBLE);
            signupBtn.setVisibility(View.VISIBLE);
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
        Log.e("FensaLio", callbackObj.toString());
        // The progress bar is hidden before the method name is checked, so every finished reply
        // clears it.
        progressBar.setVisibility(View.GONE);
        // responseMessage must equal Success exactly; any other reply clears the stored user and
        // returns to login.
        if (methodName.equals("GetMyAccountDetails")) {
            MyAccountResponse myAccountResponse = (MyAccountResponse) callbackObj;
            if (myAccountResponse.responseMessage.equals("Success")) {
                // A successful reply with no country stops here with a dialog that shows the phone
                // number. The dialog cannot be dismissed by touching outside it, and its OK action
                // is DialogActionListener code 5.
                if (myAccountResponse.country == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    AlertDialog dialog = builder.create();
                    dialog.setTitle(R.string.main_activity_alert_title);
                    dialog.setIcon(R.drawable.default_profile_pic);

                    dialog.setMessage(getString(R.string.main_activity_alert_message_id) + phoneNumber + "\n" + this.getString(R.string.main_activity_alert_message));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.main_activity_alert_ok), new DialogActionListener(this, 5));
                    dialog.show();
                } else {
                    SharedPreferences userPrefs = getSharedPreferences("USER", MODE_PRIVATE);
                    SharedPreferences.Editor edit = userPrefs.edit();
                    edit.putString("FNAME", myAccountResponse.fname);
                    edit.putString("LNAME", myAccountResponse.lname);
                    edit.putString("EMAIL", myAccountResponse.email);
                    edit.putString("PMUID", AppUtils.formatPmuid(myAccountResponse.pMUID));
                    edit.putString("COUNTRY_CODE", myAccountResponse.country);
                    edit.putBoolean("IS_EMAIL_VALID", myAccountResponse.isValidEmailId);
                    // Symbol and amount are joined with no separator; for example, $ and 5.00 give
                    // $5.00.
                    edit.putString("BALANCE", myAccountResponse.currSymbol + myAccountResponse.balance);
                    edit.putBoolean("IsAutoRecharge", myAccountResponse.isAutoRecharge);
                    edit.putString("IsPrime", myAccountResponse.isPrime);
                    edit.putString("PinlessDiscount", myAccountResponse.pinlessPrimeDiscount);
                    edit.commit();

                    // language was read with the default en, so it is empty only when an empty
                    // string was saved. This branch is therefore the usual one: it opens
                    // PMActivity in a new task and clears any activities above it.
                    if (!this.language.equals("")) {
                        // Plays at the volume chosen in onCreate, which may be 0.
                        logoSound.start();
                        Intent intent_pinless = new Intent(this, PMActivity.class);
                        intent_pinless.putExtra("language", "empty");
                        intent_pinless.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_pinless.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_pinless);
                    }
                    // The deferred step with code 13 runs on a new thread between the two language
                    // checks, whichever one matches.
                    new Thread(new DeferredAction(this, 13)).start();
                    // Only one of the two branches can run, since language does not change between
                    // the checks.
                    if (this.language.equals("")) {
                        logoSound.start();
                        Intent intent_main = new Intent(this, PMActivity.class);
                        intent_main.putExtra("language", "empty");
                        startActivity(intent_main);
                    }
                }

            } else {
                // Wiping the profile and PHONE_NUMBER means the next checkSavedLogin sees an empty
                // number and takes the timed redirect path.
                SharedPreferences userPrefs = getSharedPreferences("USER", MODE_PRIVATE);
                SharedPreferences.Editor edit = userPrefs.edit();
                edit.putString("FNAME", "");
                edit.putString("LNAME", "");
                edit.putString("EMAIL", "");
                edit.putString("PMUID", "");
                edit.putString("COUNTRY_CODE", "");
                edit.putString("BALANCE", "");
                edit.putString("PHONE_NUMBER", "");
                edit.commit();
                logoSound.start();
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            }
        }
        // On success the token is appended to the three credential parts; for example, a|b|c with
        // token t gives a|b|c|t. The result is sent in a ForceUpdate request with isDroid true.
        if (methodName.equals("AuthToken")) {
            AuthAppResponse authAppResponse = (AuthAppResponse) callbackObj;
            if (authAppResponse.isSuccess) {
                authToken = authAppResponse.authToken;
                App_Services appServices = new App_Services(this);
                appServices.setTimeOut(200);
                String userToken = credentialParts[0] + "|" + credentialParts[1] + "|" + credentialParts[2] + "|" + authToken;
                ForceUpdateRequest forceUpdateRequest = new ForceUpdateRequest();
                forceUpdateRequest.authToken = userToken;
                forceUpdateRequest.isDroid = true;
                try {
                    appServices.ForceUpdate(forceUpdateRequest);
                } catch (Exception e) {
                    // A failed send is only printed: no dialog appears and the screen stays as it
                    // is.
                    e.printStackTrace();
                }
            }
        }
        if (methodName.equals("ForceUpdate")) {
            ForceUpdateResponse forceUpdateResponse = (ForceUpdateResponse) callbackObj;
        }
    }

    /**
     * Treats the device as online as soon as any network reports CONNECTED. When offline it shows
     * the connection error; when online it shows the progress bar and starts ApiTask with code 12.
     */
    public void checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(this.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (android.net.NetworkInfo net : allNetworkInfo) {
                    if (net.getState() == android.net.NetworkInfo.State.CONNECTED) {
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
            new ApiTask(this, 12).execute();
        }
    }

    // Skipped on emulators; continues with a saved login or schedules the next step after a delay
    public void checkSavedLogin() {
        // The body is skipped only when both BRAND and DEVICE start with generic, so a device
        // matching just one of them still goes ahead.
        if (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic")) {
            String savedNumber = getSharedPreferences("USER", MODE_PRIVATE).getString("PHONE_NUMBER", null);
            this.phoneNumber = savedNumber;
            // A null or empty saved number counts as no login. LoginRedirectTask code 1 then runs
            // once, after 3000 ms, on the Timer's own background thread.
            if (savedNumber != null && savedNumber.length() > 0) {
                signupBtn.setVisibility(View.GONE);
                loginBtn.setVisibility(View.GONE);
                checkConnectivity();
            } else {
                new Timer().schedule(new LoginRedirectTask(this, 1), 3000L);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
        activity = this;

        // Show a note about the permissions that are not granted yet
        int callPerm = ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE");
        int contactsPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS");
        ArrayList<String> perms = new ArrayList<>();
        
        // checkSelfPermission returns 0 when granted, so any other value adds the permission.
        // Contacts is listed before call.
        if (contactsPerm != 0) perms.add("android.permission.READ_CONTACTS");
        if (callPerm != 0) perms.add("android.permission.CALL_PHONE");

        if (!perms.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Not cancelable, so the user must tap Got it; its DialogClickListener receives the
            // list of missing permissions.
            builder.setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(this);
            View customView = inflater.inflate(R.layout.custom_alert_dialog, null);
            TextView title = (TextView) customView.findViewById(R.id.title);
            TextView warning = (TextView) customView.findViewById(R.id.warning);
            TextView warning2 = (TextView) customView.findViewById(R.id.warning2);
            TextView warning3 = (TextView) customView.findViewById(R.id.warning3);
            warning2.setVisibility(View.VISIBLE);
            warning3.setVisibility(View.VISIBLE);
            title.setText(" Note");
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_profile_pic, 0, 0, 0);
            
            SpannableString contactsPermText = new SpannableString("Contacts permission\nThis allows contacts in your mobile to be accessed for dialing the particular contact (contacts will not be modified). Contact list will be displayed inside the app.");
            // Only the heading is bold, from index 0 to the heading's length; for example, 0 to 19
            // for Contacts permission.
            contactsPermText.setSpan(new StyleSpan(Typeface.BOLD), 0, "Contacts permission".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            SpannableString callPermText = new SpannableString("Phone Call permission\nAllows access to the phone\u2019s dial pad for redirecting the call from the app to the dial pad for direct dialling purpose.");
            callPermText.setSpan(new StyleSpan(Typeface.BOLD), 0, "Phone Call permission".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            SpannableString phoneNumText = new SpannableString("How we use your Phone Number\nThe contact number of the 'User' will be sent to PayPal, the owner details however will not be disclosed, thus providing anonymity.");
            phoneNumText.setSpan(new StyleSpan(Typeface.BOLD), 0, "How we use your Phone Number".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            warning.setText(contactsPermText);
            warning2.setText(callPermText);
            warning3.setText(phoneNumText);
            
            builder.setPositiveButton("Got it", new DialogClickListener(1, this, perms));
            builder.setView(customView);
            builder.show();
        }

        this.logoSound = MediaPlayer.create(this, R.raw.logo);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.progressBar.setVisibility(View.GONE);

        Settings.Secure.getInt(getContentResolver(), "development_settings_enabled", 0);

        final ImageView logoImg = (ImageView) findViewById(R.id.imageView);
        ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
        // The animations run in order: the slider image moves up 450 pixels over 1000 ms, then the
        // logo grows horizontally from 0 to 1 over 500 ms, then vertically over another 500 ms,
        // for 2000 ms in total.
        ObjectAnimator objectAnim = ObjectAnimator.ofFloat(imageView1, View.TRANSLATION_Y, -450.0f);
        objectAnim.setDuration(1000L);
        logoImg.setScaleX(NONE);
        logoImg.setScaleY(NONE);
        final ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(logoImg, View.SCALE_X, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(logoImg, View.SCALE_Y, 1.0f);
        scaleXAnim.setDuration(500L);
        scaleYAnim.setDuration(500L);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(objectAnim, scaleXAnim, scaleYAnim);
        animSet.start();

        ImageView homeSlider = (ImageView) findViewById(R.id.home_slider);
        this.loginBtn = (Button) findViewById(R.id.login);
        this.signupBtn = (Button) findViewById(R.id.signup);

        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            // Emulator check; the result is not used
        }

        // Request the FCM token
        FirebaseMessaging fcm;
        synchronized (FirebaseMessaging.class) {
            fcm = FirebaseMessaging.getInstance();
        }
        // The token arrives later, and FcmTokenListener is given this activity to handle it.
        Task<String> tokenSource = fcm.getToken();
        tokenSource.addOnCompleteListener(new app.ui2.FcmTokenListener(this));

        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        SharedPreferences commonPrefs = getSharedPreferences("CommonPrefs", MODE_PRIVATE);
        String lang = commonPrefs.getString("Language", "");
        this.soundEnabled = commonPrefs.getBoolean("Sound", true);

        String pmcStr = "YOUR_CLIENT_ID";
        String pmsStr = "YOUR_CLIENT_SECRET";
        String pmkStr = "YOUR_API_KEY";
        this.credentialParts = (pmcStr + "|" + pmsStr + "|" + pmkStr).split("\\|");

        // The logo sound is audible only in normal ringer mode with Sound enabled. In silent or
        // vibrate mode, or with Sound off, it still plays but at volume 0.
        if (this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.soundEnabled) {
            this.logoSound.setVolume(1.0f, 1.0f);
        } else {
            this.logoSound.setVolume(0.0f, 0.0f);
        }

        // Unlike the earlier read, this one defaults to en. Any other code replaces the resources'
        // locale; for example, fr switches string lookups to the French resources.
        String lang2 = commonPrefs.getString("Language", "en");
        this.language = lang2;
        if (!lang2.equals("en")) {
            this.locale = new Locale(lang2);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = this.locale;
            res.updateConfiguration(conf, dm);
        }

        // The computed index is not used
        String totalTxt = String.valueOf(System.currentTimeMillis());
        int rndIndex = Integer.parseInt(totalTxt.substring(totalTxt.length() - 1)) % 3;

        // Both buttons share AuthNavigationListener: 0 for the login button and 1 for the signup
        // button.
        loginBtn.setOnClickListener(new AuthNavigationListener(this, this, 0));
        signupBtn.setOnClickListener(new AuthNavigationListener(this, this, 1));

        StartupCheck vam = new StartupCheck(this, new LoginRedirectHolder(this, this));
        
        // The static texts are read right after StartupCheck is constructed and passed to
        // StartupReportTask.
        String vm = StartupCheck.primaryText;
        String vk = StartupCheck.secondaryText;
        String vo = StartupCheck.extraText;
        new StartupReportTask(vm, vk, vo).execute();
    }

    @Override
    protected void onDestroy() {
        // Releases the logo player and nulls the field so it cannot be used after destruction.
        if (this.logoSound != null) {
            this.logoSound.release();
            this.logoSound = null;
        }
        super.onDestroy();
    }
}
