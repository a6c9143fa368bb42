/*
 * Handles a button press on a top-up confirmation dialog, acting only in mode 0. When the fragment
 * pays by PayPal, it builds an authorize-intent PayPalPayment in USD and starts PayPal's
 * PaymentActivity for a result. Otherwise it shows a progress dialog and runs ApiTask with code
 * 16. The pressed button index is ignored.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.AldeVan.R;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class TopUpClickListener2 implements DialogInterface.OnClickListener {
    public final TopUpClickListener owner;
    public final int mode;

    public TopUpClickListener2(TopUpClickListener owner, int info) {
        this.mode = info;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                TopupFragment topupFragment = owner.owner;
                if (topupFragment.isPaypal) {
                    PayPalPayment thingToBuy;
                    // Formatting to two decimals turns 12.5 into "12.50", so the total and the
                    // single item price are built from the same string and always match.
                    String dfPrice = new DecimalFormat("#0.00")
                            .format(topupFragment.paymentAmount);
                    // The authorize intent only reserves the funds at PayPal, so capture needs a
                    // separate step.
                    thingToBuy = new PayPalPayment(new BigDecimal(dfPrice), "USD", "Aldevan TOPUP",
                            PayPalPayment.PAYMENT_INTENT_AUTHORIZE);
                    // The item is named with the buyer's phone, with quantity 1 at the full price.
                    PayPalItem item = new PayPalItem(topupFragment.buyerPhone, Integer.valueOf(1), new BigDecimal(dfPrice),
                            "USD", "Droid TOPUP");
                    PayPalItem[] items = new PayPalItem[1];
                    items[0] = item;
                    thingToBuy.items(items);
                    // pmuid travels in the payment's custom field.
                    thingToBuy.custom(topupFragment.pmuid);
                    thingToBuy.softDescriptor("Droid TOPUP");
                    Intent intent = new Intent(topupFragment.getActivity(), PaymentActivity.class);
                    intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, TopupFragment.PAYPAL_CONFIG);
                    intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);
                    // Request code 0 delivers PayPal's result to this fragment's onActivityResult.
                    topupFragment.startActivityForResult(intent, 0);
                } else {
                    // The dialog is stored on the fragment so other code can dismiss it when the
                    // task finishes. The final true makes its progress indeterminate.
                    topupFragment.progressDialog = ProgressDialog.show(topupFragment.host,
                            topupFragment.getString(R.string.dotopup_fragment_alert_topup),
                            topupFragment.getString(R.string.dotopup_fragment_processing_message),
                            true);
                    ApiTask task = new ApiTask(this, 16);
                    task.execute(new Void[0]);
                }
                return;
            default:
                return;
        }
    }
}
