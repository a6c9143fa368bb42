/*
 * Binds Realm query results to list rows in one of three layouts, chosen by a fixed mode. Mode 0
 * renders account-history rows from CallRecord entries, and mode 1 renders per-country rate rows
 * from AccountRecord entries. Any other mode renders recent-call rows with a contact photo and a
 * name refreshed from the stored contacts. Only the recent-call layout recycles views through a
 * ViewHolder; the other two inflate a new row on every call.
 */
package app.ui2;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AldeVan.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.realm.RealmQuery;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CallRecordAdapter extends ArrayAdapter {
    public final Activity activity;
    public final int mode;

    /**
     * Kept as a plain object and cast back to RealmResults in getView, so rows read the live
     * results passed to the constructor.
     */
    public final Object results;

    public CallRecordAdapter(Activity context, io.realm.RealmResults values, int mode) {
        super(context, R.layout.recent_item_layout, values);
        this.mode = mode;
        this.activity = context;
        this.results = values;
    }


    /**
     * This rate-list constructor fixes the mode to 1, so getView uses the rate layout.
     */
    public CallRecordAdapter(Activity context, io.realm.RealmResults rate) {
        super(context, R.layout.rate_collection_layout, rate);
        this.mode = 1;
        this.activity      = context;
        results = rate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater;
        View rowView;

        switch (mode){
            case 0:
                inflater = activity.getLayoutInflater();
                rowView = inflater.inflate(R.layout.account_history_item, null, true);
                TextView title = (TextView) rowView.findViewById(R.id.contact_name);
                TextView subtitle = (TextView) rowView.findViewById(R.id.contact_date);
                TextView priceLabel = (TextView) rowView.findViewById(R.id.amount);
                CallRecord item = (CallRecord) ((io.realm.RealmResults) results).get(position);
                // Stored dates put a T between the date and the time. Replacing it with a space
                // lets the pattern below parse them.
                String dateStr = item.getDate().toString().replace("T", " ");
                try {
                    SimpleDateFormat oldDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date result = oldDate.parse(dateStr);
                    new DateFormat();
                    // The result shows the month abbreviation, the day, a 12-hour time and AM/PM,
                    // so 14:30:00 appears as 02:30 PM. If parsing throws, the catch keeps the
                    // unformatted text and the row still shows something.
                    dateStr = DateFormat.format("MMM dd hh:mm aaa", result).toString();
                }
                catch(Exception e) {
                }

                title.setText(item.getContactName().toString());
                subtitle.setText(dateStr);
                priceLabel.setText("$" + item.getCost());
                return rowView;
            case 1:
                inflater = activity.getLayoutInflater();
                rowView = inflater.inflate(R.layout.rate_collection_layout, null, true);
                LinearLayout container = (LinearLayout)rowView.findViewById(R.id.rate);
                container.setVisibility(View.VISIBLE);
                TextView txtName = (TextView) rowView.findViewById(R.id.name_txt_rate);
                TextView txtAmount = (TextView) rowView.findViewById(R.id.amount_txt_rate);
                AccountRecord rate = (AccountRecord) ((io.realm.RealmResults) results).get(position);
                String currencyCode = rate.getRate();

                // Multiplying by 100 turns the stored rate into cents, so 0.0345 becomes 3.45. A
                // rate that is not numeric throws NumberFormatException out of getView.
                Float currencyValue = Float.parseFloat(currencyCode) * 100;
                DecimalFormat df;
                // Fixing US symbols makes the formatter write a dot as the decimal separator,
                // which Float.valueOf needs to read the text back. The pattern keeps at most two
                // decimals.
                df = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
                Float roundedValue = Float.valueOf(df.format(currencyValue));
                String theCode;
                // Values of 100 cents or more are shown in dollars: a rate of 1.25 becomes 125 and
                // displays as 1.25 with a $/min suffix, while 3.45 keeps a cent suffix.
                if (roundedValue >= 100) {
                    theCode = Float.toString(roundedValue / 100) + "</font><small><sup><i>$/min</i></sup></small>";
                }
                else {
                    theCode = Float.toString(roundedValue) + "</font><small><sup><i>\u00a2/min</i></sup></small>";
                }

                // Html.fromHtml turns the small, sup and i tags into spans, so the unit renders as
                // a small raised italic suffix after the number.
                Spanned htmlCurrency = Html.fromHtml(theCode);

                txtName.setText(rate.getCountryName());
                txtAmount.setText(htmlCurrency);
                return rowView;

            default:
                // A recycled row reuses the holder stored in its tag and skips the findViewById
                // lookups. A new row is inflated against the parent without being attached to it.
                if(convertView==null){
                    inflater = activity.getLayoutInflater();
                    convertView = inflater.inflate(R.layout.recent_item_layout, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.profilePic = (ImageView) convertView.findViewById(R.id.profile_pic);
                    viewHolder.nameText = (TextView) convertView.findViewById(R.id.contact_name);
                    viewHolder.dateText = (TextView) convertView.findViewById(R.id.contact_date);
                    convertView.setTag(viewHolder);
                }else{
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                CallRecord record = (CallRecord) ((io.realm.RealmResults) results).get(position);
                String dateStrTime = record.getDate().toString().replace("T", " ");
                try {
                    SimpleDateFormat oldDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date result = oldDate.parse(dateStrTime);
                    new DateFormat();
                    dateStrTime = DateFormat.format("MMM dd hh:mm aaa", result).toString();
                }
                catch(Exception e) {
                }
                viewHolder.nameText.setText(record.getContactName().toString());
                viewHolder.dateText.setText(dateStrTime);


                int id = record.getContactId();

                // Builds the contact's photo URI from the contacts provider, and Picasso loads it
                // scaled to fit the image view once that view has been measured.
                Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
                Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                RequestCreator r = Picasso.with(activity).load(photoUri.toString());
                r.fit();
                r.into(viewHolder.profilePic);

                // The record's own name is shown first. It is then replaced by the name of the
                // first stored Contact whose contactId matches, if there is one. The Realm
                // instance is closed in finally, so each bind releases it.
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                try {
                    RealmQuery<Contact> query = realm.where(Contact.class);
                    query.equalTo("contactId", id);

                    io.realm.RealmResults foundContacts = query.findAll();

                    if(foundContacts.size() > 0){
                        viewHolder.nameText.setText(((Contact) foundContacts.get(0)).getName());
                    }
                } finally {
                    realm.close();
                }

                return convertView;
        }
    }

}
