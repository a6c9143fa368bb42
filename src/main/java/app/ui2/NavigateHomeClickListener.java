/*
 * Click handler for the payment success screen: action type 0 does nothing, and any other value
 * opens PMActivity from the given activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.AldeVan.PMActivity;
import com.AldeVan.PaymentSuccessActivity;

public final class NavigateHomeClickListener implements View.OnClickListener {

    public final int actionType;
    public final PaymentSuccessActivity activity;

    public NavigateHomeClickListener(PaymentSuccessActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                break;
            default:
                activity.startActivity(new Intent(activity,PMActivity.class));
                break;
        }
    }
}
