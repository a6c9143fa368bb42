/*
 * Shows the signed-in user's name, email, phone, balance and picture, plus sound, language and
 * auto-recharge controls, all backed by the "USER" and "CommonPrefs" shared preferences.
 * onCreateView inflates the layout, caches the views and attaches listeners; onResume then fills
 * them from "USER", so it depends on the views cached earlier. A picture returned to
 * onActivityResult under request 1 is stored Base64-encoded by saveProfilePicture, and onResume
 * hands that string to ProfileImageLoader. changeLanguage stores the new code, switches the
 * resource locale and relaunches; of the web-service callbacks only a successful auto-recharge
 * update changes state, hiding that row and clearing its flag.
 */
package app.ui2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.Gain_CCInfo.AutorechargeStatusResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

import loaders.ProfileImageLoader;
import app.ui.ClickDispatcher;
import utils.AppUtils;

/**
 * Account settings screen. It also receives the web service callbacks as IFensaLioEvents.
 */
public class AccountFragment extends Fragment implements IFensaLioEvents {
    public Locale locale;
    public Spinner languageSpinner;
    public Switch soundSwitch;
    public ScrollView scrollView;
    /**
     * Starts as "en" but onCreateView overwrites it with the stored "Language" pref (empty when
     * unset), or with the fragment argument when one exists; changeLanguage compares against it.
     */
    public String language = "en";
    public String[] segments;
    /**
     * Boxed copy of the "Sound" pref, which defaults to true when never written.
     */
    public Boolean soundEnabled;
    /**
     * Created anew in every onCreateView and released in onDestroyView, so each view owns exactly
     * one player.
     */
    public MediaPlayer clickPlayer;
    public TextView phoneText;
    public TextView emailText;
    public TextView balanceText;
    public TextView usernameText;
    public ImageView profileImage;
    /**
     * Hidden in onResume when "IsAutoRecharge" is false and after a successful status update; no
     * code here makes it visible again.
     */
    public LinearLayout autoRechargeContainer;
    public Switch autoRechargeSwitch;
    public TextView langText;
    /**
     * Decoded with AppUtils.decode from the stored "PMUID" string each time onResume runs.
     */
    public String pmuid;
    public View rootView;

    @Override
    public final void FensaLioStartedRequest() {
        // Logs a fixed tag only; no state or view changes.
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }

    /**
     * Data must be non-null because its toString is logged first. Only "UpdateAutoRechargeStatus"
     * is acted on, and only when the response's valid field reads "OK"; any other method or status
     * changes nothing.
     */
    @Override
    public final void FensaLioFinished(String methodName, Object Data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        Log.e("FensaLio", Data.toString());
        if (methodName.equals("UpdateAutoRechargeStatus")) {
            AutorechargeStatusResponse response = (AutorechargeStatusResponse) Data;
            if (response.valid.toString().equals("OK")) {
                autoRechargeContainer.setVisibility(View.GONE);
                // commit writes synchronously, so the next onResume reads false and keeps the row
                // hidden.
                SharedPreferences autoPrefs = getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE);
                SharedPreferences.Editor autoEditor = autoPrefs.edit();
                autoEditor.putBoolean("IsAutoRecharge",false);
                autoEditor.commit();
            }
        }
    }

    /**
     * Only a fixed tag is logged; the exception itself is dropped and the screen stays as it was.
     */
    @Override
    public final void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    }

    @Override
    public final void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    /**
     * Encodes the bitmap as PNG, then Base64, and stores it under "PROFILE_PIC" in "USER", where
     * onResume picks it up. bmap must be non-null.
     */
    public final void saveProfilePicture(Bitmap bmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArrayImage = baos.toByteArray();

        // Base64.DEFAULT wraps the output with line breaks; whatever decodes "PROFILE_PIC" has to
        // accept them.
        String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

        SharedPreferences prefs = getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PROFILE_PIC", encodedImage);
        editor.commit();

        Toast.makeText(getActivity().getApplicationContext(), "Picture Saved.", Toast.LENGTH_SHORT).show();
    }

    /**
     * When lang equals the current code, the screen is only reloaded and a toast shown. Otherwise
     * the code is saved, the resource locale switched, the fragment replaced and the app
     * relaunched.
     */
    public final void changeLanguage(String lang) {
        if (!lang.equals(language)) {
            locale = new Locale(lang);
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Saved under the same "Language" key that onCreateView reads, so the choice survives
            // the relaunch.
            editor.putString("Language", lang);
            editor.commit();
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            // Updates the shared Resources configuration so strings loaded after this point
            // resolve for the new locale.
            resources.updateConfiguration(config, dm);
            AccountFragment fragment = new AccountFragment();
            Bundle bundle = new Bundle();
            // Stored under a null key, which onCreateView reads back with
            // getArguments().getString(null); for "fr" the label then reads "Français".
            bundle.putString(null, lang);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
            FragmentTransaction fra=fragmentManager.beginTransaction();
            // This replacement uses a fragment without arguments; the replacement committed below
            // is queued after it and uses the fragment that carries lang.
            fra.replace(R.id.container, new AccountFragment());
            fra.commit();
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, fragment);
            ft.commit();
            // restart the app shortly so the new locale is applied everywhere
            AlarmManager alm = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            // Schedules a relaunch of the activity's current intent on the wall clock 500 ms from
            // now, e.g. 10,000 ms becomes 10,500 ms. CANCEL_CURRENT drops an earlier pending
            // intent with request code 0, and ONE_SHOT lets it fire once.
            alm.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + 500, PendingIntent.getActivity(getActivity(), 0,
                    getActivity().getIntent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            Intent mStartActivity = getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
            // With CLEAR_TOP, if the launch activity is already in the task, the activities above
            // it are finished instead of a copy being stacked on top.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mStartActivity);
        } else {
            // Same language: only a fresh AccountFragment replaces the container, and nothing is
            // saved.
            FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
            FragmentTransaction fra=fragmentManager.beginTransaction();
            fra.replace(R.id.container, new AccountFragment());
            fra.commit();
            Toast.makeText(getActivity(), R.string.settings_toast_language,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs only on RESULT_OK; a cancel leaves the picture and prefs untouched. Request 1 reads a
     * file from storage and saves it; request 2 reads a path from a content Uri and only shows it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode,Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        getActivity();
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 1:
                    File root = new File(Environment.getExternalStorageDirectory()
                            .toString());
                    File[] list = root.listFiles();
                    File f = root;
                    for(File file: list) {
                        // Exact name match; when no "temp.jpg" exists in the storage root, f stays
                        // the root directory itself.
                        if (file.getName().equals("temp.jpg")) {
                            f = file;
                            break;
                        }
                    }


                    try  { Bitmap bm;
                        BitmapFactory.Options btmapOptions = new BitmapFactory.Options();

                        bm = BitmapFactory.decodeFile(f.getAbsolutePath(),
                                btmapOptions);

                        profileImage.setImageBitmap(bm);
                        // The prefs copy is written before the temp file is deleted and the JPEG
                        // copy made, so it survives a failure in those later steps.
                        saveProfilePicture(bm);

                        String path = android.os.Environment
                                .getExternalStorageDirectory()
                                + File.separator
                                + "Phoenix" + File.separator + "default";
                        // The temp file is removed once it has been decoded; the bitmap in memory
                        // is then used for the JPEG copy.
                        f.delete();
                        OutputStream fOut = null;
                        // Named by the current time in milliseconds, e.g. 1234567890123.jpg; the
                        // folder is not created here, so when it is missing the stream fails and
                        // the catch below prints the error.
                        File file = new File(path, String.valueOf(System.currentTimeMillis()) + ".jpg");
                        try {
                            fOut = new FileOutputStream(file);
                            // JPEG at quality 85 is lossy, unlike the PNG copy kept in prefs.
                            bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                            fOut.flush();
                            fOut.close();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    Uri selectedImage = imageReturnedIntent.getData();
                    // DATA is the column holding the file path on disk for a media-store image.
                    String[] filePath = { MediaStore.Images.Media.DATA };
                    Cursor c = getActivity().getContentResolver().query(selectedImage,filePath, null, null, null);
                    // A provider with no cursor, no row or no DATA column leaves the picture as it is.
                    if (c == null) break;
                    if (!c.moveToFirst() || c.getColumnIndex(filePath[0]) < 0) { c.close(); break; }
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    String picturePath = c.getString(columnIndex);
                    c.close();
                    // This picture is only displayed; unlike request 1 it is not written to
                    // "PROFILE_PIC".
                    Bitmap thumbnail = (BitmapFactory.decodeFile(picturePath));
                    profileImage.setImageBitmap(thumbnail);

                    break;
            }
        }
    }

    public AccountFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.account_layout, container, false);
        scrollView = (ScrollView) rootView.findViewById(R.id.account_scroll);
        Button logout;
        autoRechargeContainer = (LinearLayout) rootView.findViewById(R.id.six);
        autoRechargeSwitch = (Switch) rootView.findViewById(R.id.auto_recharge_switch);
        soundSwitch = (Switch) rootView.findViewById(R.id.sound);
        // Set before its listener is attached below, so this initial state fires no callback.
        autoRechargeSwitch.setChecked(true);
        usernameText = (TextView) rootView.findViewById(R.id.username);
        emailText = (TextView) rootView.findViewById(R.id.email);
        phoneText = (TextView) rootView.findViewById(R.id.phone_number);
        balanceText = (TextView) rootView.findViewById(R.id.balance);
        profileImage = (ImageView) rootView.findViewById(R.id.profile_pic);
        scrollView.setSmoothScrollingEnabled(true);
        // The pipe is escaped because split takes a regular expression, in which a bare "|" means
        // alternation; the result has three segments.
        segments = "<LOGIN_ID>|<LOGIN_REF_NUMBER>|<LOGIN_KEY>".split("\\|");

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        clickPlayer = MediaPlayer.create(getContext(), R.raw.mouse_click);

        SharedPreferences settings = getActivity().getSharedPreferences("CommonPrefs",Context.MODE_PRIVATE);
        // An unset "Language" gives an empty string, which the switch below shows as English.
        language = settings.getString("Language", "");
        soundEnabled = settings.getBoolean("Sound", true);
        // Like the recharge switch, the state is set before the listener is attached, so loading
        // the pref fires no callback.
        if(soundEnabled) {
            soundSwitch.setChecked(true);
        }
        else {
            soundSwitch.setChecked(false);
        }
        soundSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        // An argument, as set by changeLanguage, takes precedence over the stored pref.
        if (getArguments() != null) {
            language = getArguments().getString(null);
        }
        languageSpinner = (Spinner) rootView.findViewById(R.id.change_lang);
        langText = (TextView) rootView.findViewById(R.id.lang_text);
        // The raw code is shown first, so a code other than en, fr, es or empty stays on screen as
        // it is.
        langText.setText(language);
        String setLanguage = languageSpinner.getSelectedItem().toString();
        String languageCase=language;
        switch (languageCase) {
            case "en":
                langText.setText("English");
                break;
            case "fr":
                langText.setText("Français");
                break;
            case "es":
                langText.setText("Español");
                break;
            case "":
                langText.setText("English");
        }
        String[] settingsLang = getResources().getStringArray(R.array.settings_lang_select);
        ArrayAdapter<String> languageOptions = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, settingsLang);
        languageOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner options come from the settings_lang_select array resource rather than the
        // three codes handled above.
        languageSpinner.setAdapter(languageOptions);
        languageSpinner.setOnItemSelectedListener(new LanguageSelectedListener(this));
        logout = (Button) rootView.findViewById(R.id.logout);

        logout.setOnClickListener(new ClickDispatcher(this, 1));
        autoRechargeSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads every displayed value from "USER" on each resume, so changes written elsewhere
        // appear when the screen returns.
        SharedPreferences prefs = getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE);
        String value = prefs.getString("PHONE_NUMBER", null);
        String fname = prefs.getString("FNAME", null);
        String lname = prefs.getString("LNAME", null);
        String email = prefs.getString("EMAIL", null);
        // The decoded "PMUID" must be a decimal integer, otherwise Integer.parseInt below throws
        // and onResume aborts.
        pmuid = AppUtils.decode(prefs.getString("PMUID", null));
        String balance = prefs.getString("BALANCE", null);
        int pmuidInt = Integer.parseInt(pmuid);
        Boolean isAutoRecharge = prefs.getBoolean("IsAutoRecharge",false);
        if (!isAutoRecharge) {
            autoRechargeContainer.setVisibility(View.GONE);
        }
        // A missing first or last name is concatenated as the text "null".
        usernameText.setText(fname + " " + lname);
        emailText.setText(email);
        phoneText.setText(value);
        balanceText.setText(balance);
        String encoded_profile_pic = prefs.getString("PROFILE_PIC", null);
        if (encoded_profile_pic != null) {
            // The stored Base64 string and the number 3 are passed to ProfileImageLoader, which
            // runs on the UI thread.
            getActivity().runOnUiThread(new ProfileImageLoader(this, encoded_profile_pic, 3));
        } else {
            final Resources res = getActivity().getResources();
            // With no saved picture the default drawable is shown, replacing any image left from
            // an earlier resume.
            final Drawable pro_pic = res.getDrawable(R.drawable.default_profile_pic);
            profileImage.setImageDrawable(pro_pic);
        }
    }

    @Override
    public void onDestroyView() {
        // Releasing before super and nulling the field frees the player's native resources once,
        // and a second call skips it.
        if (clickPlayer != null) {
            clickPlayer.release();
            clickPlayer = null;
        }
        super.onDestroyView();
    }
}
