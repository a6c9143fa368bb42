/*
 * Tests the top-up fragment inside PMActivity, from number entry and carrier detection through
 * product choice and payment to the receipt. topupScreen sets up a signed-in user who is not
 * Prime, adds and verifies a card through Gain_CCInfo, saves that card in USER as the chosen
 * payment, and opens PMActivity on the top-up fragment for a given number. chooseFirstProduct and
 * pay then press the fragment's own buttons. BackendServer.approvePayments decides whether the
 * payment is declined or reaches the receipt.
 */
package com.AldeVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.ui2.TopupFragment;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCVarifyClass;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCinfoClass;
import com.FensaLio.WebServices.Gain_CCInfo.Gain_CCInfo;
import com.FensaLio.WebServices.Gain_CCInfo.UpdateCCVarifyClass;
import backend.BackendServer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import utils.AppUtils;

public class TopupTest extends AppTest {

    /** A signed-in user with a verified card chosen in the card picker, on the top-up screen for number. */
    private TopupFragment topupScreen(String number) throws Exception {
        String phone = signedIn("2025550100", "secret42");
        // IsPrime set to 0 marks the user as not Prime before the screen opens.
        prefs("USER").edit().putString("IsPrime", "0").commit();
        // Gain_CCInfo is built with null and called directly to add the card, run the verification
        // charge and confirm it.
        Gain_CCInfo cards = new Gain_CCInfo(null);
        AddCCinfoClass card = new AddCCinfoClass();
        card.senderPhoneNumber = phone;
        card.cCNumber = "4111111111111111";
        card.expdate = "1239";
        card.cSC = "123";
        int ccid = cards.AddCCdetails(card).cCID;
        AddCCVarifyClass charge = new AddCCVarifyClass();
        charge.pMUID = AppUtils.decode(prefs("USER").getString("PMUID", null));
        charge.cCID = Integer.toString(ccid);
        cards.CreditCardVerificationCharge(charge);
        UpdateCCVarifyClass verify = new UpdateCCVarifyClass();
        verify.pMUID = charge.pMUID;
        verify.cCID = charge.cCID;
        // The charged amount is read from the newest log line, between the first $ and " to
        // verify"; for a line ending "$0.37 to verify" it gives 0.37, which
        // UpdateCreditCardVerification needs to verify the card.
        String log = server.log().get(server.log().size() - 1);
        verify.amount = log.substring(log.indexOf('$') + 1, log.indexOf(" to verify"));
        cards.UpdateCreditCardVerification(verify);
        // These prefs make the card the chosen payment: POSITION 0, IS_PAYPAL 0, its CCID and
        // last4 1111.
        prefs("USER").edit().putInt("POSITION", 0).putInt("IS_PAYPAL", 0).putString("CCID", charge.cCID)
                .putString("last4", "1111").commit();

        // load_topup and topup_number open PMActivity on the top-up fragment for that number; the
        // wait ends once the container holds a TopupFragment.
        Intent intent = new Intent(context(), PMActivity.class).putExtra("load_topup", true).putExtra("topup_number", number);
        PMActivity main = Robolectric.buildActivity(PMActivity.class, intent).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TopupFragment);
        return (TopupFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Enters the number and picks the first product the detected carrier offers. */
    private void chooseFirstProduct(TopupFragment topup) {
        topup.getView().findViewById(R.id.topup_next).performClick();
        GridView products = topup.getView().findViewById(R.id.topup_biller_grid);
        // Item 0 is clicked only after the grid has an adapter and child views, and the confirm
        // layout must then become visible.
        waitFor(() -> products.getAdapter() != null && products.getChildCount() > 0);
        shadowOf(products).performItemClick(0);
        waitFor(() -> topup.getView().findViewById(R.id.topup_confirm_layout).getVisibility() == View.VISIBLE);
    }

    /** Confirms the top-up in its dialog, which pays with the chosen card. */
    private static AlertDialog pay(TopupFragment topup) {
        topup.getView().findViewById(R.id.topup_confirm).performClick();
        // The confirm button opens an AlertDialog whose positive button pays. The dialog is
        // returned so callers can tell a later dialog apart from it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm;
    }

    @Test
    public void detectsTheNumbersCarrierAndListsItsProducts() throws Exception {
        TopupFragment topup = topupScreen("(202) 555-0143");
        EditText number = topup.getView().findViewById(R.id.topup_phone_number);
        number.setText("202555");
        // A partial number keeps topupButton disabled, and the full formatted number enables it.
        assertFalse(topup.topupButton.isEnabled());
        number.setText("(202) 555-0143");
        assertTrue(topup.topupButton.isEnabled());
        topup.getView().findViewById(R.id.topup_next).performClick();
        GridView products = topup.getView().findViewById(R.id.topup_biller_grid);
        waitFor(() -> products.getAdapter() != null);
        // The number is shown as digits only with a leading 1, and the detected carrier offers
        // three products.
        assertEquals("12025550143", ((TextView) topup.getView().findViewById(R.id.topup_number_text)).getText().toString());
        assertEquals("United States Telecom", ((TextView) topup.getView().findViewById(R.id.topup_carrier_name)).getText().toString());
        assertEquals(3, products.getAdapter().getCount());
        assertEquals(View.VISIBLE, products.getVisibility());
    }

    @Test
    public void anotherCarrierOfTheCountryCanBeChosenForItsProducts() throws Exception {
        TopupFragment topup = topupScreen("2025550143");
        topup.getView().findViewById(R.id.topup_next).performClick();
        // Once selectedBiller is set, the carrier summary opens a grid with the country's two
        // carriers. Picking row 0 switches to United States Mobile, which also offers three
        // products.
        waitFor(() -> topup.selectedBiller != null);
        topup.getView().findViewById(R.id.topup_carrier_summary).performClick();
        GridView carriers = topup.getView().findViewById(R.id.topup_carrier_grid);
        waitFor(() -> carriers.getAdapter() != null && carriers.getChildCount() == 2);
        shadowOf(carriers).performItemClick(0);
        waitFor(() -> "United States Mobile".equals(topup.selectedBiller.topupCarrierName));
        assertEquals("United States Mobile", ((TextView) topup.getView().findViewById(R.id.topup_carrier_name)).getText().toString());
        assertEquals(3, ((GridView) topup.getView().findViewById(R.id.topup_biller_grid)).getAdapter().getCount());
    }

    @Test
    public void aTopupTheBillingServiceDeclinesIsShownAndNothingIsSent() throws Exception {
        TopupFragment topup = topupScreen("2025550143");
        chooseFirstProduct(topup);
        AlertDialog confirm = pay(topup);
        // The answer is the first AlertDialog that is not the confirm dialog; after a decline, no
        // line starting with Top-up may be in the server log.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog answer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment declined by the billing service",
                ((TextView) answer.findViewById(android.R.id.message)).getText().toString());
        assertTrue(server.log().stream().noneMatch(line -> line.startsWith("Top-up")));
    }

    @Test
    public void anApprovedTopupReachesTheReceipt() throws Exception {
        BackendServer.approvePayments = true;
        TopupFragment topup = topupScreen("2025550143");
        chooseFirstProduct(topup);
        pay(topup);
        Intent[] receipt = new Intent[1];
        // Each check takes the next started intent off the queue, so intents for other screens are
        // dropped until PaymentSuccessActivity's arrives.
        waitFor(() -> (receipt[0] = shadowOf(topup.getActivity()).getNextStartedActivity()) != null
                && receipt[0].getComponent().getClassName().equals(PaymentSuccessActivity.class.getName()));
        PaymentSuccessActivity shown = Robolectric.buildActivity(PaymentSuccessActivity.class, receipt[0]).setup().get();
        // Paid and received amounts must both read 5.00 USD, and the log must hold a top-up line
        // to 12025550143 that ends with the fragment's pmuid.
        assertEquals("Amount paid: 5.00 USD", ((TextView) shown.findViewById(R.id.receipt_payment_amount)).getText().toString());
        assertEquals("Amount received: 5.00 USD", ((TextView) shown.findViewById(R.id.receipt_receiver_amount)).getText().toString());
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("Top-up ") && line.endsWith("to 12025550143 for " + topup.pmuid)));
    }
}
