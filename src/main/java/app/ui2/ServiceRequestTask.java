/*
 * Sends one recharge-related request built from RechargeCreditCardActivity state, chosen by the
 * kind given at construction. Kind 0 authorizes and captures a payment tied to a confirmed PayPal
 * payment id. Kind 1 either charges a stored card or launches the PayPal SDK payment screen, and
 * any other kind validates a promo code. doInBackground calls submitRequest, so the work runs off
 * the main thread and nothing is passed in or returned. Every service request takes its three
 * login fields from configTokens in order 0, 1, 2. Exceptions thrown by the service calls
 * themselves are printed and dropped.
 */
package app.ui2;

import android.content.Intent;
import android.os.AsyncTask;

import com.AldeVan.RechargeCreditCardActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.PaymentRequest;
import com.FensaLio.WebServices.App_Services.Payment_CCRequest;
import com.FensaLio.WebServices.App_Services.PromoCodeRequest;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;

public final class ServiceRequestTask extends AsyncTask<Void, Void, Void> {
    public final int kind;
    public final RechargeCreditCardActivity activity;

    public ServiceRequestTask(RechargeCreditCardActivity activity, int i) {
        super();
        this.kind = i;
        this.activity = activity;
    }

    public final void submitRequest() {
        int kind = this.kind;
        RechargeCreditCardActivity rechargeCreditCardActivity = this.activity;
        switch (kind) {
            case 0: {
                App_Services app_services = new App_Services(rechargeCreditCardActivity);
                app_services.setTimeOut(200);
                PaymentRequest paymentRequest = new PaymentRequest();
                paymentRequest.loginID = rechargeCreditCardActivity.configTokens[0];
                paymentRequest.loginRefNumber = rechargeCreditCardActivity.configTokens[1];
                paymentRequest.loginKey = rechargeCreditCardActivity.configTokens[2];
                // pmuid and selectedAmount must be plain numbers, because these parses sit outside
                // the try. A value such as "$20" makes parseFloat throw before the request is
                // sent.
                paymentRequest.pMUID = Integer.parseInt(rechargeCreditCardActivity.pmuid);
                paymentRequest.amount = Float.parseFloat(rechargeCreditCardActivity.selectedAmount);
                paymentRequest.paymentType = 2;
                paymentRequest.isitune = false;
                paymentRequest.isDroid = true;
                String promoCode = rechargeCreditCardActivity.promoCode;
                // A null promo code leaves the request's default value in place.
                if (promoCode != null) {
                    paymentRequest.promoCode = promoCode;
                }
                // paymentConfirmation must already hold a PayPal confirmation, and its
                // proof-of-payment id links this capture to that payment.
                paymentRequest.externalID = rechargeCreditCardActivity.paymentConfirmation.getProofOfPayment().getPaymentId().toString();
                try {
                    app_services.Payment_Transaction_AuthCaptureAsync(paymentRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1:
                if (!rechargeCreditCardActivity.isPaypal) {
                    App_Services app_services = new App_Services(rechargeCreditCardActivity);
                    app_services.setTimeOut(200);
                    Payment_CCRequest payment_ccRequest = new Payment_CCRequest();
                    payment_ccRequest.loginID = rechargeCreditCardActivity.configTokens[0];
                    payment_ccRequest.loginRefNumber = rechargeCreditCardActivity.configTokens[1];
                    payment_ccRequest.loginKey = rechargeCreditCardActivity.configTokens[2];
                    // The card request sends the recharge amount as text. The auto-recharge amount
                    // goes as a float parsed from defaultAmount, together with the auto-recharge
                    // switch state.
                    payment_ccRequest.senderPhoneNumber = rechargeCreditCardActivity.phoneNumber;
                    payment_ccRequest.cCID = rechargeCreditCardActivity.cardId;
                    payment_ccRequest.rechargeAmount = rechargeCreditCardActivity.selectedAmount;
                    payment_ccRequest.autoRec_amount = Float.parseFloat(rechargeCreditCardActivity.defaultAmount);
                    payment_ccRequest.autoRec_status = rechargeCreditCardActivity.autoRechargeSwitch.isChecked();
                    payment_ccRequest.isDroid = true;
                    try {
                        app_services.Payment_Transaction_ccAsync(payment_ccRequest);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // The dollar sign is stripped and written back to the activity so BigDecimal
                    // can parse the amount, e.g. "$25.50" becomes "25.50". Any other non-numeric
                    // text still makes BigDecimal throw.
                    rechargeCreditCardActivity.selectedAmount = rechargeCreditCardActivity.selectedAmount.replace("$", "");
                    // The payment uses intent "authorize" in USD. It carries one line item of
                    // quantity 1, named by the phone number, at the same amount as the total.
                    PayPalPayment payPalPayment = new PayPalPayment(new BigDecimal(rechargeCreditCardActivity.selectedAmount), "USD", "Talkwell Recharge", "authorize");
                    PayPalItem[] payPalItems = new PayPalItem[1];
                    payPalItems[0] = new PayPalItem(rechargeCreditCardActivity.phoneNumber, 1, new BigDecimal(rechargeCreditCardActivity.selectedAmount), "USD", "Droid Recharge");
                    payPalPayment.items(payPalItems);
                    payPalPayment.custom(rechargeCreditCardActivity.pmuid);
                    payPalPayment.softDescriptor("Droid Recharge");
                    Intent intent = new Intent(rechargeCreditCardActivity, PaymentActivity.class);
                    intent.putExtra("com.paypal.android.sdk.paypalConfiguration", RechargeCreditCardActivity.payPalConfig);
                    intent.putExtra("com.paypal.android.sdk.payment", payPalPayment);
                    // The outcome comes back to the activity's onActivityResult with request code
                    // 0.
                    rechargeCreditCardActivity.startActivityForResult(intent, 0);
                    return;
                }
            default: {
                App_Services app_services = new App_Services(rechargeCreditCardActivity);
                app_services.setTimeOut(200);
                PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                promoCodeRequest.loginID = rechargeCreditCardActivity.configTokens[0];
                promoCodeRequest.loginRefNumber = rechargeCreditCardActivity.configTokens[1];
                promoCodeRequest.loginKey = rechargeCreditCardActivity.configTokens[2];
                // As in kind 0, a non-numeric pmuid throws NumberFormatException here, before the
                // try.
                promoCodeRequest.pMUID = Integer.parseInt(rechargeCreditCardActivity.pmuid);
                promoCodeRequest.promoCode = rechargeCreditCardActivity.promoCode;
                try {
                    app_services.Validate_PromoCodeAsync(promoCodeRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void... params) {
        submitRequest();
        return null;
    }
}
