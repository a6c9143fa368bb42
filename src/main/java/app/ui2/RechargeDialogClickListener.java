/*
 * Handles the two buttons of a recharge result dialog for RechargeCreditCardActivity. Action type
 * 0 builds a receipt from the activity's public payment fields and opens PaymentSuccessActivity;
 * any other value opens PMActivity and asks it to load the top-up screen with an empty number.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.AldeVan.PMActivity;
import com.AldeVan.PaymentSuccessActivity;
import com.AldeVan.RechargeCreditCardActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class RechargeDialogClickListener implements View.OnClickListener {

    public final int actionType;
    public final RechargeCreditCardActivity activity;
    public final Dialog dialog;

    public RechargeDialogClickListener(RechargeCreditCardActivity activity, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                // Only the passed dialog is dismissed, and only while the activity's progress
                // dialog is still showing; otherwise it stays open.
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    dialog.dismiss();
                }

                String date = new SimpleDateFormat("MMM-dd-yyyy").format(Calendar.getInstance().getTime());
                // yyMMddHHmm gives ten digits down to the minute, which are appended to pmuid, so
                // two payments in the same minute get the same transaction id.
                String transactionNumber = new SimpleDateFormat("yyMMddHHmm").format(Calendar.getInstance().getTime());

                Intent intent = new Intent(activity, PaymentSuccessActivity.class);
                intent.putExtra("transId", activity.pmuid + transactionNumber);
                intent.putExtra("date", date);
                intent.putExtra("product", "Pinless");
                intent.putExtra("paymentMethod", "xxxx-xxxx-xxxx-" + activity.lastFourDigits);
                // The amount gets a literal .00, so a selectedAmount of 10 becomes 10.00; plan
                // amount and payment amount carry the same value.
                intent.putExtra("planAmount", activity.selectedAmount + ".00");
                intent.putExtra("discount", activity.discountAmount);
                intent.putExtra("receiverAmount", activity.receiverAmount);
                intent.putExtra("paymentAmount", activity.selectedAmount + ".00");
                activity.startActivity(intent);
                break;
            default:
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    dialog.dismiss();
                }

                Intent i = new Intent(activity, PMActivity.class);
                i.putExtra("load_topup", true);
                i.putExtra("topup_number", "");
                activity.startActivity(i);
                break;
        }
    }
}
