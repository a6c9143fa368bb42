/*
 * Deletes a saved card through the Gain_CCInfo web service off the UI thread. The request combines
 * the given card id with the activity's three credential parts, phone id and phone number. The
 * timeout is set to 30. Any exception from the service call is printed and swallowed, and the task
 * returns null whether or not the call worked.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.CardPickerActivity;
import com.FensaLio.WebServices.Gain_CCInfo.Gain_CCInfo;
import com.FensaLio.WebServices.Gain_CCInfo.PhonenumRequest;

public final class DeleteCardTask extends AsyncTask<Void, Void, Void> {
    public final CardPickerActivity activity;
    public final String cardId;

    public DeleteCardTask(CardPickerActivity activity, String cardId) {
        this.activity = activity;
        this.cardId = cardId;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        Gain_CCInfo service = new Gain_CCInfo(activity);
        service.setTimeOut(30);
        PhonenumRequest request = new PhonenumRequest();
        // credentialParts must hold at least three entries, and these reads sit outside the try
        // block.
        request.loginID = activity.credentialParts[0];
        request.loginRefNumber = activity.credentialParts[1];
        request.loginKey = activity.credentialParts[2];
        request.cCID = cardId;
        request.phoneId = activity.phoneId;
        request.senderPhoneNumber = activity.phoneNumber;
        try {
            service.DeleteUserCCDetailsAsync(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
