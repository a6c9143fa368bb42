/*
 * Tests card handling and recharging: adding a card through AddCardActivity and deleting it by
 * swipe, verifying a card with the charged amount, paying $10 by card while the backend approves,
 * declines or is stopped, handing a PayPal confirmation back to the recharge screen, and a refused
 * promo code. Helpers savedCard and verifiedCard call Gain_CCInfo directly to set up cards without
 * screens, reading the charged amount from the server log through chargeOf. picker opens
 * CardPickerActivity and waits for its list to load. alertAfter waits for a new AlertDialog, so
 * each test reads the dialog its own action produced.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import backend.BackendServer;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCVarifyClass;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCinfoClass;
import com.FensaLio.WebServices.Gain_CCInfo.Gain_CCInfo;
import com.FensaLio.WebServices.Gain_CCInfo.UpdateCCVarifyClass;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;
import java.lang.reflect.Constructor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import swipe.menu.SwipeMenuLayout;

public class CardsAndRechargeTest extends AppTest {
    /**
     * The card list and receipt checks match on its last four digits, 1111.
     */
    static final String CARD = "4111111111111111";
    static final String DECLINED = "Payment declined by the billing service";

    /** Saves a card through the app's card service, as AddCardActivity does; returns its CCID. */
    static String savedCard(String phone) throws Exception {
        // Only the phone, number, expiry and CSC are set; the int cCID is returned as text, the
        // form the request classes carry it in.
        AddCCinfoClass add = new AddCCinfoClass();
        add.senderPhoneNumber = phone;
        add.cCNumber = CARD;
        add.expdate = "12/30";
        add.cSC = "123";
        return Integer.toString(new Gain_CCInfo(null).AddCCdetails(add).cCID);
    }

    /** Saves a card and verifies it with the charge the stand-in made, as VerifyCardActivity does. */
    static String verifiedCard(BackendServer server, String phone) throws Exception {
        String ccid = savedCard(phone);
        AddCCVarifyClass charge = new AddCCVarifyClass();
        // The PMUID comes from the USER preferences, so signedIn must have run first.
        charge.pMUID = prefs("USER").getString("PMUID", null);
        charge.cCID = ccid;
        new Gain_CCInfo(null).CreditCardVerificationCharge(charge);
        UpdateCCVarifyClass verify = new UpdateCCVarifyClass();
        verify.pMUID = charge.pMUID;
        verify.cCID = ccid;
        // The charged amount appears only in the server log, so it is read after
        // CreditCardVerificationCharge and sent back unchanged.
        verify.amount = chargeOf(server);
        assertTrue(new Gain_CCInfo(null).UpdateCreditCardVerification(verify).isSuccess);
        return ccid;
    }

    /** The amount of the last verification charge, read off the "statement". */
    static String chargeOf(BackendServer server) {
        // Keeps the last match, so after several charges the latest amount wins; a line with
        // "charged $0.37 to verify" gives "0.37". It returns null while no charge is logged, which
        // cardIsVerifiedOnlyWithTheChargedAmount waits on.
        String amount = null;
        for (String line : server.log()) {
            Matcher m = Pattern.compile("charged \\$(\\S+) to verify").matcher(line);
            if (m.find()) amount = m.group(1);
        }
        return amount;
    }

    /** The card list as the recharge screen opens it, loaded from the stand-in. */
    static CardPickerActivity picker(String mode) {
        // mode names a boolean extra set to true, such as is_recharge.
        Intent intent = new Intent(context(), CardPickerActivity.class).putExtra(mode, true);
        CardPickerActivity picker = Robolectric.buildActivity(CardPickerActivity.class, intent).setup().get();
        // cards stays null until the list has loaded, so a non-null value means the first load
        // finished.
        waitFor(() -> picker.cards != null);
        return picker;
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Waits until the latest dialog is an AlertDialog other than before; passing null accepts any
     * AlertDialog, even one already showing.
     */
    static Dialog alertAfter(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addedCardIsListedAndSwipeDeletes() throws Exception {
        signedIn("2025550101", "secret1");
        CardPickerActivity picker = picker("is_recharge");
        picker.listView.performItemClick(null, 1, 0); // PayPal header, no cards, the add-card footer
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), started.getComponent().getClassName());

        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, started).setup().get();
        ((EditText) add.findViewById(R.id.card_number)).setText(CARD);
        EditText expiry = add.findViewById(R.id.expiry_date);
        expiry.setText("1230");
        assertEquals("12/30", expiry.getText().toString());
        ((EditText) add.findViewById(R.id.cvv)).setText("123");
        ((EditText) add.findViewById(R.id.first_name)).setText("Ada");
        ((EditText) add.findViewById(R.id.last_name)).setText("King");
        ((EditText) add.findViewById(R.id.address)).setText("1 Main St");
        ((EditText) add.findViewById(R.id.city)).setText("Springfield");
        ((EditText) add.findViewById(R.id.state)).setText("IL");
        ((EditText) add.findViewById(R.id.zip_code)).setText("62701");
        add.findViewById(R.id.country).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView countries = add.countryPicker.getView().findViewById(R.id.country_picker_list);
        int us = 0;
        while (!add.countryPicker.countries.get(us).code.equalsIgnoreCase("US")) us++;
        countries.performItemClick(null, us, 0);
        add.findViewById(R.id.add_card).performClick();
        // Saving runs in the background; the activity finishing shows the card was added.
        waitFor(add::isFinishing);

        // onResume is called by hand to reload the list, since the test never returns to the
        // picker.
        picker.onResume();
        waitFor(() -> picker.cards.size() == 1);
        // Position 1 is the first card, after the PayPal header at 0; its row is a SwipeMenuLayout
        // whose title ends in the card's last four digits.
        SwipeMenuLayout row = (SwipeMenuLayout) picker.listView.getAdapter().getView(1, null, picker.listView);
        assertTrue(((TextView) row.getContentView().findViewById(R.id.row_title)).getText().toString().endsWith("1111"));

        // Opening the swipe menu and clicking its first item deletes the card; the test then waits
        // for the reloaded list to be empty.
        row.smoothOpenMenu();
        row.menuView.getChildAt(0).performClick();
        waitFor(() -> picker.cards.isEmpty());
    }

    @Test
    public void cardIsVerifiedOnlyWithTheChargedAmount() throws Exception {
        String phone = signedIn("2025550102", "secret1");
        String ccid = savedCard(phone);
        CardPickerActivity picker = picker("is_recharge");
        picker.listView.performItemClick(null, 1, 0); // the unverified card
        VerifyCardActivity verify = Robolectric.buildActivity(VerifyCardActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // Retry requests the verification charge; the test waits until the charge appears in the
        // log.
        verify.findViewById(R.id.retry).performClick();
        waitFor(() -> chargeOf(server) != null);

        // A wrong amount is refused with exactly this message, and the activity stays open for the
        // second try.
        verify.amountField.setText("0.01");
        verify.findViewById(R.id.submit).performClick();
        Dialog refused = alertAfter(null);
        assertEquals("The amount does not match the charge", message(refused));

        verify.amountField.setText(chargeOf(server));
        verify.findViewById(R.id.submit).performClick();
        waitFor(verify::isFinishing);
        // A verified card becomes the chosen one in USER: CCID holds its id and IS_PAYPAL is 0,
        // read with a default of -1 so a missing key fails.
        assertEquals(ccid, prefs("USER").getString("CCID", null));
        assertEquals(0, prefs("USER").getInt("IS_PAYPAL", -1));
    }

    /** Chooses the saved card in the list and pays $10 with it (3-D Secure, then Payment_Transaction_cc). */
    RechargeCreditCardActivity payTenDollarsByCard(boolean backendDown) throws Exception {
        // The card is added and verified first, so position 1 in the picker chooses it; button_10
        // then selects the $10 amount.
        verifiedCard(server, signedIn("2025550103", "secret1"));
        picker("is_recharge").listView.performItemClick(null, 1, 0);
        RechargeCreditCardActivity recharge = Robolectric.buildActivity(RechargeCreditCardActivity.class).setup().get();
        recharge.findViewById(R.id.button_10).performClick();
        // Stopping the server after the amount is chosen but before recharge means only the
        // payment requests meet a dead server.
        if (backendDown) server.stop();
        recharge.findViewById(R.id.recharge).performClick();
        return recharge;
    }

    @Test
    public void declinedCardPaymentShowsTheDeniedMessage() throws Exception {
        RechargeCreditCardActivity recharge = payTenDollarsByCard(false);
        Dialog denied = alertAfter(null);
        assertTrue(message(denied).startsWith(recharge.getString(R.string.card_recharge_denied_message_status)));
        assertTrue(message(denied).endsWith("not authenticated"));
        // No "Payment of" line may be logged, so the refusal came before Payment_Transaction_cc
        // was sent.
        assertFalse(server.log().toString(), server.log().toString().contains("Payment of"));
    }

    @Test
    public void unreachable3DSecureSetupEndsTheSpinnerWithTheDeniedMessage() throws Exception {
        RechargeCreditCardActivity recharge = payTenDollarsByCard(true);
        Dialog denied = alertAfter(null);
        assertTrue(message(denied).startsWith(recharge.getString(R.string.card_recharge_denied_message_status)));
        // The progress dialog must be dismissed even though the request failed.
        assertFalse(recharge.progressDialog.isShowing());
    }

    @Test
    public void approvedCardPaymentOpensTheReceiptWithTheAmount() throws Exception {
        // Set before the flow so the server approves; AppTest resets it afterwards.
        BackendServer.approvePayments = true;
        RechargeCreditCardActivity recharge = payTenDollarsByCard(false);
        // The success dialog is recognised by its receipt_button, not by its type.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.receipt_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.receipt_button).performClick();
        Intent receipt = shadowOf(recharge).getNextStartedActivity();
        // The receipt activity is built from the intent the button started, and must show 10.00
        // and the card's last four digits.
        PaymentSuccessActivity success = Robolectric.buildActivity(PaymentSuccessActivity.class, receipt).setup().get();
        assertTrue(((TextView) success.findViewById(R.id.receipt_payment_amount)).getText().toString().endsWith(" 10.00"));
        assertTrue(((TextView) success.findViewById(R.id.receipt_payment_method)).getText().toString().endsWith("1111"));
    }

    @Test
    public void payPalResultHandedBackIsCaptured() throws Exception {
        BackendServer.approvePayments = true;
        signedIn("2025550104", "secret1");
        // Position 0 is the PayPal header, so this chooses PayPal instead of a card.
        picker("is_recharge").listView.performItemClick(null, 0, 0); // PayPal
        RechargeCreditCardActivity recharge = Robolectric.buildActivity(RechargeCreditCardActivity.class).setup().get();
        recharge.findViewById(R.id.button_10).performClick();
        recharge.findViewById(R.id.recharge).performClick();
        // The recharge screen opens PaymentActivity for a result; the test takes that intent and
        // answers it itself.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
        Intent payPal = shadowOf(recharge).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), payPal.getComponent().getClassName());

        // what PayPal's PaymentActivity hands back after the payer approved
        Constructor<ProofOfPayment> proof = ProofOfPayment.class.getDeclaredConstructor(
                String.class, String.class, String.class, String.class, String.class);
        // Both constructors are not public, so reflection with setAccessible builds the objects;
        // arguments follow the declared parameter order looked up here.
        proof.setAccessible(true);
        Constructor<PaymentConfirmation> confirmation = PaymentConfirmation.class.getDeclaredConstructor(
                String.class, PayPalPayment.class, ProofOfPayment.class);
        confirmation.setAccessible(true);
        // The payment passed back is the one the app put in EXTRA_PAYMENT, so the amount stays
        // $10; PAY-7Q1 is the id the log line must show.
        PaymentConfirmation confirmed = confirmation.newInstance("mock",
                payPal.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT),
                proof.newInstance("approved", "PAY-7Q1", "2026-01-01T00:00:00Z", "authorize", null));
        // RESULT_OK with the confirmation extra reaches the activity's result handler as a
        // finished PayPal flow would.
        shadowOf(recharge).receiveResult(payPal, Activity.RESULT_OK,
                new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION, confirmed));

        // The capture is checked only through the server log line naming $10.00 and the PayPal id.
        waitFor(() -> server.log().stream().anyMatch(l -> l.startsWith("Payment of $10.00 by PayPal PAY-7Q1")));
    }

    @Test
    public void refusedPromoCodeIsTold() throws Exception {
        signedIn("2025550105", "secret1");
        RechargeCreditCardActivity recharge = Robolectric.buildActivity(RechargeCreditCardActivity.class).setup().get();
        recharge.findViewById(R.id.promo_code).performClick();
        // Idling the looper lets the promo dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog promo = ShadowDialog.getLatestDialog();
        ((EditText) promo.findViewById(R.id.promo_code)).setText("NOSUCHCODE");
        ((AlertDialog) promo).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // alertAfter(promo) skips the promo dialog itself and waits for the next AlertDialog,
        // which must hold prime_promo_error.
        Dialog refused = alertAfter(promo);
        assertEquals(recharge.getString(R.string.prime_promo_error), message(refused));
    }
}
