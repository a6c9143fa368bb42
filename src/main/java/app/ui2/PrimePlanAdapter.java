/*
 * Fills a list with one row per plan in a VectorPrimePlans list. Each row shows the actual price
 * struck through, the offer price and a validity label. The row whose index was passed to the
 * constructor is marked as selected.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.PrimePlans;
import com.FensaLio.WebServices.App_Services.VectorPrimePlans;

public final class PrimePlanAdapter extends ArrayAdapter{

    public final Activity activity;
    public final VectorPrimePlans plansList;

    public PrimePlanAdapter(Activity a, VectorPrimePlans vectorPrimePlans, int position) {
        super(a, R.layout.prime_collection_layout, vectorPrimePlans);
        this.activity = a;
        this.plansList = vectorPrimePlans;
        // The field initializer's -1 runs before the constructor body, so this value replaces it;
        // passing -1 selects no row.
        this.selectedPosition = position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Activity a = this.activity;
        LayoutInflater inflater = a.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.prime_collection_layout, null, true);
        SharedPreferences pref = a.getSharedPreferences("USER", Context.MODE_PRIVATE);
        pref.getString("IsPrime",null);
        LinearLayout primeLayout= (LinearLayout) rowView.findViewById(R.id.prime);
        TextView desc = (TextView) rowView.findViewById(R.id.name_pm);
        TextView amount=(TextView) rowView.findViewById(R.id.prime_name);
        TextView desc_off = (TextView) rowView.findViewById(R.id.amount_pm);
        // position indexes plansList directly, so it has to be below the list size that the
        // ArrayAdapter reports.
        PrimePlans plans= plansList.get(position);
        // Prices are shown as "$" followed by the raw field, so an actualPrice of 9.99 gives
        // "$9.99".
        desc.setText("$"+plans.actualPrice);
        primeLayout.setVisibility(View.VISIBLE);
        desc.setBackgroundResource(R.drawable.strike_through);
        desc_off.setText("$"+plans.offerPrice);
        amount.setText(plans.validity+" "+"Validity");
        // Each row is newly inflated, so rows start unselected and only the row matching
        // selectedPosition is set to selected.
        if (position==this.selectedPosition){
            primeLayout.setSelected(true);
        }
        return rowView;
    }

    public int selectedPosition = -1;

}
