/*
 * Reads the bundled privacy.html asset into memory as UTF-8 text and hands the whole string to the
 * WebView in the shared terms layout. The toolbar's up button closes the screen. A click sound is
 * created once in onCreate and released in onDestroy. It plays on a menu tap only when the phone's
 * ringer is normal and the "Sound" setting in CommonPrefs is on.
 */
package com.AldeVan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.AppBaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Shows the bundled privacy.html in a WebView, as TermsActivity shows terms.html.
 */
public class PrivacyActivity extends AppBaseActivity {
  public MediaPlayer clickSound;
  public Boolean soundEnabled;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is the same layout the terms screen uses, so it must contain a view with id webView.
    setContentView(R.layout.terms_layout);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    setTitle(R.string.privacy_policy);

    clickSound = MediaPlayer.create(this, R.raw.mouse_click);
    SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
    // A user who never set the option gets sound on, since the default is true.
    soundEnabled = prefs.getBoolean("Sound", true);

    WebView webView = (WebView) findViewById(R.id.webView);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDisplayZoomControls(true);

    AssetManager assetManager = getBaseContext().getAssets();
    try {
      InputStream is = assetManager.open("privacy.html", AssetManager.ACCESS_STREAMING);
      Writer writer = new StringWriter();
      // The text is copied in chunks of up to 1024 chars; a 2500-char file takes reads of 1024,
      // 1024 and 452, then read returns -1.
      char[] buffer = new char[1024];
      Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      int n;
      while ((n = reader.read(buffer)) != -1) {
        writer.write(buffer, 0, n);
      }
      is.close();
      // The page is passed as a string, not a URL, so it has no base for relative links.
      webView.loadDataWithBaseURL(null, writer.toString(), "text/html", "utf-8", null);
    } catch (IOException e) {
      // If the asset cannot be read, only the stack trace is printed and the WebView stays empty.
      e.printStackTrace();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundEnabled) {
      clickSound.start();
    }
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    // Returning false leaves any other item to the default handling.
    return false;
  }

  @Override
  protected void onDestroy() {
    if (clickSound != null) {
      clickSound.release();
      // Setting the field to null after release keeps a later check from touching the released
      // player.
      clickSound = null;
    }
    super.onDestroy();
  }
}
