/*
 * Sends one PIN request for the verification screen off the main thread. Mode 0 asks the server to
 * resend the PIN; any other mode verifies activity.pin. Both use a timeout of 30 and copy the
 * first three entries of activity.credentials as login id, reference number and key. The task's
 * own result is always null.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.VerifyPINActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.PinResendRequest;
import com.FensaLio.WebServices.App_Services.PinVerifyRequest;

public final class PinTask extends AsyncTask<Void, Void, Void> {

    public final int mode;
    public final VerifyPINActivity activity;

    public PinTask(VerifyPINActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void sendRequest() {
        int mode = this.mode;
        VerifyPINActivity activity = this.activity;
        switch (mode) {
            case 0: { // request a new PIN
                App_Services services = new App_Services(activity);
                services.setTimeOut(30);
                PinResendRequest resendPinRequest = new PinResendRequest();
                // credentials must hold at least three entries, or indexing throws before the
                // request is sent.
                String[] credentials = activity.credentials;
                resendPinRequest.loginID = credentials[0];
                resendPinRequest.loginRefNumber = credentials[1];
                resendPinRequest.loginKey = credentials[2];
                // The resend request takes the user id as a string, e.g. 42 becomes "42", while
                // verify sends the int directly.
                resendPinRequest.pMUID = Integer.toString(activity.pmuid);
                try {
                    services.ResendPinAsync(resendPinRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Handles every mode other than 0, which is what VerifyPinClickListener starts with
            // mode 1.
            default: { // verify the entered PIN
                App_Services services = new App_Services(activity);
                services.setTimeOut(30);
                PinVerifyRequest signInRequest = new PinVerifyRequest();
                String[] credentials = activity.credentials;
                signInRequest.loginID = credentials[0];
                signInRequest.loginRefNumber = credentials[1];
                signInRequest.loginKey = credentials[2];
                signInRequest.loginVKey = PhoneCountryCodes.getEncryptedVersion();
                // Marks the verifying device as Android.
                signInRequest.isDroid = true;
                signInRequest.pMUID = activity.pmuid;
                signInRequest.securityPinNumber = activity.pin;
                try {
                    services.PinVerifyAsync(signInRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final Void doInBackground(Void[] voids) {
        sendRequest();
        return null;
    }
}
