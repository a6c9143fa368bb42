/*
 * Drives the app's service classes App_Services, Gain_CCInfo and MyAccount directly, with no
 * Android screen, against a BackendServer started anew before each test and stopped after it. Each
 * test first signs up a different phone number through signUp, which reads the SMS PIN back out of
 * the server's log, then checks login, account details or card payments against what the server
 * returns. The events listener is handed to every service object and collects each exception
 * reported through FensaLioFinishedWithException, so a test can assert none occurred. The static
 * approvePayments switch outlives a test, which is why stop resets it.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.LoginRequest;
import com.FensaLio.WebServices.App_Services.NewUserRequest;
import com.FensaLio.WebServices.App_Services.NewUserResponse;
import com.FensaLio.WebServices.App_Services.PasswordReq;
import com.FensaLio.WebServices.App_Services.PaymentResponse;
import com.FensaLio.WebServices.App_Services.Payment_CCRequest;
import com.FensaLio.WebServices.App_Services.PinVerifyRequest;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCVarifyClass;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCinfoClass;
import com.FensaLio.WebServices.Gain_CCInfo.CCResponse;
import com.FensaLio.WebServices.Gain_CCInfo.Gain_CCInfo;
import com.FensaLio.WebServices.Gain_CCInfo.UpdateCCVarifyClass;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's own service classes, pointed by backend.url at the stand-in on a free loopback port. */
public class BackendServerTest {
    private BackendServer server;
    /**
     * Filled only by the listener below; a test asserts it empty to show that no service call
     * ended with a reported exception.
     */
    private final List<Exception> failures = new ArrayList<Exception>();
    /**
     * Only the exception callback records anything; the started, ended and finished callbacks are
     * ignored.
     */
    private final IFensaLioEvents events = new IFensaLioEvents() {
        public void FensaLioFinished(String methodName, Object response) {}
        public void FensaLioFinishedWithException(Exception ex) { failures.add(ex); }
        public void FensaLioStartedRequest() {}
        public void FensaLioEndedRequest() {}
    };

    @Before
    public void start() throws Exception {
        server = new BackendServer(0);
        server.start();
        // Set only after start and cleared in stop, so the services of each test reach that test's
        // own server.
        System.setProperty("backend.url", server.url());
    }

    @After
    public void stop() {
        // approvePayments is static and would otherwise carry into the next test; the decline test
        // relies on it starting false.
        BackendServer.approvePayments = false;
        System.clearProperty("backend.url");
        server.stop();
    }

    private static String encrypt(String text) throws Exception {
        // Delegates to AppTest so passwords and PINs are encrypted exactly as the Robolectric
        // tests encrypt them.
        return com.AldeVan.AppTest.encrypt(text);
    }

    /**
     * Scans the whole log and keeps group 1 of the last matching line, so a later SMS or charge
     * overrides an earlier one; for example a line ending "PIN is 4821" under the SMS pattern
     * yields "4821". With no match the assertion fails and prints the full log.
     */
    private String lastLogMatch(String regex) {
        String found = null;
        for (String line : server.log()) {
            Matcher m = Pattern.compile(regex).matcher(line);
            if (m.find()) found = m.group(1);
        }
        assertNotNull(regex + " in " + server.log(), found);
        return found;
    }

    private App_Services app() {
        // A new App_Services per call, sharing the one events listener so failures gathers across
        // all calls.
        App_Services app = new App_Services(events);
        app.setTimeOut(30);
        return app;
    }

    /** Sign up (ApiTask 14), verify the PIN of the SMS (PinTask), create the password (ApiTask 6). */
    private NewUserResponse signUp(String phone, String password) throws Exception {
        NewUserRequest request = new NewUserRequest();
        request.loginID = "YOUR_LOGIN_ID";
        request.loginRefNumber = "YOUR_LOGIN_REF";
        request.loginKey = "YOUR_LOGIN_KEY";
        request.userPhoneNumber = phone;
        request.countryCode = "US";
        request.countryDialingCode = "+1";
        request.deviceID = "device-1";
        request.isDroid = true;
        // NewUser must succeed first, because its pMUID keys both the PIN check and the password
        // step.
        NewUserResponse created = app().NewUser(request);
        assertTrue(created.respMessage, created.isSuccess);

        PinVerifyRequest verify = new PinVerifyRequest();
        verify.pMUID = created.pMUID;
        // The PIN is not returned to the caller; it is taken from the log line of the SMS sent to
        // +1 and the number, and must be four digits.
        verify.securityPinNumber = lastLogMatch("SMS to \\+1" + phone + ": .*PIN is (\\d{4})");
        verify.isDroid = true;
        assertTrue(app().PinVerify(verify).isVerified);

        PasswordReq password0 = new PasswordReq();
        password0.pMUID = created.pMUID;
        // The verified PIN acts as the old password, so the first real password is set by changing
        // it from the PIN; both are encrypted as the app sends them.
        password0.oldPassword = encrypt(verify.securityPinNumber);
        password0.newPassword = encrypt(password);
        password0.isIphone = false;
        assertTrue(app().UpdatePassword(password0).isSuccess);
        return created;
    }

    private String logIn(String phone, String password) throws Exception {
        LoginRequest login = new LoginRequest();
        login.username = phone;
        login.password = encrypt(password);
        login.isIphone = false;
        login.deviceID = "device-1";
        // Returns the isSuccess text rather than a boolean; the tests compare it with "True" or
        // "False".
        return app().UserLogin(login).isSuccess;
    }

    private MyAccountResponse account(String phone) {
        MyAccountRequest request = new MyAccountRequest();
        request.senderPhoneNumber = phone;
        MyAccount service = new MyAccount(events);
        service.setTimeOut(30);
        // The account is looked up by phone number alone, without a password.
        return service.GetMyAccountDetails(request);
    }

    @Test
    public void signUpVerifyThePinSetThePasswordLogInAndReadTheAccount() throws Exception {
        NewUserResponse created = signUp("5550104477", "blue-sky-42");

        assertEquals("True", logIn(created.userName, "blue-sky-42"));
        MyAccountResponse account = account(created.userName);
        // pMUID is an int on the sign-up response but text on the account response, hence the
        // conversion.
        assertEquals(Integer.toString(created.pMUID), account.pMUID);
        assertEquals("US", account.country);
        assertEquals("0.00", account.balance);
        assertFalse(account.isValidEmailId);
        assertTrue(failures.toString(), failures.isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        NewUserResponse created = signUp("5550104478", "blue-sky-42");

        // Only the last character differs from the real password, so login is checked on the exact
        // text.
        assertEquals("False", logIn(created.userName, "blue-sky-41"));
    }

    @Test
    public void aCardPaymentIsDeclinedUnlessTheTestsApprove() throws Exception {
        NewUserResponse created = signUp("5550104479", "blue-sky-42");
        Gain_CCInfo cards = new Gain_CCInfo(events);
        cards.setTimeOut(30);
        AddCCinfoClass card = new AddCCinfoClass();
        card.autoRec_status = "0";
        card.autoRec_amount = "5";
        card.iphone = "0";
        card.senderPhoneNumber = created.userName;
        card.cCNumber = "4111111111111111";
        card.expdate = "12/39";
        card.cSC = "123";
        card.fnameCard = "Ann";
        card.lNameCard = "Lee";
        CCResponse added = cards.AddCCdetails(card);
        assertTrue(added.responseMsg, added.isSuccess);
        AddCCVarifyClass charge = new AddCCVarifyClass();
        charge.pMUID = Integer.toString(created.pMUID);
        charge.cCID = Integer.toString(added.cCID);
        // The verification charge returns the text "True"; the charged amount is visible only in
        // the server log.
        assertEquals("True", cards.CreditCardVerificationCharge(charge).response);
        UpdateCCVarifyClass verify = new UpdateCCVarifyClass();
        verify.pMUID = charge.pMUID;
        verify.cCID = charge.cCID;
        // The amount is read from the log line for the card ending 1111, one digit, a dot and two
        // digits such as 0.37, and sent back as the verification amount.
        verify.amount = lastLogMatch("ending 1111 charged \\$(\\d\\.\\d\\d)");
        assertTrue(cards.UpdateCreditCardVerification(verify).isSuccess);

        Payment_CCRequest payment = new Payment_CCRequest();
        payment.senderPhoneNumber = created.userName;
        payment.cCID = charge.cCID;
        payment.rechargeAmount = "10";
        payment.autoRec_amount = 5f;
        payment.isDroid = true;
        PaymentResponse declined = app().Payment_Transaction_cc(payment, null);
        assertFalse(declined.isSuccess);
        // With approvePayments still false the payment fails with a message containing "declined",
        // and the balance stays at 0.00.
        assertTrue(declined.responseMessage, declined.responseMessage.contains("declined"));
        assertEquals("0.00", account(created.userName).balance);

        // Flipping the static switch makes the same request succeed; stop resets it.
        BackendServer.approvePayments = true;
        assertTrue(app().Payment_Transaction_cc(payment, null).isSuccess);
        // A rechargeAmount of "10" is expected to leave a balance of 11.00, not 10.00.
        assertEquals("11.00", account(created.userName).balance);
    }
}
