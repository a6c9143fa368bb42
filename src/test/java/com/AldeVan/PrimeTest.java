/*
 * Drives the Prime plan purchase screen under Robolectric against the backend behind the inherited
 * server field. The tests cover opening the screen from the main screen, applying a percent promo
 * code, refusing to buy without a card, and buying with a verified card whose payment is declined
 * or approved. primeScreen builds the activity and buy presses plan 0, the $5 button and recharge
 * in that order. buyWithCard chains CardsAndRechargeTest's card setup and card picker into
 * primeScreen, so each payment test starts from a chosen card. BackendServer.approvePayments is
 * set before buyWithCard to choose between decline and approval.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import backend.BackendServer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class PrimeTest extends AppTest {

    /**
     * Builds and sets up the activity from the given intent, then hands waitFor a check on
     * planGrid's adapter, because callers read or click the grid right after and the plans are not
     * there straight after setup.
     */
    static PrimeCreditCardActivity primeScreen(Intent intent) {
        PrimeCreditCardActivity prime = Robolectric.buildActivity(PrimeCreditCardActivity.class, intent).setup().get();
        waitFor(() -> prime.planGrid.getAdapter() != null);
        return prime;
    }

    /**
     * Reads the message Robolectric's shadow recorded for the dialog, so tests compare text
     * without looking up the dialog's views.
     */
    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Picks the first plan and $5 auto-recharge, then presses Buy. */
    static void buy(PrimeCreditCardActivity prime) {
        // getView with a null convertView builds a row for position 0, which performItemClick
        // passes on as if that row were tapped.
        ListAdapter plans = prime.planGrid.getAdapter();
        prime.planGrid.performItemClick(plans.getView(0, null, prime.planGrid), 0, 0);
        prime.findViewById(R.id.button_5).performClick();
        prime.findViewById(R.id.recharge).performClick();
    }

    @Test
    public void primeScreenOpensThePlansOfTheBackend() throws Exception {
        signedIn("2025550201", "secret1"); // IsPrime never saved
        // The load_prime extra goes on PMActivity's intent, and the main looper is idled so work
        // posted during setup runs before the credit_card button is clicked.
        Intent intent = new Intent(context(), PMActivity.class).putExtra("load_prime", true);
        PMActivity main = Robolectric.buildActivity(PMActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.credit_card).performClick();
        // getNextStartedActivity returns the intent that the click started, and primeScreen builds
        // the real Prime screen from it.
        PrimeCreditCardActivity prime = primeScreen(shadowOf(main).getNextStartedActivity());

        // Three plans are expected from the backend, and the first row shows $9.99 in name_pm and
        // $7.99 in amount_pm.
        assertEquals(3, prime.planGrid.getAdapter().getCount());
        View first = prime.planGrid.getAdapter().getView(0, null, prime.planGrid);
        assertEquals("$9.99", ((TextView) first.findViewById(R.id.name_pm)).getText().toString());
        assertEquals("$7.99", ((TextView) first.findViewById(R.id.amount_pm)).getText().toString());
    }

    @Test
    public void percentPromoCodeAppliesBeforeAnAmountIsChosen() throws Exception {
        signedIn("2025550204", "secret1");
        PrimeCreditCardActivity prime = primeScreen(new Intent(context(), PrimeCreditCardActivity.class));
        // onResult is called directly with the code, as a returning result would call it; no
        // amount button has been pressed, and the texts are read only once promoApplied turns
        // true.
        prime.onResult("PRIME20");
        waitFor(() -> prime.promoApplied);
        assertEquals(prime.getString(R.string.prime_promo_appied), prime.promoCodeView.getText().toString());
        assertEquals("Promo code applied", prime.primeBonusView.getText().toString());
    }

    @Test
    public void buyingWithoutACardAsksForOneAndSendsNothing() throws Exception {
        signedIn("2025550202", "secret1");
        PrimeCreditCardActivity prime = primeScreen(new Intent(context(), PrimeCreditCardActivity.class));
        buy(prime);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // With no saved card, buy ends in an alert showing prime_card_select_error.
        assertEquals(prime.getString(R.string.prime_card_select_error), message(alert));

        Thread.sleep(1000); // a Prime_Transaction_cc sent anyway would answer by now
        shadowOf(Looper.getMainLooper()).idle();
        // The latest alert is still the same object after the sleep and an idle, so no second
        // dialog from a backend reply appeared.
        assertEquals(alert, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Chooses the verified card in the Prime card list and buys the first plan with it. */
    PrimeCreditCardActivity buyWithCard() throws Exception {
        // verifiedCard receives the backend and the phone number that signedIn returns; the picker
        // is opened for is_prime, and clicking its row 0 with a null view starts the Prime screen
        // with that card.
        CardsAndRechargeTest.verifiedCard(server, signedIn("2025550203", "secret1"));
        CardPickerActivity picker = CardsAndRechargeTest.picker("is_prime");
        picker.listView.performItemClick(null, 0, 0);
        PrimeCreditCardActivity prime = primeScreen(shadowOf(picker).getNextStartedActivity());
        buy(prime);
        return prime;
    }

    @Test
    public void declinedPrimePaymentIsTold() throws Exception {
        PrimeCreditCardActivity prime = buyWithCard();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String denied = message(ShadowAlertDialog.getLatestAlertDialog());
        // The denial must start with card_recharge_denied_message_status and end with
        // CardsAndRechargeTest.DECLINED, and IsPrime must stay unset in USER.
        assertTrue(denied.startsWith(prime.getString(R.string.card_recharge_denied_message_status)));
        assertTrue(denied.endsWith(CardsAndRechargeTest.DECLINED));
        assertNull(prefs("USER").getString("IsPrime", null));
    }

    @Test
    public void approvedPrimePaymentMakesThePrimeUserAndShowsTheReceipt() throws Exception {
        // approvePayments is a static flag on BackendServer, set before the purchase so the
        // payment succeeds.
        BackendServer.approvePayments = true;
        PrimeCreditCardActivity prime = buyWithCard();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it after IsPrime is checked.
        waitFor(() -> shadowOf(prime).peekNextStartedActivity() != null);
        assertEquals("1", prefs("USER").getString("IsPrime", null));
        PaymentSuccessActivity receipt = Robolectric.buildActivity(PaymentSuccessActivity.class,
                shadowOf(prime).getNextStartedActivity()).setup().get();
        // The receipt lines are checked by their endings only: Prime as product, $7.99 as plan
        // amount and $0.80 as pinless amount.
        assertTrue(((TextView) receipt.findViewById(R.id.receipt_product)).getText().toString().endsWith(" Prime"));
        assertTrue(((TextView) receipt.findViewById(R.id.receipt_plan_amount)).getText().toString().endsWith(" $7.99"));
        assertTrue(((TextView) receipt.findViewById(R.id.receipt_pinless_amount)).getText().toString().endsWith(" $0.80"));
    }
}
