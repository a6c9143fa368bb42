/*
 * Runs a phone keypad screen. It loads the user's number and country from shared preferences,
 * takes any pending dial code from the "CALL" preferences, and wires the keypad, the call button
 * and the number field to listener objects that receive this fragment. updateDisplay turns the
 * current dial code into a country name, a rate label and a flag beside a backspace icon, then
 * stores the formatted number back in dialCode. On resume, a background task starts only when some
 * network is connected. FensaLioFinished copies an account-details result into the "USER"
 * preferences.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;

import country.CountryInfo;
import utils.AppUtils;

/**
 * dialCode is shared state: the listeners get this fragment, and updateDisplay both reads dialCode
 * and overwrites it with the formatted number.
 */
public class RingerController extends Fragment implements IFensaLioEvents {

    public String phoneNumber;
    public String countryCode;
    public FragmentActivity activity;
    public View rootView;
    public ImageButton digit1Button;
    public ImageButton digit2Button;
    public ImageButton digit3Button;
    public ImageButton digit4Button;
    public ImageButton digit5Button;
    public ImageButton digit6Button;
    public ImageButton digit7Button;
    public ImageButton digit8Button;
    public ImageButton digit9Button;
    public ImageButton digit0Button;
    public ImageButton poundButton;
    public ImageButton asterButton;
    public ImageButton callButton;
    public TextView phoneNumberView;
    public TextView countryNameView;
    public TextView rateView;
    public String dialCode = "";
    public CountryInfo countryInfo;
    public AudioManager audioManager;
    public MediaPlayer clickPlayer;
    public Boolean soundEnabled;
    public String[] configParts;



    @Override
    public final void FensaLioFinishedWithException(Exception exception) {
        Log.e("FensaLio","Wsdl2CodeFinishedWithException");
    }
    @Override
    public final void FensaLioStartedRequest() {
        Log.e("FensaLio","Wsdl2CodeStartedRequest");
    }
    @Override
    public final void FensaLioEndedRequest() {
        Log.e("FensaLio","Wsdl2CodeEndedRequest");
    }
    @Override
    public final void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio","Wsdl2CodeFinished");
        Log.e("FensaLio",methodName);

        if(methodName.equals("GetMyAccountDetails")){
            MyAccountResponse response = ((MyAccountResponse) (Data));
            SharedPreferences pref = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("FNAME", response.fname);
            editor.putString("LNAME", response.lname);
            editor.putString("EMAIL", response.email);
            editor.putString("PMUID", AppUtils.formatPmuid(response.pMUID));
            editor.putString("COUNTRY_CODE", response.country);
            editor.putBoolean("IS_EMAIL_VALID", response.isValidEmailId);
            // Stores the currency symbol joined to the balance, so "$" and "5.00" become "$5.00".
            editor.putString("BALANCE", response.currSymbol + response.balance);
            editor.putBoolean("IsAutoRecharge", response.isAutoRecharge);
            editor.putString("IsPrime", response.isPrime);
            editor.putString("PinlessDiscount",response.pinlessPrimeDiscount);
            // commit writes synchronously, so the values can be read as soon as this returns.
            editor.commit();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        activity = this.getActivity();
        SharedPreferences pref = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
        phoneNumber = pref.getString("PHONE_NUMBER", "");
        countryCode = pref.getString("COUNTRY_CODE", "");

        // pref now points at the "CALL" preferences, so the editor below clears dial_code in that
        // file, not in "USER".
        pref = activity.getSharedPreferences("CALL", Context.MODE_PRIVATE);
        dialCode = pref.getString("dial_code", "");

        rootView = inflater.inflate(R.layout.keypad_layout, container, false);

        phoneNumberView = (TextView) rootView.findViewById(R.id.phone_number);
        countryNameView = (TextView) rootView.findViewById(R.id.country_name);
        rateView = (TextView) rootView.findViewById(R.id.rate);
        digit1Button = (ImageButton) rootView.findViewById(R.id.btn1);
        digit2Button = (ImageButton) rootView.findViewById(R.id.btn2);
        digit3Button = (ImageButton) rootView.findViewById(R.id.btn3);
        digit4Button = (ImageButton) rootView.findViewById(R.id.btn4);
        digit5Button = (ImageButton) rootView.findViewById(R.id.btn5);
        digit6Button = (ImageButton) rootView.findViewById(R.id.btn6);
        digit7Button = (ImageButton) rootView.findViewById(R.id.btn7);
        digit8Button = (ImageButton) rootView.findViewById(R.id.btn8);
        digit9Button = (ImageButton) rootView.findViewById(R.id.btn9);
        digit0Button = (ImageButton) rootView.findViewById(R.id.btn0);
        asterButton = (ImageButton) rootView.findViewById(R.id.aster);
        poundButton = (ImageButton) rootView.findViewById(R.id.pound);
        callButton = (ImageButton) rootView.findViewById(R.id.call);

        if (dialCode.length() > 0) {
            // The pending dial code is consumed once
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("dial_code", "");
            editor.commit();
            // Spaces and parentheses are stripped before the lookup, so "(44) 20" becomes "4420".
            dialCode = dialCode.replace(" ", "");
            dialCode = dialCode.replace("(", "");
            dialCode = dialCode.replace(")", "");
            // updateDisplay is called only when a dial code was pending; otherwise the number
            // field keeps its layout contents.
            updateDisplay();
        }

        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // MediaPlayer.create returns null if the player cannot be made, and onDestroyView checks
        // for that before release.
        clickPlayer = MediaPlayer.create(activity, R.raw.mouse_click);
        // The ring volume is read but not used
        audioManager.getStreamVolume(AudioManager.STREAM_RING);

        pref = this.getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        // Click sounds are on unless the "Sound" flag in "CommonPrefs" was stored as false.
        soundEnabled = pref.getBoolean("Sound", true);

        String string = "APP_ID|ACCOUNT_ID|SECRET_KEY";
        // Splitting on the escaped pipe yields three parts; the backslashes are needed because
        // split takes a regular expression.
        this.configParts = string.split("\\|");

        phoneNumberView.setClickable(true);
        phoneNumberView.setOnTouchListener(new TouchHandler(this, 1));
        // Each listener gets an integer code that does not match the digit it is attached to, such
        // as 7 for digit 1 and 0 for digit 7. Changing a code changes which case the listener
        // takes for that button. Digit 0 also gets a long-click listener.
        digit0Button.setOnClickListener(new KeypadClickListener(this, 6));
        digit0Button.setOnLongClickListener(new RingerLongClickListener(this));
        digit1Button.setOnClickListener(new KeypadClickListener(this, 7));
        digit2Button.setOnClickListener(new KeypadClickListener(this, 8));
        digit3Button.setOnClickListener(new KeypadClickListener(this, 9));
        digit4Button.setOnClickListener(new KeypadClickListener(this, 10));
        digit5Button.setOnClickListener(new KeypadClickListener(this, 11));
        digit6Button.setOnClickListener(new KeypadClickListener(this, 12));
        digit7Button.setOnClickListener(new KeypadClickListener(this, 0));
        digit8Button.setOnClickListener(new KeypadClickListener(this, 1));
        digit9Button.setOnClickListener(new KeypadClickListener(this, 2));
        asterButton.setOnClickListener(new KeypadClickListener(this, 3));
        poundButton.setOnClickListener(new KeypadClickListener(this, 4));
        callButton.setOnClickListener(new KeypadClickListener(this, 5));
        return rootView;
    }

    // Shows the formatted number with its country name, rate and flag
    public final void updateDisplay() {
        // countryInfo starts as an empty CountryInfo, so with no dial code it is never null; a
        // lookup can still replace it with null.
        countryInfo = new CountryInfo();
        if (dialCode.length() > 0) {
            try {
                countryInfo = PhoneCountryCodes.getCountryInfo(dialCode, countryCode);
                // A lookup that throws or returns null leaves the country name unchanged, and the
                // flag step below then shows only the backspace icon.
                if (countryInfo != null) {
                    countryNameView.setText(countryInfo.name);
                }
            } catch (Exception ex) {
            }
            Drawable backSpaceImage = this.activity.getResources().getDrawable(R.drawable.backspace);
            // In this branch the backspace icon is a square 20 pixels smaller than the field's
            // height, so a height of 120 gives 100 by 100.
            backSpaceImage.setBounds(0, 0, phoneNumberView.getHeight() - 20, phoneNumberView.getHeight() - 20);
            try {
                if (countryInfo != null) {
                    String rate = PhoneCountryCodes.getRateLabel(countryInfo.code, dialCode);
                    rateView.setText(rate);
                    // The flag is found by name, so code "US" looks up drawable "flag_us". If
                    // there is no such drawable, getIdentifier returns 0 and getDrawable throws,
                    // which lands in the catch below.
                    String imageResourceStr = "flag_" + countryInfo.code.toLowerCase();
                    final Resources resources = this.activity.getResources();
                    final int resourceId = resources.getIdentifier(imageResourceStr, "drawable", this.activity.getPackageName());
                    Drawable flagImage = this.activity.getResources().getDrawable(resourceId);
                    flagImage.setBounds(0, 0, phoneNumberView.getHeight(), phoneNumberView.getHeight());
                    phoneNumberView.setCompoundDrawables(flagImage, null, backSpaceImage, null);
                }
                else
                    phoneNumberView.setCompoundDrawables(null, null, backSpaceImage, null);
            } catch (Exception ex) {
                // Any failure in the rate or flag steps still leaves the backspace icon on the
                // right.
                phoneNumberView.setCompoundDrawables(null, null, backSpaceImage, null);
            }
        } else {
            Drawable backSpaceImage = this.activity.getResources().getDrawable(R.drawable.backspace);
            // With no dial code, the backspace icon is sized to the full field height and the
            // country and rate labels are cleared.
            backSpaceImage.setBounds(0, 0, phoneNumberView.getHeight(), phoneNumberView.getHeight());
            phoneNumberView.setCompoundDrawables(null, null, backSpaceImage, null);
            countryNameView.setText("");
            rateView.setText("");
        }

        // The formatted text is written back into dialCode, so later edits start from the
        // formatted form rather than raw digits.
        dialCode = PhoneNumberUtils.formatNumber(dialCode);
        phoneNumberView.setText(dialCode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean status = false;
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                // The loop stops at the first CONNECTED entry. If there is none, or no
                // ConnectivityManager, no task is started.
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        status = true;
                        break;
                    }
                }
            }
        }
        if (status)
            new ApiTask(this, 11).execute(new Void[0]);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (clickPlayer != null) {
            // The player is released and cleared so onCreateView can create a new one the next
            // time the view is built.
            clickPlayer.release();
            clickPlayer = null;
        }
    }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * refreshRunnable is built with this fragment and code 12 when the fragment object is created,
     * not each time the view is created.
     */
    public final DeferredAction refreshRunnable = new DeferredAction(this, 12);
}
