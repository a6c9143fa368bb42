/*
 * Stand-in for the Cardinal Mobile SDK's Cardinal (3-D Secure; not on any public registry). It shows
 * no challenge and decides nothing itself: continueAuthentication relays the backend's answer that
 * AuthenticationTask passes on. A transaction id and token (the backend gives them only for a payment
 * its billing side would take) report SUCCESS with the token as the server JWT; without them the
 * outcome is FAILURE, not authenticated. The receiver is told on the activity's UI thread.
 */
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public class Cardinal {
    private static final Cardinal INSTANCE = new Cardinal();

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void continueAuthentication(String transactionId, String payload, Activity activity,
                                       CardinalValidateReceiver receiver) {
        boolean given = transactionId != null && !transactionId.isEmpty() && payload != null && !payload.isEmpty();
        ValidateResponse response = given
                ? new ValidateResponse(CardinalActionCode.SUCCESS, null)
                : new ValidateResponse(CardinalActionCode.FAILURE, "not authenticated");
        String serverJwt = given ? payload : null;
        activity.runOnUiThread(() -> receiver.onValidated(activity, response, serverJwt));
    }
}
