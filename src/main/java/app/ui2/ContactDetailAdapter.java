/*
 * Lists one contact's phone entries, showing each with a call button, a second button wired to
 * MultiClickListener, and where possible a country flag and a rate label. It also receives the
 * web-service callbacks: when a callback reports that ReferN finished, it shows an alert with an
 * OK button, and the other callbacks only log. Row views are recycled through an AccountViewHolder
 * kept in each view's tag.
 */
package app.ui2;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.ReferNResponse;

import app.ui.ClickDispatcher;

import country.CountryInfo;

public final class ContactDetailAdapter extends ArrayAdapter implements IFensaLioEvents {

    public final Activity activity;
    /**
     * The phone list of the contact passed to the constructor, which is the same list handed to
     * the ArrayAdapter superclass. getView reads rows from it by position.
     */
    public final io.realm.RealmList contacts;
    public MediaPlayer clickPlayer;
    public Boolean soundEnabled;
    public final Contact contact;
    public final String countryCode;
    public ContactDetailAdapter(Activity context, Contact theContact, String country) {
        super(context, R.layout.contact_detail_row, theContact.getPhones());
        this.activity      = context;
        contact                 = theContact;
        contacts                = theContact.getPhones();
        countryCode             = country;
    }

    @Override
    public void FensaLioFinished(String functionName, Object data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", functionName);
        if (functionName.equals("ReferN")) {

            ReferNResponse dataLocal = (ReferNResponse)data;


            AlertDialog inviteAlert = new AlertDialog.Builder(activity).create();
            inviteAlert.setTitle(R.string.contact_detail_adapter_alert_title);
            inviteAlert.setMessage(activity.getString(R.string.contact_detail_adapter_alert_message));

            inviteAlert.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.contact_detail_adapter_alert_ok),  new DialogActionListener(this,3));
            inviteAlert.show();
        }
    }
    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    }
    @Override
    public void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }
    @Override
    public void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AccountViewHolder holder;
        // This local shadows the contact field. From here on, contact means the entry at this
        // position, so the row texts come from that entry's getLastName and getFirstName.
        UserRecord contact = (UserRecord) contacts.get(position);
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // The click player is created once; the sound preference is refreshed on every row bind.
        // Sound defaults to true when the preference is unset.
        if (clickPlayer == null) {
            clickPlayer = MediaPlayer.create(getContext(),R.raw.mouse_click);
        }

        SharedPreferences prefs = getContext().getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        soundEnabled = prefs.getBoolean("Sound", true);

        String deviceToken = "YOUR_APP_ID|YOUR_ACCOUNT_ID|YOUR_API_TOKEN";
        String[] token = deviceToken.split("\\|");

        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(R.layout.contact_detail_row, parent, false);

            holder = new AccountViewHolder();
            holder.titleText =         (TextView) convertView.findViewById(R.id.contact_number);
            holder.subtitleText =         (TextView) convertView.findViewById(R.id.contact_type);
            holder.priceText =         (TextView) convertView.findViewById(R.id.rate_txt);
            holder.thumbnail =    (ImageView) convertView.findViewById(R.id.flag_img);
            holder.badge =              (ImageView) convertView.findViewById(R.id.call_img);
            holder.statusIcon =    (ImageView) convertView.findViewById(R.id.invite_img);

            convertView.setTag(holder);
        } else {
            holder = (AccountViewHolder) convertView.getTag();
        }
        holder.titleText.setText(contact.getLastName());
        holder.subtitleText.setText(contact.getFirstName());
        // Each button carries its row position as a tag, and fresh listeners are attached on every
        // bind, so a recycled row's buttons act on its current position.
        holder.badge.setTag(Integer.valueOf(position));
        holder.badge.setOnClickListener(new ClickDispatcher(this,3));
        holder.statusIcon.setTag(Integer.valueOf(position));
        holder.statusIcon.setOnClickListener(new MultiClickListener(position, 0, this));

        // The price and flag views are cleared first, so any exception here leaves them empty
        // rather than showing a recycled row's previous values.
        holder.priceText.setText("");
        holder.thumbnail.setImageDrawable(null);
        try {
            // The entry's getEmail value is used as the phone number. A value longer than 10
            // characters is looked up with getCountryInfo to find its own country. A shorter one
            // is given the adapter's countryCode.
            int length = contact.getEmail().length() ;
            if (length > 10) {
                String priceString;
                CountryInfo info  = PhoneCountryCodes.getCountryInfo(  contact.getEmail(),countryCode);
                // Inside this branch, this local shadows the countryCode field and holds the code
                // found for the number.
                String countryCode;

                if (info != null) {
                    countryCode = info.code;
                    String zipCode  = info.dialCode;
                    String localPhone = contact.getEmail();
                    // For +1 numbers, a leading 1 is added when it is missing, so the rate lookup
                    // sees the country digit before the rest of the number.
                    if (zipCode.equals("+1") && !localPhone.startsWith("1")) {
                        localPhone = "1" + localPhone;
                    }
                    priceString = PhoneCountryCodes.getRateLabel(countryCode,localPhone);

                    holder.priceText.setText(priceString);

                    final Resources res = activity.getResources();
                    // The flag drawable is found by name: flag_ plus the lower-cased code, so US
                    // gives flag_us. getIdentifier returns 0 when no such drawable exists.
                    Integer  flagId = res.getIdentifier("flag_" + countryCode.toLowerCase()  ,"drawable",activity.getPackageName().toString());
                    holder.thumbnail.setImageResource(flagId);
                }


            }
            else {
                // Short numbers use the countryCode field for both the flag and the rate. Any
                // exception here goes to the catch below and leaves the cleared views empty.
                Integer  flagId = activity.getResources().getIdentifier("flag_" + countryCode.toLowerCase()
                        ,"drawable",activity.getPackageName().toString());
                holder.thumbnail.setImageResource(flagId);
                String priceString = PhoneCountryCodes.getRateLabel(countryCode,contact.getEmail());
                holder.priceText.setText(priceString);
            }

        } catch (Exception ex) {
        }

        return convertView;
    }
}
