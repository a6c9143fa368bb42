/*
 * Sends one MyAccount request on the AsyncTask background thread, chosen by the mode fixed at
 * construction: a profile update or an account-details load. Both paths read their inputs from the
 * ProfileActivity's fields, take loginID, loginRefNumber and loginKey from apiCredentials[0], [1]
 * and [2], and use timeout 180. Exceptions from the async call are printed, not rethrown, and
 * doInBackground always yields null.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.ProfileActivity;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;
import com.FensaLio.WebServices.MyAccount.UpdateUserProfileRequest;

public final class ProfileUpdateTask extends AsyncTask {

    public final int mode;
    public final ProfileActivity activity;

    public ProfileUpdateTask(final ProfileActivity targetActivity, final int requestType) {
        this.mode = requestType;
        this.activity = targetActivity;
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        sendRequest();
        return null;
    }

    /** Mode 0 updates the profile; any other mode loads the account details. */
    public final void sendRequest() {
        switch (this.mode) {
            case 0:
                updateProfile();
                break;
            default:
                fetchProfile();
                break;
        }
    }

    private void updateProfile() {
        ProfileActivity pActivity = this.activity;
        // getClass throws NullPointerException at once if no activity was supplied.
        pActivity.getClass();
        final MyAccount ua = new MyAccount(pActivity);
        ua.setTimeOut(180);
        final UpdateUserProfileRequest profileReq = new UpdateUserProfileRequest();
        profileReq.loginID = pActivity.apiCredentials[0];
        profileReq.loginRefNumber = pActivity.apiCredentials[1];
        profileReq.loginKey = pActivity.apiCredentials[2];
        profileReq.fname = pActivity.firstName;
        profileReq.lname = pActivity.lastName;
        profileReq.email = pActivity.email;
        // The numeric user id is sent as its decimal string, so 42 becomes "42".
        profileReq.phoneID = Integer.toString(pActivity.userPmuid);
        try {
            ua.UpdateUserProfileAsync(profileReq);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchProfile() {
        ProfileActivity pActivity = this.activity;
        pActivity.getClass();
        final MyAccount ua = new MyAccount(pActivity);
        ua.setTimeOut(180);
        final MyAccountRequest req = new MyAccountRequest();
        req.loginID = pActivity.apiCredentials[0];
        req.loginRefNumber = pActivity.apiCredentials[1];
        req.loginKey = pActivity.apiCredentials[2];
        // The details load sends only the phone number and the three credentials.
        req.senderPhoneNumber = pActivity.phoneNumber;
        try {
            ua.GetMyAccountDetailsAsync(req);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
