/*
 * Button handler for VerifyCardActivity. Kind 0 verifies the entered amount, and any other kind
 * runs processing. Each shows an indeterminate progress dialog stored on the activity and starts
 * an ApiTask with its own code, 22 or 23.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.view.View;

import com.AldeVan.VerifyCardActivity;

public final class VerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final VerifyCardActivity activity;

    public VerifyClickListener(VerifyCardActivity verifyCardActivity, int kind) {
        this.kind = kind;
        this.activity = verifyCardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // An empty amount field does nothing: no dialog is shown and no task starts.
                if (!this.activity.amountField.getText().toString().equals("")) {
                    this.activity.progressDialog = ProgressDialog.show(this.activity, "", "Verifying ...", true);
                    new ApiTask(this, 22).execute(new Void[0]);
                }
                return;
            default:
                // Processing does not check the amount field before starting.
                this.activity.progressDialog = ProgressDialog.show(this.activity, "", "Processing ...", true);
                new ApiTask(this, 23).execute(new Void[0]);
        }
    }
}
