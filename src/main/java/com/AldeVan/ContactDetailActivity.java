/*
 * Shows one contact's details, looked up in the default Realm by the "person_id" extra. The
 * contact's name becomes the title, and its photo is loaded from the device contacts provider
 * through Picasso in rounded form. ContactDetailAdapter lists its rows, using the stored country
 * code. The Realm instance opened in onCreate stays open while the activity lives, because the
 * Contact it returned is a live object tied to it. onDestroy closes that instance and releases the
 * click player.
 */
package com.AldeVan;

import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.content.Context;

import app.ui.AppBaseActivity;

import app.ui2.Contact;
import app.ui2.ContactDetailAdapter;
import app.ui2.ItemClickDispatcher;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import io.realm.RealmQuery;
import io.realm.Realm;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import com.squareup.picasso.Transformation;

import utils.AppUtils;

public class ContactDetailActivity extends AppBaseActivity {

    public ListView listView;
    public ImageView imageView;
    public String countryCode;
    public MediaPlayer clickPlayer;
    public Boolean clickEnabled;
    private Realm realm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_detail_layout);

        Intent i = getIntent();
        // -1 when the extra is missing. The extra must name a stored contact, since findFirst
        // yields null on no match and contact is used without a check.
        int id = i.getIntExtra("person_id", -1);
        listView = (ListView) findViewById(R.id.listview);
        imageView = findViewById(R.id.contact_img);

        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        clickPlayer = MediaPlayer.create(this, R.raw.mouse_click);

        SharedPreferences sharedPreferences = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        clickEnabled = sharedPreferences.getBoolean("Sound", true);

        realm = Realm.getDefaultInstance();
        RealmQuery<Contact> query = realm.where(Contact.class);
        query.equalTo("contactId", id);
        Contact contact = (Contact) query.findFirst();

        setTitle(contact.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The stored contactId is turned into the provider's contact URI, and the photo directory
        // is appended to reach that contact's photo.
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.getContactId());
        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

        RoundedTransformationBuilder options = new RoundedTransformationBuilder();
        // A 100dp corner radius on a view 200dp across rounds it to a full circle; smaller views
        // are rounded at least as fully.
        options.cornerRadiusDp(100.0F);
        options.oval(false);
        Transformation transformation = options.build();
        RequestCreator request = Picasso.with(this).load(photoUri.toString());
        request.noFade();
        request.transform(transformation);
        // fit waits until imageView is measured and then scales the photo to the view's size.
        request.fit();
        request.into(imageView);

        SharedPreferences result = getSharedPreferences("USER", Context.MODE_PRIVATE);
        String phoneNumber = result.getString("PHONE_NUMBER", "");
        // An empty string when no country code was saved; the adapter receives it unchanged.
        countryCode = result.getString("COUNTRY_CODE", "");
        String PMUID = result.getString("PMUID", "");
        PMUID = AppUtils.encodeUserId(PMUID);

        ContactDetailAdapter adapter = new ContactDetailAdapter(this, contact, countryCode);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ItemClickDispatcher(this, 2));
    }

    @Override
    protected void onDestroy() {
        if (clickPlayer != null) {
            clickPlayer.release();
            clickPlayer = null;
        }
        // Closing the Realm ends the life of the Contact handed to the adapter, so nothing may
        // read it after this point.
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:

                AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
                // The click plays only in normal ringer mode with the Sound preference on.
                if(am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && clickEnabled)
                {
                    clickPlayer.start();
                }

                finish();
                return true;
            default:
                return false;
        }
    }
}
