/*
 * Shows the update layout and sends the user to this app's store page, first through a market: URI
 * and then, if no app handles that, through the store's web address, with a toast when neither
 * opens. Back presses are ignored.
 */
package com.AldeVan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class UpdateAppActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.update_app_layout);
  }

  /**
   * Public with a single View parameter, the signature a layout's onClick attribute needs.
   */
  public void showAppRating(View view) {
     boolean marketFound = false;
     Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.AldeVan"));
     try {
         startActivity(intent);
         marketFound = true;
     } catch (ActivityNotFoundException e) {
     }
     if (marketFound) {
         return;
     }
     // No store app installed: fall back to the web page
     intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.AldeVan"));
     try {
         startActivity(intent);
         marketFound = true;
     } catch (ActivityNotFoundException e2) {
         marketFound = false;
     }
     if (!marketFound) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, R.string.update_app_toast, 0).show();
     }
 }

  // Back is disabled on this screen
  @Override
  public final void onBackPressed() {
  }
}
