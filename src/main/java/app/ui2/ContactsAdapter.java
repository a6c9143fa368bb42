/*
 * Renders a sectioned contact list from two sources: items, an ordered list mixing HeaderItem
 * section titles with TextHolder rows whose text is an index into the Realm contacts results. Each
 * contact row shows the name, a rounded photo loaded by Picasso from the contact's provider photo
 * URI, and a country flag chosen from the first phone record. The item list, not the Realm
 * results, decides the count and positions. So items must be assigned before the list asks for
 * rows, and each index it holds must be valid in contacts.
 */
package app.ui2;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.AldeVan.R;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import country.CountryInfo;
import io.realm.RealmResults;

import java.util.List;

public final class ContactsAdapter extends ArrayAdapter {
    public final Activity activity;
    /**
     * Not set by the constructor; getCount dereferences it, so it must be assigned before the
     * adapter is used.
     */
    public List items;
    public final RealmResults contacts;
    public final String countryCode;

    /**
     * Two view types keep recycled header and contact layouts apart.
     */
    public final int getViewTypeCount() {
        return 2;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final int getCount() {
        return this.items.size();
    }

    public ContactsAdapter(FragmentActivity fragmentActivity, RealmResults contactList, String str) {
        super(fragmentActivity, R.layout.contact_row, contactList);
        this.activity = fragmentActivity;
        this.contacts = contactList;
        this.countryCode = str;
    }

    /**
     * Type 1 for section headers and 0 for every other item, matching the two layouts inflated in
     * getView.
     */
    public final int getItemViewType(int position) {
        if (this.items.get(position) instanceof HeaderItem) {
            return 1;
        }
        return 0;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        int itemViewType = this.getItemViewType(position);
        Activity activity = this.activity;
        if (itemViewType == 0) {
            // For example, an item whose text is "4" shows the fifth contact; text that is not a
            // number throws NumberFormatException.
            int contactIndex = Integer.parseInt(((TextHolder) this.items.get(position)).text);
            Contact contact = (Contact) this.contacts.get(contactIndex);
            ItemViewHolder holder;
            // A recycled view already carries its ItemViewHolder as its tag, so the findViewById
            // lookups happen only on first inflation.
            if (view == null) {
                view = activity.getLayoutInflater().inflate(R.layout.contact_row, viewGroup, false);
                holder = new ItemViewHolder();
                holder.label = (TextView) view.findViewById(R.id.row_title);
                holder.icon = (ImageView) view.findViewById(R.id.row_icon);
                holder.badge = (ImageView) view.findViewById(R.id.flag_img);
                view.setTag(holder);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }
            int contactId = contact.getContactId();
            // Appends the contact id and the photo path segment to the Contacts content URI.
            Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), "photo");
            RoundedTransformationBuilder imageOptions = new RoundedTransformationBuilder();
            imageOptions.cornerRadius(30.0f);
            imageOptions.oval(false);
            Transformation transformation = imageOptions.build();
            RequestCreator request = Picasso.with(activity).load(uri.toString());
            request.fit();
            request.transform(transformation);
            request.centerCrop();
            request.into(holder.icon);
            holder.label.setText(contact.getName());
            // Clearing the flag first stops a recycled row from keeping the previous contact's
            // flag when no new one is found.
            holder.badge.setImageDrawable(null);
            try {
                // An empty phone list throws here and lands in the outer catch, leaving the row
                // without a flag.
                int length = ((UserRecord) contact.getPhones().get(0)).getEmail().length();
                String code = this.countryCode;
                try {
                    // Numbers longer than 10 characters are looked up by findRegion to get their
                    // own region; shorter ones use the adapter's country code. For example, a
                    // 12-character number gets its region's flag, while a 10-character one gets
                    // flag_ plus the lowercased country code.
                    if (length > 10) {
                        CountryInfo region = PhoneCountryCodes.findRegion(((UserRecord) contact.getPhones().get(0)).getEmail(), code);
                        if (region != null) {
                            // The drawable is looked up by name; getIdentifier returns 0 when no
                            // drawable has that name.
                            int identifier = activity.getResources().getIdentifier("flag_" + region.code.toLowerCase(), "drawable", activity.getPackageName());
                            holder.badge.setImageResource(identifier);
                        }
                    } else {
                        int identifier = activity.getResources().getIdentifier("flag_" + code.toLowerCase(), "drawable", activity.getPackageName());
                        holder.badge.setImageResource(identifier);
                    }
                } catch (Exception exception) {}
            } catch (Exception exception) {
                // the flag stays unset when the number or its country can't be resolved
            }
            return view;
        }
        // A recycled view is reused as is, because getItemViewType keeps header views from being
        // handed to contact rows.
        if (view == null) {
            view = (LinearLayout)activity.getLayoutInflater().inflate(R.layout.contact_section, viewGroup, false);
        }
        HeaderItem header = (HeaderItem)this.items.get(position);
        ((TextView)view.findViewById(R.id.section_title)).setText(header.title.toUpperCase());
        return view;
    }
}
