/*
 * Runs one web request on the AsyncTask background thread, chosen by the mode given at
 * construction: a country update, a login or an account-details load. Each path reads its inputs
 * from the LoginActivity's fields and builds a request whose loginID, loginRefNumber and loginKey
 * come from credentials[0], [1] and [2]. It then calls an Async method on a client with timeout
 * 200. Exceptions from that call are printed, not rethrown, and doInBackground always yields null.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.LoginActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.CountryReq;
import com.FensaLio.WebServices.App_Services.LoginRequest;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;

public final class LoginTask extends AsyncTask {

    public final LoginActivity activity;

    public LoginTask(final LoginActivity targetActivity, final int requestType) {
        this.mode = requestType;
        this.activity = targetActivity;
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        sendRequest();
        return null;
    }

    /** Mode 0 updates the country, mode 1 logs in, any other mode loads the account details. */
    public final void sendRequest() {
        switch (this.mode) {
            case 0:
                updateCountry();
                break;
            case 1:
                authenticate();
                break;
            default:
                fetchAccountDetails();
                break;
        }
    }

    private void updateCountry() {
        LoginActivity loginActivity = this.activity;
        // getClass throws NullPointerException at once if no activity was supplied.
        loginActivity.getClass();
        final App_Services as = new App_Services(loginActivity);
        as.setTimeOut(200);
        final CountryReq req = new CountryReq();
        req.loginID = loginActivity.credentials[0];
        req.loginRefNumber = loginActivity.credentials[1];
        req.loginKey = loginActivity.credentials[2];
        // parseInt runs before the try, so a pmuid that is not a decimal integer, such as "12a",
        // throws NumberFormatException out of doInBackground instead of being printed.
        req.pMUID = Integer.parseInt(loginActivity.pmuid);
        req.country = loginActivity.cachedCode;
        req.isIphone = false;
        try {
            as.UpdateCountryAsync(req);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void authenticate() {
        LoginActivity loginActivity = this.activity;
        loginActivity.getClass();
        final App_Services svc = new App_Services(loginActivity);
        svc.setTimeOut(200);
        final LoginRequest loginReq = new LoginRequest();
        loginReq.loginID = loginActivity.credentials[0];
        loginReq.loginRefNumber = loginActivity.credentials[1];
        loginReq.loginKey = loginActivity.credentials[2];
        // The version key comes from a static helper rather than from the activity, unlike the
        // other fields.
        loginReq.loginVKey = PhoneCountryCodes.getEncryptedVersion();
        loginReq.username = loginActivity.phoneNumber;
        loginReq.password = loginActivity.password;
        loginReq.isIphone = false;
        loginReq.deviceID = loginActivity.deviceId;
        try {
            svc.UserLoginAsync(loginReq);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchAccountDetails() {
        LoginActivity loginActivity = this.activity;
        loginActivity.getClass();
        // Unlike the other two paths, this one uses the MyAccount client and sends the activity's
        // phone number as the sender.
        final MyAccount ua = new MyAccount(loginActivity);
        ua.setTimeOut(200);
        final MyAccountRequest req = new MyAccountRequest();
        req.loginID = loginActivity.credentials[0];
        req.loginRefNumber = loginActivity.credentials[1];
        req.loginKey = loginActivity.credentials[2];
        req.senderPhoneNumber = loginActivity.phoneNumber;
        try {
            ua.GetMyAccountDetailsAsync(req);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public final int mode;
}
