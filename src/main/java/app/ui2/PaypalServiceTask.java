/*
 * Background task that sends one payment-related service request built from the activity's fields.
 * eventType 0 sends a special-promo request, 1 an authorize-and-capture payment, and any other
 * value a promo-code validation. Every branch builds a new service client with timeout 200 and
 * fills the three login parts from credentials. Exceptions from the service call are printed and
 * swallowed; results are not handled here.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.PaypalActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.PaymentRequest;
import com.FensaLio.WebServices.App_Services.PromoCodeRequest;
import com.FensaLio.WebServices.App_Services.SpecialpromoRequest;

/**
 * AsyncTask to call webservices of paypal
 * 
 */
public final class PaypalServiceTask extends AsyncTask<Void,Void,Void> {
	public final PaypalActivity context;
	public final int eventType;

	/**
	 * The activity's credentials, pmuid and other fields are read when the task runs, not here.
	 */
	public PaypalServiceTask (PaypalActivity a, int i) {
		super();
		eventType = i;
		context = a;
	}

	/**
	 * credentials needs at least three elements, and pmuid must parse as an int. Parse errors
	 * happen outside the try blocks, so they are not caught here.
	 */
	public final void callService() {
		switch (eventType) {
			case 0: {
					App_Services services = new App_Services(context);
					services.setTimeOut(200);
					SpecialpromoRequest request = new SpecialpromoRequest();
					String[] credentials = context.credentials;
					request.loginID = credentials[0];
					request.loginRefNumber = credentials[1];
					request.loginKey = credentials[2];
					// Integer.parseInt throws NumberFormatException on null or non-numeric text.
					request.pMUID = Integer.parseInt(context.pmuid);
					try {
						services.SpecialPromoAsync(request);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}

			case 1: {
					App_Services services = new App_Services(context);
					services.setTimeOut(200);
					PaymentRequest request = new PaymentRequest();
					String[] credentials = context.credentials;
					request.loginID = credentials[0];
					request.loginRefNumber = credentials[1];
					request.loginKey = credentials[2];
					request.pMUID = Integer.parseInt(context.pmuid);
					// amount must parse as a float, for example "10.5" gives 10.5f.
					request.amount = Float.parseFloat(context.amount);
					request.paymentType = 2;
					request.isitune = false;
					request.isDroid = true;
					String promoCode = context.promoCode;
					// With no promo code the request keeps its own default for that field.
					if (promoCode != null)
						request.promoCode = promoCode;
					// Needs a completed payment confirmation; a missing confirmation or payment id
					// throws here, outside the try.
					request.externalID = context.paymentConfirmation.getProofOfPayment().getPaymentId().toString();
					try {
						services.Payment_Transaction_AuthCaptureAsync(request);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}

			default: {
					App_Services services = new App_Services(context);
					services.setTimeOut(200);
					PromoCodeRequest request = new PromoCodeRequest();
					String[] credentials = context.credentials;
					request.loginID = credentials[0];
					request.loginRefNumber = credentials[1];
					request.loginKey = credentials[2];
					request.pMUID = Integer.parseInt(context.pmuid);
					// Sent as is, even when null.
					request.promoCode = context.promoCode;
					try {
						services.Validate_PromoCodeAsync(request);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	}

	@Override
	public final Void doInBackground(Void... n) {
		callService();
		return null;
	}
}
