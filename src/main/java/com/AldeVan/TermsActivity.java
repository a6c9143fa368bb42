/*
 * Shows terms.html from the app assets in a WebView with JavaScript and zoom controls enabled, and
 * a back arrow that plays the click sound and closes the screen. The file is read fully into a
 * string as UTF-8 and loaded as HTML data with no base URL.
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

public class TermsActivity extends AppBaseActivity {
  public android.media.MediaPlayer clickSound;
  public Boolean soundEnabled;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.terms_layout);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    setTitle(R.string.terms_service);

    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    this.clickSound = MediaPlayer.create(this, R.raw.mouse_click);
    SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
    this.soundEnabled = Boolean.valueOf(prefs.getBoolean("Sound", true));

    WebView myWebView = (WebView) findViewById(R.id.webView);
    WebSettings settings = myWebView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDisplayZoomControls(true);

    AssetManager assetManager = getBaseContext().getAssets();
    try {
      InputStream is = assetManager.open("terms.html", 3);
      String htmlText = "";

      // With a null stream the page loads as an empty string.
      if (is != null) {

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        int n;
        // Reads 1024-char chunks until the reader returns -1 and writes only the n chars each read
        // filled.
        while ((n = reader.read(buffer)) != -1) {
          writer.write(buffer, 0, n);
        }
        htmlText = writer.toString();
      }
      is.close();

      // With a null base URL the page's relative links resolve against about:blank.
      myWebView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
    } catch (IOException e) {
      // Read errors are only printed, and the WebView stays blank.
      e.printStackTrace();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    // The click plays for any menu item, before the home check.
    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.soundEnabled) {
      this.clickSound.start();
    }
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return false;
  }

  @Override
  protected void onDestroy() {
    if (this.clickSound != null) {
      this.clickSound.release();
      this.clickSound = null;
    }
    super.onDestroy();
  }
}
