/*
 * Turns the recharge amount field's text into a priced selection when Enter is pressed: it drops
 * the focus and keyboard, normalizes the text to one leading "$" shown at 0.8 size, enables the
 * next and recharge buttons, stores the bare amount on the activity and then asks the activity to
 * update its prime discount.
 */
package app.ui2;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.content.Context;

import com.AldeVan.RechargeCreditCardActivity;

public final class AmountKeyListener implements View.OnKeyListener
{
    public final RechargeCreditCardActivity activity;

    public AmountKeyListener(RechargeCreditCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent)
    {
        // Only the press counts, so Enter is handled once per press. Returning true consumes it; other
        // keys pass through.
        if(keyEvent.getAction() == KeyEvent.ACTION_DOWN)
        {
            if(i == KeyEvent.KEYCODE_ENTER)
            {
                RechargeCreditCardActivity activity = this.activity;
                activity.amountField.clearFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.amountField.getWindowToken(), 0);
                // Removes every whitespace and "$" character, so " $ 12.50" becomes "12.50" and a
                // "$" typed by the user never doubles up.
                String amt = activity.amountField.getText().toString().replaceAll("[\\s$]+", "");
                // Blank input leaves the buttons and selectedAmount untouched, though Enter is
                // still consumed below.
                if(!amt.equals(""))
                {
                    amt = "$" + amt;
                    SpannableString spanStr = new SpannableString(amt);
                    // Span indices 0 to 1 cover only the "$", so the digits keep full size.
                    spanStr.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
                    activity.amountField.setText(spanStr);
                    activity.amountField.setSelected(true);
                    activity.nextButton.setEnabled(true);
                    activity.rechargeButton.setEnabled(true);
                    // substring(1) drops the "$" added above, so "$12.50" is stored as "12.50".
                    activity.selectedAmount = amt.substring(1);
                    activity.updatePrimeDiscount();
                }
                return true;
            }
        }
        return false;
    }
}
