/*
 * Sends one of two web-service requests off the UI thread, chosen by mode. Mode 0 submits a
 * payment auth-capture using the PayPal proof-of-payment id. Any other mode validates the
 * activity's promo code. Both requests carry the activity's three login credential parts and
 * pmuid, with a timeout of 200. Exceptions from the service call are printed and swallowed, but
 * the parsing steps sit outside the try blocks.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.PrimePaypalActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.PrimePaymentReq;
import com.FensaLio.WebServices.App_Services.PromoCodeRequest;

public final class PaymentTask extends AsyncTask<Void, Void, Void> {
    public final int mode;
    public final PrimePaypalActivity activity;

    public PaymentTask(PrimePaypalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        // Both branches do the same thing, because sendRequest switches on mode again itself.
        switch (mode) {
            case 0:
                sendRequest();
                return null;
            default:
                sendRequest();
                return null;
        }
    }

    public final void sendRequest() {
        int i = mode;
        PrimePaypalActivity primePaypalActivity = activity;
        switch (i) {
            case 0:
                App_Services service = new App_Services(primePaypalActivity);
                service.setTimeOut(200);
                PrimePaymentReq promoCodeRequest = new PrimePaymentReq();
                promoCodeRequest.loginID = primePaypalActivity.loginCredentials[0];
                promoCodeRequest.loginRefNumber = primePaypalActivity.loginCredentials[1];
                promoCodeRequest.loginKey = primePaypalActivity.loginCredentials[2];
                // pmuid must be an integer string. A NumberFormatException here escapes the try
                // block below.
                promoCodeRequest.pMUID = Integer.parseInt(primePaypalActivity.pmuid);
                // rechargeAmount is parsed as a float, so "10.50" becomes 10.5f.
                promoCodeRequest.amount = Float.parseFloat(primePaypalActivity.rechargeAmount);
                promoCodeRequest.paymentType = 2;
                promoCodeRequest.isitune = false;
                promoCodeRequest.isDroid = true;
                // When promoCode is null the field keeps whatever default PrimePaymentReq gives
                // it.
                if (primePaypalActivity.promoCode != null) {
                    promoCodeRequest.promoCode = primePaypalActivity.promoCode;
                }
                // paymentConfirmation must already hold a PayPal confirmation before mode 0 runs.
                // Its payment id links this capture to the PayPal authorization.
                promoCodeRequest.externalID = primePaypalActivity.paymentConfirmation.getProofOfPayment().getPaymentId().toString();
                try {
                    service.Prime_Transaction_AuthCaptureAsync(promoCodeRequest);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Every mode other than 0 comes here. Unlike the payment branch, promoCode is copied
            // even when it is null.
            default:
                App_Services validateService = new App_Services(primePaypalActivity);
                validateService.setTimeOut(200);
                PromoCodeRequest validateRequest = new PromoCodeRequest();
                validateRequest.loginID = primePaypalActivity.loginCredentials[0];
                validateRequest.loginRefNumber = primePaypalActivity.loginCredentials[1];
                validateRequest.loginKey = primePaypalActivity.loginCredentials[2];
                validateRequest.pMUID = Integer.parseInt(primePaypalActivity.pmuid);
                validateRequest.promoCode = primePaypalActivity.promoCode;
                try {
                    validateService.Validate_PromoCodeAsync(validateRequest);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
