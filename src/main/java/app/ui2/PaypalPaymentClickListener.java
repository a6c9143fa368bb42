/*
 * Builds a PayPal payment for the activity's recharge amount and opens the PayPal SDK's
 * PaymentActivity when the dialog button is clicked, only for mode 1; the clicked button index is
 * not used.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;

import com.AldeVan.PaypalActivity;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;

public final class PaypalPaymentClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final PaypalActivity activity;

    public PaypalPaymentClickListener(PaypalActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which)
    {
        switch (mode)
        {
            case 1:
            {
                final PaypalActivity activity = this.activity;
                // The "$" is stripped and written back so BigDecimal can parse the amount:
                // "$10.00" becomes "10.00"; any other non-numeric text makes the BigDecimal
                // constructor throw NumberFormatException.
                activity.rechargeAmount = activity.rechargeAmount.replace("$", "");
                PayPalPayment payment = new PayPalPayment(new BigDecimal(activity.rechargeAmount), "USD", "Talkline Recharge", "authorize");
                // One item of quantity 1 priced at the full amount, so the item total equals the
                // payment amount.
                PayPalItem[] items = new PayPalItem[]{new PayPalItem(activity.phoneNumber, Integer.valueOf(1),
                        new BigDecimal(activity.rechargeAmount), "USD", "Droid Recharge")};
                payment.items(items);
                payment.custom(activity.pmuid);
                payment.softDescriptor("Droid Recharge");
                Intent intent = new Intent(activity, PaymentActivity.class);
                intent.putExtra("com.paypal.android.sdk.paypalConfiguration", PaypalActivity.paypalConfig);
                intent.putExtra("com.paypal.android.sdk.payment", payment);
                // The outcome returns to the activity's onActivityResult with request code 0.
                activity.startActivityForResult(intent, 0);
            }
        }
    }
}
