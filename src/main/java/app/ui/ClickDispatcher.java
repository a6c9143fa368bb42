/*
 * Dispatches one View.OnClickListener across many screens. The kind chosen at construction selects
 * a case, and that case casts owner to its screen type. Most cases first play a click sound, but
 * only when the ringer mode is normal and the screen's sound flag is set. They then read the
 * screen's inputs and either show an AlertDialog for bad input or start an activity or async task.
 * The login cases encrypt the secret first, then start their task only if some network reports
 * CONNECTED.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.AldeVan.ChangePasswordActivity;
import com.AldeVan.LoginActivity;
import com.AldeVan.LoginPinActivity;
import com.AldeVan.LoginSlider;
import com.AldeVan.PMActivity;
import com.AldeVan.PMIntro;
import com.AldeVan.PaypalActivity;
import com.AldeVan.PrimePaypalActivity;
import com.AldeVan.ProfileActivity;
import com.AldeVan.R;
import com.AldeVan.RateActivity;
import com.AldeVan.RechargeCreditCardActivity;
import com.AldeVan.SignupSlider;
import com.AldeVan.UpdateEmailActivity;
import com.AldeVan.WeatherActivity;

import java.util.regex.Pattern;

import androidx.appcompat.app.AlertDialog;
import connection.ConnectionHelper;
import app.ui2.AccountFragment;
import app.ui2.ApiTask;
import app.ui2.ContactDetailAdapter;
import app.ui2.DashboardFragment;
import app.ui2.DialogActionListener;
import app.ui2.DismissClickListener;
import app.ui2.DismissDialogListener2;
import app.ui2.LoginAccountTask;
import app.ui2.LoginDialogClickListener;
import app.ui2.LoginTask;
import app.ui2.NoOpDialogListener;
import app.ui2.ProfileUpdateTask;
import app.ui2.PromoDialogFragment;
import app.ui2.UserRecord;

// Shared click listener; kind selects which handler runs for owner.
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the handler in onClick. Values 1 to 14 each expect a specific owner type, and any
    * other value does nothing. A mismatched owner throws ClassCastException on
    * click.
    */
   public final int kind;
   public final Object owner;

   /**
    * Arguments come in the order owner, then kind.
    */
   public ClickDispatcher(Object obj, int i) {
      this.kind = i;
      this.owner = obj;
   }

   @Override
   public final void onClick(View view) {
      // Only case 3 reads the clicked view itself, through its tag; the other cases use only
      // owner.
      int i = this.kind;
      Object obj = this.owner;
      switch(i) {
      case 1:
         // Logout: blanks the stored user fields, finishes the task's activities and opens the
         // login screen.
         AccountFragment accountFragment = (AccountFragment)obj;
         // The click sound plays only when the ringer is normal and soundEnabled is set.
         if (((AudioManager)accountFragment.getActivity().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && accountFragment.soundEnabled) {
            accountFragment.clickPlayer.start();
         }

         // The keys in the "USER" preferences are overwritten with empty strings rather than
         // removed. commit writes synchronously, so the blank values are stored before
         // finishAffinity runs.
         SharedPreferences.Editor editor = accountFragment.getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
         editor.putString("FNAME", "");
         editor.putString("FNAME", "");
         editor.putString("LNAME", "");
         editor.putString("EMAIL", "");
         editor.putString("PMUID", "");
         editor.putString("BALANCE", "");
         editor.putString("PHONE_NUMBER", "");
         editor.putString("IsPrime", "");
         editor.putString("PrimeExpiryDate", "");
         editor.putString("PinlessDiscount", "");
         editor.commit();
         accountFragment.getActivity().finishAffinity();
         FragmentActivity activity = accountFragment.getActivity();
         accountFragment.startActivity(new Intent(activity, LoginActivity.class));
         return;
      case 2:
         // Change password: reads the three fields, validates them, encrypts, then runs ApiTask
         // kind 6.
         ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity)obj;
         if (((AudioManager)changePasswordActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && changePasswordActivity.soundEnabled) {
            changePasswordActivity.clickSound.start();
         }

         EditText oldPasswordInput = (EditText)changePasswordActivity.findViewById(R.id.old_password);
         EditText newPasswordInput = (EditText)changePasswordActivity.findViewById(R.id.new_password);
         EditText confirmPasswordInput = (EditText)changePasswordActivity.findViewById(R.id.confirm_password);
         // With useStoredPassword set, the old-password field is ignored and storedPassword is
         // used in its place.
         if (changePasswordActivity.useStoredPassword) {
            changePasswordActivity.oldPassword = changePasswordActivity.storedPassword;
         } else {
            changePasswordActivity.oldPassword = oldPasswordInput.getText().toString();
         }

         changePasswordActivity.newPassword = newPasswordInput.getText().toString();
         changePasswordActivity.confirmPassword = confirmPasswordInput.getText().toString();
         // All three values must be non-empty before the match is tested. For example, old "a",
         // new "b", confirm "c" gives the mismatch dialog; an empty confirm gives the empty-field
         // dialog.
         if (!changePasswordActivity.oldPassword.equals("") && !changePasswordActivity.newPassword.equals("") && !changePasswordActivity.confirmPassword.equals("")) {
            if (changePasswordActivity.newPassword.equals(changePasswordActivity.confirmPassword)) {
               // If encrypt throws, the stack trace is printed and that field keeps its previous
               // value, and ApiTask still runs.
               try {
                  changePasswordActivity.oldPassword = changePasswordActivity.encrypt(changePasswordActivity.oldPassword, "ENCRYPTION_KEY");
                  changePasswordActivity.newPassword = changePasswordActivity.encrypt(changePasswordActivity.newPassword, "ENCRYPTION_KEY");
               } catch (Exception ex) {
                  ex.printStackTrace();
               }

               // The progress bar is shown before the task starts.
               changePasswordActivity.progressBar.setVisibility(View.VISIBLE);
               (new ApiTask(changePasswordActivity, 6)).execute();
            } else {
               AlertDialog mismatchDialog = (new AlertDialog.Builder(changePasswordActivity)).create();
               mismatchDialog.setTitle(changePasswordActivity.title);
               mismatchDialog.setMessage(changePasswordActivity.getString(R.string.password_validation_message_2));
               mismatchDialog.setButton(DialogInterface.BUTTON_POSITIVE, changePasswordActivity.getString(R.string.chane_password_act_alert_ok), new DismissDialogListener2(1));
               mismatchDialog.show();
            }
         } else {
            AlertDialog emptyDialog = (new AlertDialog.Builder(changePasswordActivity)).create();
            emptyDialog.setTitle(changePasswordActivity.title);
            emptyDialog.setMessage(changePasswordActivity.getString(R.string.password_validation_message));
            emptyDialog.setButton(DialogInterface.BUTTON_POSITIVE, changePasswordActivity.getString(R.string.chane_password_act_alert_ok), new DismissDialogListener2(0));
            emptyDialog.show();
         }
         break;
      case 3:
         // Contact row: the clicked view's tag carries the row position as text.
         ContactDetailAdapter contactDetailAdapter = (ContactDetailAdapter)obj;
         if (((AudioManager)contactDetailAdapter.getContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && contactDetailAdapter.soundEnabled) {
            contactDetailAdapter.clickPlayer.start();
         }

         // A tag of "2" picks contacts.get(2). A null tag throws NullPointerException, and a
         // non-numeric tag throws NumberFormatException.
         int position = Integer.parseInt(view.getTag().toString());
         UserRecord record = (UserRecord)contactDetailAdapter.contacts.get(position);
         Activity adapterActivity = contactDetailAdapter.activity;
         Intent weatherIntent = new Intent(adapterActivity, WeatherActivity.class);
         // The record's email value is sent under the "destination_number" extra.
         weatherIntent.putExtra("destination_number", record.getEmail());
         adapterActivity.startActivity(weatherIntent);
         break;
      case 4:
         // Opens the credit-card recharge screen with no click sound.
         DashboardFragment dashboardFragment = (DashboardFragment)obj;
         FragmentActivity fragmentActivity = dashboardFragment.getActivity();
         dashboardFragment.startActivity(new Intent(fragmentActivity, RechargeCreditCardActivity.class));
         break;
      case 5:
         // Login by phone number and password.
         LoginActivity loginActivity = (LoginActivity)obj;
         loginActivity.audioManager = (AudioManager)loginActivity.getSystemService(Context.AUDIO_SERVICE);
         // Any earlier click MediaPlayer is released before a new one is created, so repeated taps
         // do not pile up players.
         if (loginActivity.clickSound != null) {
            loginActivity.clickSound.release();
         }
         loginActivity.clickSound = MediaPlayer.create(loginActivity, R.raw.mouse_click);
         if (loginActivity.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && loginActivity.soundEnabled) {
            loginActivity.clickSound.start();
         }

         loginActivity.phoneNumber = loginActivity.usernameInput.getText().toString();
         loginActivity.password = loginActivity.passwordInput.getText().toString();
         // Both fields must be non-empty; otherwise a validation dialog is shown and nothing is
         // sent.
         if (!loginActivity.phoneNumber.equals("") && !loginActivity.password.equals("")) {
            InputMethodManager inputMethodManager = (InputMethodManager)loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View loginFocus = loginActivity.getCurrentFocus();
            // The keyboard is hidden only when some view holds focus.
            if (loginFocus != null) {
               inputMethodManager.hideSoftInputFromWindow(loginFocus.getWindowToken(), 0);
            }

            try {
               // Only the password is encrypted; the phone number is sent as typed.
               loginActivity.password = loginActivity.encrypt(loginActivity.password, "ENCRYPTION_KEY");
            } catch (Exception ex) {
               ex.printStackTrace();
            }

            // connected becomes true as soon as any network reports CONNECTED. A null
            // ConnectivityManager, a null array or no connected entry falls through to false. For
            // example, states [DISCONNECTED, CONNECTED] break out at index 1 with true.
            boolean connected;
            checkNetwork: {
               ConnectivityManager connectivityManager = (ConnectivityManager)loginActivity.getApplicationContext().getSystemService("connectivity");
               if (connectivityManager != null) {
                  NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
                  if (networks != null) {
                     int networkIndex = 0;

                     while(true) {
                        if (networkIndex >= networks.length) {
                           break;
                        }

                        if (networks[networkIndex].getState() == NetworkInfo.State.CONNECTED) {
                           connected = true;
                           break checkNetwork;
                        }

                        ++networkIndex;
                     }
                  }
               }

               connected = false;
            }

            if (connected) {
               // The login button is disabled and the progress bar shown before LoginTask kind 1
               // starts.
               loginActivity.loginButton.setEnabled(false);
               loginActivity.progressBar.setVisibility(View.VISIBLE);
               (new LoginTask(loginActivity, 1)).execute();
            } else {
               // With no connected network, only the shared no-connection alert appears.
               ConnectionHelper.showNoConnectionAlert(loginActivity);
            }
         } else {
            AlertDialog loginDialog = (new AlertDialog.Builder(loginActivity)).create();
            loginDialog.setTitle(R.string.login);
            loginDialog.setMessage(loginActivity.getString(R.string.login_validation_message));
            loginDialog.setButton(DialogInterface.BUTTON_POSITIVE, loginActivity.getString(R.string.login_activity_alert_ok), new LoginDialogClickListener(loginActivity, 1));
            loginDialog.show();
         }
         break;
      case 6:
         // PIN login: same flow as case 5, but the keyboard is hidden before validation and the
         // existing click player is reused.
         LoginPinActivity loginPinActivity = (LoginPinActivity)obj;
         if (((AudioManager)loginPinActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && loginPinActivity.soundEnabled) {
            loginPinActivity.clickSound.start();
         }

         InputMethodManager pinInputManager = (InputMethodManager)loginPinActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
         View focusedView = loginPinActivity.getCurrentFocus();
         // The keyboard is hidden only when some view has focus.
         if (focusedView != null) {
            pinInputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         }

         loginPinActivity.pin = loginPinActivity.pinInput.getText().toString();
         // An empty PIN shows a dialog whose button does nothing else, and no request is made.
         if (loginPinActivity.pin.equals("")) {
            AlertDialog pinDialog = (new AlertDialog.Builder(loginPinActivity)).create();
            pinDialog.setTitle(R.string.login);
            pinDialog.setMessage(loginPinActivity.getString(R.string.login_pin_act_alert_message));
            pinDialog.setButton(DialogInterface.BUTTON_POSITIVE, loginPinActivity.getString(R.string.login_pin_act_alert_ok), new NoOpDialogListener(0));
            pinDialog.show();
         } else {
            try {
               // If encryption throws, pin stays as typed.
               loginPinActivity.pin = loginPinActivity.encrypt(loginPinActivity.pin, "ENCRYPTION_KEY");
            } catch (Exception ex) {
               ex.printStackTrace();
            }

            // Same scan over all networks as in case 5.
            boolean pinConnected;
            checkPinNetwork: {
               ConnectivityManager pinConnectivity = (ConnectivityManager)loginPinActivity.getApplicationContext().getSystemService("connectivity");
               if (pinConnectivity != null) {
                  NetworkInfo[] pinNetworks = pinConnectivity.getAllNetworkInfo();
                  if (pinNetworks != null) {
                     for (int pinNetworkIndex = 0; pinNetworkIndex < pinNetworks.length; pinNetworkIndex++) {
                        if (pinNetworks[pinNetworkIndex].getState() == NetworkInfo.State.CONNECTED) {
                           pinConnected = true;
                           break checkPinNetwork;
                        }
                     }
                  }
               }

               pinConnected = false;
            }

            if (pinConnected) {
               // The button is disabled and progress shown before LoginAccountTask kind 0 runs.
               loginPinActivity.loginButton.setEnabled(false);
               loginPinActivity.progressBar.setVisibility(View.VISIBLE);
               (new LoginAccountTask(loginPinActivity, 0)).execute();
            } else {
               ConnectionHelper.showNoConnectionAlert(loginPinActivity);
            }
         }
         break;
      case 7:
         // Plays the click sound, then opens PMActivity.
         LoginSlider loginSlider = (LoginSlider)obj;
         if (((AudioManager)loginSlider.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && loginSlider.soundEnabled) {
            loginSlider.clickSound.start();
         }

         loginSlider.startActivity(new Intent(loginSlider, PMActivity.class));
         break;
      case 8:
         // Opens PMActivity with no click sound.
         PMIntro pmIntro = (PMIntro)obj;
         pmIntro.startActivity(new Intent(pmIntro, PMActivity.class));
         break;
      case 9:
         // Plays the click sound, then shows the promo-code dialog fragment under the tag "Promo
         // Code".
         PaypalActivity paypalActivity = (PaypalActivity)obj;
         if (((AudioManager)paypalActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && paypalActivity.soundEnabled) {
            paypalActivity.clickSound.start();
         }

         (new PromoDialogFragment()).show(paypalActivity.getSupportFragmentManager(), "Promo Code");
         break;
      case 10:
         // Shows the same promo-code dialog as case 9, without the click sound.
         PrimePaypalActivity primePaypalActivity = (PrimePaypalActivity)obj;
         primePaypalActivity.getClass();
         (new PromoDialogFragment()).show(primePaypalActivity.getSupportFragmentManager(), "Promo Code");
         break;
      case 11:
         // Profile update: first name, last name and a matching email are all required.
         ProfileActivity profileActivity = (ProfileActivity)obj;
         if (((AudioManager)profileActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && profileActivity.soundEnabled) {
            profileActivity.clickSound.start();
         }

         profileActivity.firstName = profileActivity.firstNameInput.getText().toString();
         profileActivity.lastName = profileActivity.lastNameInput.getText().toString();
         profileActivity.email = profileActivity.emailInput.getText().toString();
         boolean emailValid = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(profileActivity.email).matches();
         if (!profileActivity.firstName.equals("") && !profileActivity.lastName.equals("") && !profileActivity.email.equals("") && emailValid) {
            // Progress is shown before ProfileUpdateTask kind 0 runs.
            profileActivity.progressBar.setVisibility(View.VISIBLE);
            (new ProfileUpdateTask(profileActivity, 0)).execute();
         } else {
            AlertDialog profileDialog = (new AlertDialog.Builder(profileActivity)).create();
            profileDialog.setTitle(R.string.navigation_profile);
            if (emailValid) {
               profileDialog.setMessage(profileActivity.getString(R.string.profile_validation_message));
            } else {
               profileDialog.setMessage(profileActivity.getString(R.string.settings_valid_email_valid));
            }

            profileDialog.setButton(DialogInterface.BUTTON_POSITIVE, profileActivity.getString(R.string.signup_alert_ok), new DialogActionListener(profileActivity, 6));
            profileDialog.show();
         }
         break;
      case 12:
         // Plays the click sound, then opens PMActivity with the "load_credit" and "rates" extras
         // both set to true.
         RateActivity rateActivity = (RateActivity)obj;
         if (((AudioManager)rateActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && rateActivity.soundEnabled) {
            rateActivity.clickSound.start();
         }

         Intent rateIntent = new Intent(rateActivity, PMActivity.class);
         rateIntent.putExtra("load_credit", true);
         rateIntent.putExtra("rates", true);
         rateActivity.startActivity(rateIntent);
         break;
      case 13:
         SignupSlider signupSlider = (SignupSlider)obj;
         if (((AudioManager)signupSlider.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && signupSlider.soundEnabled) {
            signupSlider.clickSound.start();
         }

         signupSlider.startActivity(new Intent(signupSlider, PMActivity.class));
         break;
      case 14:
         // Name update: no click sound is played.
         UpdateEmailActivity updateEmailActivity = (UpdateEmailActivity)obj;
         updateEmailActivity.firstName = updateEmailActivity.firstNameInput.getText().toString();
         updateEmailActivity.lastName = updateEmailActivity.lastNameInput.getText().toString();
         updateEmailActivity.email = updateEmailActivity.emailInput.getText().toString();
         Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(updateEmailActivity.email).matches();
         // Whether ApiTask kind 21 runs depends only on the first and last names being non-empty;
         // the email text is stored as entered.
         if (!updateEmailActivity.firstName.equals("") && !updateEmailActivity.lastName.equals("")) {
            updateEmailActivity.progressBar.setVisibility(View.VISIBLE);
            (new ApiTask(updateEmailActivity, 21)).execute();
         } else {
            AlertDialog updateDialog = (new AlertDialog.Builder(updateEmailActivity)).create();
            updateDialog.setTitle(R.string.navigation_profile);
            updateDialog.setMessage(updateEmailActivity.getString(R.string.update_fname_lname));
            updateDialog.setButton(DialogInterface.BUTTON_POSITIVE, updateEmailActivity.getString(R.string.add_card_act_alert_ok), new DismissClickListener(0));
            updateDialog.show();
         }
         break;
      }
   }
}
