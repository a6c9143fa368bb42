/*
 * Shows call rates for one country passed in the starting intent: its name, its flag, and the
 * AccountRecord rows whose country field equals the upper-case country code, listed in a grid
 * through CallRecordAdapter. The Realm instance opened for that query stays open in a field while
 * the grid uses the results, and onDestroy closes it along with the click sound. One button starts
 * a call to the dial code, another runs the add-credit action, and the up arrow plays the click
 * and finishes.
 */
package com.AldeVan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ClickDispatcher;

import app.ui.AppBaseActivity;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import app.ui2.NavigationClickListener;
import app.ui2.AccountRecord;
import app.ui2.CallRecordAdapter;

import text.CountryFlagNames;

public class RateActivity extends AppBaseActivity {

  public Boolean soundEnabled;
  public GridView rateGrid;
  public MediaPlayer clickSound;
  /**
   * Kept open for the life of the screen because the results handed to the adapter are read
   * through it.
   */
  private Realm realm;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rate_layout);

    // Get data
    Intent intent = getIntent();
    String countryName = intent.getStringExtra("country_name");
    String countryCode = intent.getStringExtra("country_code");
    String dialCode = intent.getStringExtra("dial_code");
    // The country_code extra is required; without it toLowerCase throws and the screen fails to
    // start.
    String countryCodeLower = countryCode.toLowerCase();
    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

    clickSound = MediaPlayer.create(this, R.raw.mouse_click);
    SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
    this.soundEnabled = prefs.getBoolean("Sound", true);

    Button call = (Button) findViewById(R.id.call_now);
    call.setOnClickListener(new NavigationClickListener(this, dialCode, 2));
    Button credit = (Button) findViewById(R.id.add_credit);
    credit.setOnClickListener(new ClickDispatcher(this, 12));

    setTitle("Rate - " + countryName);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    this.rateGrid = (GridView) findViewById(R.id.gridview);

    ((TextView) findViewById(R.id.country_name)).setText(countryName);
    ImageView flag = (ImageView) findViewById(R.id.country_image);
    Context context = flag.getContext();
    // getIdentifier looks up a drawable whose name is built from "flag_" and the lower-case code;
    // with no match it returns 0 and no flag is shown.
    flag.setImageResource(context.getResources().getIdentifier(CountryFlagNames.concat("flag_", countryCodeLower), "drawable", context.getPackageName()));

    // Rates stored for this country code
    this.realm = Realm.getDefaultInstance();
    RealmQuery query = this.realm.where(AccountRecord.class);
    // The code goes to lower case and back to upper case, so "gb" and "Gb" both query "GB".
    String countryCodeUpper = countryCodeLower.toUpperCase();
    query.equalTo("country", countryCodeUpper);
    RealmResults results = query.findAll();
    for (AccountRecord record : (Iterable<AccountRecord>) results) {
    }
    CallRecordAdapter adapter = new CallRecordAdapter(this, results);
    this.rateGrid.setAdapter(adapter);
    this.rateGrid.setClipChildren(true);
  }

  @Override
  protected void onDestroy() {
    if (this.clickSound != null) {
      this.clickSound.release();
      this.clickSound = null;
    }
    if (this.realm != null) {
      this.realm.close();
      this.realm = null;
    }
    super.onDestroy();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      // The click plays only in normal ringer mode with the Sound pref on; soundEnabled is unboxed
      // here and is always set in onCreate.
      if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && this.soundEnabled) {
        this.clickSound.start();
      }
      finish();
      return true;
    }
    return false;
  }
}
