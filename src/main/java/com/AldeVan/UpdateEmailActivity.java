/*
 * Lets the user edit first name, last name and email and see a profile picture, then reacts to the
 * UpdateUserProfile service result. onCreate seeds both the name and email fields and the inputs
 * from the "USER" preferences. onResume fills the picture from the stored PROFILE_PIC value or
 * from a default drawable, and onActivityResult replaces it with a gallery or camera image. On a
 * successful result, FensaLioFinished writes whatever the firstName, lastName and email fields
 * hold at that moment back to the same preferences and moves on to LoginSlider.
 */
package com.AldeVan;

import loaders.ProfileImageLoader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.MyAccount.UpdateUserProfileResponse;

import androidx.appcompat.app.AlertDialog;
import app.ui.AppBaseActivity;
import app.ui.ClickDispatcher;

import app.ui2.DismissClickListener;
import connection.ConnectionHelper;

/**
 * Profile screen for first name, last name, email and picture. The fields start from the "USER"
 * preferences, and the UpdateUserProfile result is handled in FensaLioFinished.
 */
public class UpdateEmailActivity extends AppBaseActivity
  implements IFensaLioEvents
{
  /**
   * Boxed flag taken from the "back_enabled" extra, false when absent; it gates both the back key
   * and the up arrow, and is only set in onCreate.
   */
  public Boolean backEnabled;
  public EditText emailInput;
  /**
   * Three parts after the split: index 0 login id, 1 reference number, 2 key.
   */
  public String[] credentials;
  public EditText firstNameInput;
  public String firstName;
  public EditText lastNameInput;
  public String lastName;
  public String pmuid;
  public ProgressBar progressBar;
  public String email;
  /**
   * Set from three places: onResume, the gallery result and the camera result.
   */
  public ImageView proflePic;

  @Override
  public final void FensaLioEndedRequest()
  {
    Log.e("FensaLio", "Wsdl2CodeEndedRequest");
  }

  @Override
  public final void FensaLioFinished(String methodName, Object result)
  {
    Log.e("FensaLio", "Wsdl2CodeFinished");
    Log.e("FensaLio", methodName);
    // The bar is hidden for every finished request, whatever the method name.
    this.progressBar.setVisibility(View.GONE);
    // Any other method name only hides the progress bar.
    if (methodName.equals("UpdateUserProfile"))
    {
      UpdateUserProfileResponse response = (UpdateUserProfileResponse)result;
      Log.e("FensaLio result", response.success);
      // The check is an exact, case-sensitive string match: "True" saves and continues, while
      // "true" or "False" falls to the alert.
      if (response.success.equals("True"))
      {
        // commit() writes synchronously, so the stored name and email are
        // on disk before LoginSlider starts.
        SharedPreferences.Editor editor = getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
        editor.putString("FNAME", this.firstName);
        editor.putString("LNAME", this.lastName);
        editor.putString("EMAIL", this.email);
        editor.commit();
        startActivity(new Intent(this, LoginSlider.class));
      }
      else
      {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(R.string.update_profile);
        // Shows the server's response text, a line break, then the support request string.
        dialog.setMessage(response.response + "\n" + getString(R.string.pls_contact_support));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.signup_alert_ok), new DismissClickListener(1));
        dialog.show();
      }
    }
  }

  @Override
  public final void FensaLioFinishedWithException(Exception exception)
  {
    Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    // Posted with runOnUiThread so the views are touched on the main thread, whatever thread
    // reports the failure.
    runOnUiThread(() -> {
      this.progressBar.setVisibility(View.GONE);
      ConnectionHelper.showError(this);
    });
  }

  @Override
  public final void FensaLioStartedRequest()
  {
    Log.e("FensaLio", "Wsdl2CodeStartedRequest");
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK, so a cancelled pick or capture leaves the picture unchanged.
    if (resultCode == -1)
    {
      // Request code 1 means the gallery and 2 the camera; any other code is ignored.
      if (requestCode != 1)
      {
        // Picture taken with the camera
        if (requestCode == 2)
        {
          // Shows the Bitmap that the capture result carries under the "data" extra.
          this.proflePic.setImageBitmap((Bitmap)data.getExtras().get("data"));
        }
      }
      else
      {
        // Picture picked from the gallery
        Uri imageUri = data.getData();
        // "_data" is the media column holding the file path for the picked content URI.
        String[] projection = { "_data" };
        Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
        // A provider with no cursor, no row or no "_data" column leaves the picture as it is.
        if (cursor == null) return;
        if (!cursor.moveToFirst() || cursor.getColumnIndex(projection[0]) < 0) { cursor.close(); return; }
        String path = cursor.getString(cursor.getColumnIndex(projection[0]));
        cursor.close();
        // BitmapFactory.decodeFile returns null for a path it cannot decode, which clears the
        // image view.
        this.proflePic.setImageBitmap(BitmapFactory.decodeFile(path));
      }
    }
  }

  @Override
  public final void onBackPressed()
  {
    // When back is disabled the press is swallowed and the screen stays open.
    if (this.backEnabled.booleanValue())
      finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.profile_layout);
    setTitle(R.string.update_profile);
    Intent intent = getIntent();
    this.pmuid = intent.getStringExtra("PMUID");
    this.backEnabled = Boolean.valueOf(intent.getBooleanExtra("back_enabled", false));
    intent.getStringExtra("PHONE_NUMBER");
    this.progressBar = ((ProgressBar)findViewById(R.id.progressBar));
    this.progressBar.setVisibility(View.GONE);
    this.firstNameInput = ((EditText)findViewById(R.id.first_name));
    this.lastNameInput = ((EditText)findViewById(R.id.last_name));
    this.emailInput = ((EditText)findViewById(R.id.email));
    this.proflePic = ((ImageView)findViewById(R.id.profile_pic));
    // Service login id, reference number and key
    this.credentials = "LOGIN_ID|LOGIN_REF_NUMBER|LOGIN_KEY".split("\\|");
    ((Button)findViewById(R.id.continue_bt)).setOnClickListener(new ClickDispatcher(this, 14));
    // The up arrow appears only when back is allowed, matching the rule in onBackPressed.
    getSupportActionBar().setDisplayHomeAsUpEnabled(this.backEnabled.booleanValue());
    SharedPreferences preferences = getSharedPreferences("USER", Context.MODE_PRIVATE);
    this.firstName = preferences.getString("FNAME", null);
    this.lastName = preferences.getString("LNAME", null);
    this.email = preferences.getString("EMAIL", null);
    this.firstNameInput.setText(this.firstName);
    this.lastNameInput.setText(this.lastName);
    try
    {
      if ((this.email != null) && (!this.email.equals("None@none.com")))
        this.emailInput.setText(this.email);
    }
    catch (Exception exception)
    {
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == android.R.id.home)
    {
      // Routing the up arrow through onBackPressed makes it obey back_enabled too.
      onBackPressed();
      return true;
    }
    return false;
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    // Read again on every resume, so a picture stored while the user was away shows on return.
    String profilePic = getSharedPreferences("USER", Context.MODE_PRIVATE).getString("PROFILE_PIC", null);
    if (profilePic != null)
    {
      runOnUiThread(new ProfileImageLoader(this, profilePic, 5));
    }
    else
    {
      Drawable drawable = getResources().getDrawable(R.drawable.default_profile_pic);
      this.proflePic.setImageDrawable(drawable);
    }
  }
}
