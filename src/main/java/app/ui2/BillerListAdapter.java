/*
 * Builds each row of a list of billers from rate_collection_layout. A row shows the price with a
 * currency prefix and the amount received. Depending on the biller type, the filter and the stored
 * IsPrime flag, it also shows one of three sections: a plain top-up section, a prime top-up
 * section with a discounted price, or a bundle section with validity, a bulleted description and a
 * data volume. getView reads the flag from the USER preferences on every call, takes the biller at
 * the row's position and fills whichever section applies. toSmallDecimalSpan gives the price texts
 * their smaller decimal part.
 */
package app.ui2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;
import android.text.Spanned;

import androidx.fragment.app.FragmentActivity;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.Billers;
import com.FensaLio.WebServices.App_Services.VectorBillers;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BillerListAdapter extends ArrayAdapter {
    public final Activity activity;
    public final VectorBillers billers;
    /**
     * Refreshed from SharedPreferences on each getView; "1" selects the discounted branches.
     */
    public String primeFlag;
    /**
     * Currency code of rechargeAmount. DOP gets an RD$ prefix, CAD gets CA$, and any other code
     * gets $.
     */
    public final String currency;
    /**
     * Code shown after receiverAmount whenever that amount is given.
     */
    public final String receiverCurrency;
    /**
     * Lower-case biller type to show, such as "top up". When a row's lower-cased billerType
     * differs, this code shows no section for it.
     */
    public final String filter;

    public BillerListAdapter(FragmentActivity activity, VectorBillers billers,String currencyCode, String receiverCurrencyCode, String filterKey) {
        super(activity, R.layout.rate_collection_layout, billers);
        new HashMap();
        this.activity = activity;
        this.billers = billers;
        this.currency = currencyCode;
        this.receiverCurrency = receiverCurrencyCode;
        this.filter = filterKey;
    }

    // Shrinks the part from the decimal point on to half size
    public static SpannableStringBuilder toSmallDecimalSpan(String value) {
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(value);
        // String.format without a locale may write a comma, so when no '.' is found the locale's
        // decimal separator is tried. For "RD$8.50" the span covers ".50", from index 4 to 7.
        int start = value.indexOf('.');
        if (start < 0) {
            start = value.indexOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        }
        // With an inclusive end, text appended later also takes the half size.
        spannableString.setSpan(sizeSpan, start, value.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public final View getView(final int position, View view2, ViewGroup parent) {
        // A new row is inflated on every call, so each row starts from the layout's own
        // visibilities; view2 is not used.
        View rowView = activity.getLayoutInflater().inflate(R.layout.rate_collection_layout, null, true);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
        // Read on every call, so a change to IsPrime shows in the rows drawn after it.
        primeFlag = sharedPreferences.getString("IsPrime", null);
        LinearLayout users = (LinearLayout) rowView.findViewById(R.id.users);
        TextView trend = (TextView) rowView.findViewById(R.id.trend);
        TextView name = (TextView) rowView.findViewById(R.id.name);
        TextView amount = (TextView) rowView.findViewById(R.id.amount);
        LinearLayout prime = (LinearLayout) rowView.findViewById(R.id.prime);
        TextView trend_prime = (TextView) rowView.findViewById(R.id.trend_prime);
        TextView name_pm = (TextView) rowView.findViewById(R.id.name_pm);
        TextView prime_name = (TextView) rowView.findViewById(R.id.prime_name);
        TextView amount_pm = (TextView) rowView.findViewById(R.id.amount_pm);
        RelativeLayout bundle_prime = (RelativeLayout) rowView.findViewById(R.id.bundle_prime);
        TextView trend_bundle = (TextView) rowView.findViewById(R.id.trend_bundle);
        TextView bundle_name_pm = (TextView) rowView.findViewById(R.id.bundle_name_pm);
        TextView bundle_prime_name = (TextView) rowView.findViewById(R.id.bundle_prime_name);
        TextView bundle_validity = (TextView) rowView.findViewById(R.id.bundle_validity);
        LinearLayout validity_layout = (LinearLayout) rowView.findViewById(R.id.validity_layout);
        LinearLayout data_layout = (LinearLayout) rowView.findViewById(R.id.data_layout);
        TextView bundle_data = (TextView) rowView.findViewById(R.id.bundle_data);
        TextView bundle_desc = (TextView) rowView.findViewById(R.id.bundle_desc);
        bundle_desc.setMovementMethod(new ScrollingMovementMethod());
        Billers billers = this.billers.get(position);
        // rechargeAmount is a decimal string that is parsed and formatted with %.2f: "10" with DOP
        // shows as "RD$10.00".
        double rechargeAmount = Double.parseDouble(billers.rechargeAmount);
        String rewardedAmount;
        if (this.currency.equals("DOP")) {
            rewardedAmount = "RD$" + String.format("%.2f", new BigDecimal(rechargeAmount));
        } else if (this.currency.equals("CAD")) {
            rewardedAmount = "CA$" + String.format("%.2f", new BigDecimal(rechargeAmount));
        } else {
            rewardedAmount = "$" + String.format("%.2f", new BigDecimal(rechargeAmount));
        }
        // Only name gets the half-size decimals. name_pm and bundle_name_pm get the same price as
        // plain text, which the prime sections strike through as the original price.
        name.setText(toSmallDecimalSpan(rewardedAmount));
        name_pm.setText(rewardedAmount);
        bundle_name_pm.setText(rewardedAmount);
        // "Not Applicable" means there is no separate amount received, so the recharge amount is
        // shown in currency. Otherwise receiverAmount is shown in receiverCurrency.
        if (billers.receiverAmount.equals("Not Applicable")) {
            amount.setText(String.format("%.2f", new BigDecimal(rechargeAmount)) + " " + this.currency);
            amount_pm.setText(String.format("%.2f", new BigDecimal(rechargeAmount)) + " " + this.currency);
        } else {
            double amountToReceive = Double.parseDouble(billers.receiverAmount);
            amount.setText(String.format("%.2f", new BigDecimal(amountToReceive)) + " " + this.receiverCurrency);
            amount_pm.setText(String.format("%.2f", new BigDecimal(amountToReceive)) + " " + this.receiverCurrency);
        }
        // equals is called on primeFlag, so IsPrime must be present in the USER preferences.
        if (this.primeFlag.equals("1")) {
            if (billers.billerType.equals("Top Up") && this.filter.equals("top up")) {
                users.setVisibility(View.GONE);
                prime.setVisibility(View.VISIBLE);
                bundle_prime.setVisibility(View.GONE);
                name_pm.setBackgroundResource(R.drawable.strike_through);
                double primeAmount1 = Double.parseDouble(billers.rechargeAmount);
                // primeDiscount is a percentage: 10.00 with a discount of 15 gives 10 - (10 / 100)
                // × 15 = 8.50. Locale.US keeps a '.' so that parseDouble can read the value back
                // before the prefix is added.
                String primeAmount2 = String.format(Locale.US, "%.2f", primeAmount1 - (primeAmount1 / 100.0d) * ((double) billers.primeDiscount));
                if (this.currency.equals("DOP")) {
                    primeAmount2 = "RD$" + String.format("%.2f", new BigDecimal(Double.parseDouble(primeAmount2)));
                } else if (this.currency.equals("CAD")) {
                    primeAmount2 = "CA$" + String.format("%.2f", new BigDecimal(Double.parseDouble(primeAmount2)));
                } else {
                    primeAmount2 = "$" + String.format("%.2f", new BigDecimal(Double.parseDouble(primeAmount2)));
                }
                prime_name.setText(toSmallDecimalSpan(primeAmount2));

                // Only featured billers show their rank, as "Trending #n".
                if (billers.isFeatured) {
                    trend_prime.setVisibility(View.VISIBLE);
                    trend_prime.setText("Trending #" + billers.featuredRank);
                }

            } else if (this.filter.equals(billers.billerType.toLowerCase())) {
                users.setVisibility(View.GONE);
                prime.setVisibility(View.GONE);
                bundle_prime.setVisibility(View.VISIBLE);
                bundle_name_pm.setVisibility(View.VISIBLE);
                bundle_name_pm.setBackgroundResource(R.drawable.strike_through);
                double primeAmount1 = Double.parseDouble(billers.rechargeAmount);
                String primeAmountStr = String.format(Locale.US, "%.2f", primeAmount1 - (primeAmount1 / 100.0d) * ((double) billers.primeDiscount));
                if (this.currency.equals("DOP")) {
                    primeAmountStr = "RD$" + String.format("%.2f", new BigDecimal(Double.parseDouble(primeAmountStr)));
                } else if (this.currency.equals("CAD")) {
                    primeAmountStr = "CA$" + String.format("%.2f", new BigDecimal(Double.parseDouble(primeAmountStr)));
                } else {
                    primeAmountStr = "$" + String.format("%.2f", new BigDecimal(Double.parseDouble(primeAmountStr)));
                }
                bundle_prime_name.setText(toSmallDecimalSpan(primeAmountStr));
                // A validity of "0" leaves validity_layout as the layout sets it. Any other value
                // shows, for example, "30 Days".
                if (!billers.validity.equals("0")) {
                    validity_layout.setVisibility(View.VISIBLE);
                    bundle_validity.setText(billers.validity + " Days");
                }
                String[] str_alpha = billers.description.split("\\|");
                // Items in the description are separated by '|': "10 GB|Unlimited calls" becomes
                // two lines, "• 10 GB" and "• Unlimited calls".
                String modified_str = billers.description.replaceAll("\\|", "\n• ");
                for (String tmp_letter : str_alpha) {
                }
                bundle_desc.setText("• " + modified_str);
                if (billers.isFeatured) {
                    trend_bundle.setVisibility(View.VISIBLE);
                    trend_bundle.setText("Trending #" + billers.featuredRank);
                }
                // Shows the data volume (e.g. 500mb, 1.5 GB) named in the description
                Matcher matcher = Pattern.compile("\\b(\\d+(?:mb|gb))\\b|\\b(\\d+(\\.\\d+)(?:mb|gb))\\b|\\b(\\d+(?: mb| gb))\\b|\\b(\\d+(\\.\\d+)(?: mb| gb))\\b", Pattern.CASE_INSENSITIVE).matcher(billers.description);
                // Each match overwrites bundle_data, so the last volume in the description wins:
                // "1 GB|500 MB" shows "500 MB". With no match, data_layout stays as the layout
                // sets it.
                while (matcher.find()) {
                    data_layout.setVisibility(View.VISIBLE);
                    bundle_data.setText(matcher.group());
                }

            }

        } else if (billers.billerType.equals("Top Up") && this.filter.equals(billers.billerType.toLowerCase())) {
            users.setVisibility(View.VISIBLE);
            prime.setVisibility(View.GONE);
            bundle_prime.setVisibility(View.GONE);
            if (billers.isFeatured) {
                trend.setVisibility(View.VISIBLE);
                trend.setText("Trending #" + billers.featuredRank);
            }
        } else if (this.filter.equals(billers.billerType.toLowerCase())) {
            users.setVisibility(View.GONE);
            prime.setVisibility(View.GONE);
            bundle_prime.setVisibility(View.VISIBLE);
            bundle_name_pm.setBackgroundResource(R.drawable.strike_through);
            double primeAmount1 = Double.parseDouble(billers.rechargeAmount);
            String primeAmountStr1;
            if (this.currency.equals("DOP")) {
                primeAmountStr1 = "RD$" + String.format("%.2f", new BigDecimal(primeAmount1));
            } else if (this.currency.equals("CAD")) {
                primeAmountStr1 = "CA$" + String.format("%.2f", new BigDecimal(primeAmount1));
            } else {
                primeAmountStr1 = "$" + String.format("%.2f", new BigDecimal(primeAmount1));
            }
            bundle_prime_name.setText(toSmallDecimalSpan(primeAmountStr1));
            if (!billers.validity.equals("0")) {
                validity_layout.setVisibility(View.VISIBLE);
                bundle_validity.setText(billers.validity + " Days");
            }
            String[] str_alpha1 = billers.description.split("\\|");
            String modified_str1 = billers.description.replaceAll("\\|", "\n• ");
            for (String tmp_letter1 : str_alpha1) {
            }
            bundle_desc.setText("• " + modified_str1);
            if (billers.isFeatured) {
                trend_bundle.setVisibility(View.VISIBLE);
                trend_bundle.setText("Trending #" + billers.featuredRank);
            }
            // This pattern has no form with a space before the unit, so it matches "500mb" or
            // "1.5gb" but not "500 MB".
            Matcher matcher1 = Pattern.compile("\\b(\\d+(?:mb|gb))\\b|\\b(\\d+(\\.\\d+)(?:mb|gb))\\b", 2).matcher(billers.description);
            while (matcher1.find()) {
                data_layout.setVisibility(View.VISIBLE);
                bundle_data.setText(matcher1.group());
            }

        }
        return rowView;
    }


}
