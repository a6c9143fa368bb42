/*
 * Sends one web-service request for the PIN login screen off the main thread. Mode 0 sends a login
 * with the entered phone number, PIN and device id; any other mode requests the account details
 * for that phone number. Both branches copy the first three entries of activity.pipeParts as login
 * id, reference number and key, and start the call through an async service method. The task's own
 * result is always null, and nothing here reads the reply.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.LoginPinActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.LoginRequest;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;

public final class LoginAccountTask extends AsyncTask<Void, Void, Void> {

    public final int mode;
    public final LoginPinActivity activity;

    public LoginAccountTask(LoginPinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void sendRequest() {
        int mode = this.mode;
        LoginPinActivity activity = this.activity;
        switch (mode) {
            case 0: { // log in with the entered credentials
                App_Services service = new App_Services(activity);
                // Both branches use a timeout of 200, while PinTask uses 30.
                service.setTimeOut(200);
                LoginRequest request = new LoginRequest();
                // pipeParts must hold at least three entries, or indexing throws before any
                // request is made.
                String[] parts = activity.pipeParts;
                request.loginID=parts[0];
                request.loginRefNumber = parts[1];
                request.loginKey = parts[2];
                // The version key comes from PhoneCountryCodes.getEncryptedVersion(), as in
                // PinTask's verify branch.
                request.loginVKey = PhoneCountryCodes.getEncryptedVersion();
                request.username = activity.phoneNumber;
                request.password = activity.pin;
                request.isIphone = false;
                request.deviceID = activity.androidId;
                try {
                    service.UserLoginAsync(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Handles every mode other than 0.
            default: { // fetch the account details
                MyAccount account = new MyAccount(activity);
                account.setTimeOut(200);
                MyAccountRequest request = new MyAccountRequest();
                String[] parts = activity.pipeParts;
                request.loginID = parts[0];
                request.loginRefNumber = parts[1];
                request.loginKey = parts[2];
                request.senderPhoneNumber = activity.phoneNumber;
                try {
                    account.GetMyAccountDetailsAsync(request);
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
