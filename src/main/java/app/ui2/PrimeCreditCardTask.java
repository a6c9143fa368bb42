/*
 * Background task for the prime card screen. eventType 0 validates the promo code, and any other
 * value sends a card transaction built from the activity's phone, card, amount, plan and
 * auto-recharge switch. Both requests use a new service client with timeout 200 and the three
 * login parts from loginCredentials. Service-call exceptions are printed and swallowed.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.PrimeCreditCardActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.PrimeCodeReq;
import com.FensaLio.WebServices.App_Services.Prime_CCRequest;

/**
 * AsyncTask of PrimeCreditCardActivity
 * 
 */
public final class PrimeCreditCardTask extends AsyncTask<Void,Void,Void> {
	public final PrimeCreditCardActivity activity;
	public final int eventType;

	public PrimeCreditCardTask (PrimeCreditCardActivity a, int i) {
		super();
		eventType = i;
		activity = a;
	}

	public final void callService() {
		switch (eventType) {
			case 0: {
					App_Services services = new App_Services(activity);
					services.setTimeOut(200);
					PrimeCodeReq req = new PrimeCodeReq();
					// Must hold at least three elements, in the order login id, reference number,
					// key.
					String[] credentials = activity.loginCredentials;
					req.loginID = credentials[0];
					req.loginRefNumber = credentials[1];
					req.loginKey = credentials[2];
					// pmuid must parse as an int; the parse happens outside the try.
					req.pMUID = Integer.parseInt(activity.pmuid);
					req.promoCode = activity.promoCode;
					try {
						services.Validate_PrimePromoCodeAsync(req);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}

			default: {
					App_Services services = new App_Services(activity);
					services.setTimeOut(200);
					Prime_CCRequest request = new Prime_CCRequest();
					String[] credentials = activity.loginCredentials;
					request.loginID = credentials[0];
					request.loginRefNumber = credentials[1];
					request.loginKey = credentials[2];
					request.senderPhoneNumber = activity.phoneNumber;
					request.cCID = activity.cardId;
					request.rechargeAmount = activity.selectedAmount;
					// The promo code goes out only after it has been accepted; a typed but
					// unaccepted code is left off.
					if (activity.promoApplied)
						request.promocode = activity.promoCode;
					request.planID = activity.planId;
					// Reads the switch state at the moment the task runs.
					request.autoRec_status = activity.autoRechargeSwitch.isChecked();
					request.isDroid = true;
					try {
						services.Prime_Transaction_ccAsync(request);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	}

	@Override
	public final Void doInBackground(Void... v) {
		// Runs on the background thread; results are not delivered through onPostExecute.
		callService();
		return null;
	}
}
