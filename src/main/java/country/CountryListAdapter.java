/*
 * Gives a ListView one row per CountryInfo, showing flag, name and dial code. The list is held by
 * reference, not copied, so changes made to it by the owner show after notifyDataSetChanged. Each
 * flag image is looked up by resource name, built from the country code.
 */
package country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.AldeVan.R;

import java.util.List;
import java.util.Locale;

/** Rows of flag, name and dial code for a list of countries; the list may change under it. */
public class CountryListAdapter extends BaseAdapter {
    public final Context context;
    public final List<CountryInfo> countries;

    public CountryListAdapter(Context context, List<CountryInfo> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list is filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and every field is overwritten below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.country_picker_row, parent, false);
        CountryInfo country = countries.get(position);
        ((TextView) row.findViewById(R.id.country_picker_name)).setText(country.name);
        ((TextView) row.findViewById(R.id.country_picker_dial_code)).setText(country.dialCode);
        // For code "GB" this looks up drawable "flag_gb". Locale.ENGLISH keeps the lowercasing the
        // same on every device locale, e.g. a Turkish one.
        int flag = context.getResources().getIdentifier("flag_" + country.code.toLowerCase(Locale.ENGLISH),
                "drawable", context.getPackageName());
        ((ImageView) row.findViewById(R.id.country_picker_flag)).setImageResource(flag);
        return row;
    }
}
