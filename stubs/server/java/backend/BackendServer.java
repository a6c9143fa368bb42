/*
 * Stand-in for the app maker's backend, which cannot be reached from here: the seven SOAP services
 * (App_services, myaccount, Gain_CCInfo, CallReport, callforward; AccessNumber and AuthApp have no
 * caller), the rates JSON of RatesService, the weather JSON of WeatherFetchTask and the 3-D Secure
 * calls of AuthenticationTask. A loopback HTTP server keeping its accounts, cards, calls and payments
 * in memory. It reads requests into the app's own request classes and answers with its own response
 * classes. Payments go to a billing service that declines them; only test code sets approvePayments.
 */
package backend;

import com.FensaLio.WebServices.App_Services.*;
import com.FensaLio.WebServices.CallForward.CallForwardRequest;
import com.FensaLio.WebServices.CallForward.CallForwardResponse;
import com.FensaLio.WebServices.CallReport.CallListResponse;
import com.FensaLio.WebServices.CallReport.CallRequest;
import com.FensaLio.WebServices.CallReport.VectorCallListResponse;
import com.FensaLio.WebServices.Gain_CCInfo.*;
import com.FensaLio.WebServices.MyAccount.ForgetPasswordResponse;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;
import com.FensaLio.WebServices.MyAccount.UpdateUserEmailIDRequest;
import com.FensaLio.WebServices.MyAccount.UpdateUserProfileRequest;
import com.FensaLio.WebServices.MyAccount.UpdateUserProfileResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class BackendServer {
    /** The billing service declines every payment unless test code sets this. */
    public static volatile boolean approvePayments;
    static final String DECLINED = "Payment declined by the billing service";
    /** The key the login, PIN and password screens encrypt with, and the one card numbers are read back with. */
    static final String PASSWORD_KEY = "YOUR_AES_KEY", CARD_KEY = "AES_KEY_PLACEHOLDER";

    /** iso, name, dial code, rate per minute in USD, local currency, local units per USD */
    static final String[][] COUNTRIES = {
            {"US", "United States", "1", "0.010", "USD", "1"}, {"IN", "India", "91", "0.012", "INR", "83"},
            {"MX", "Mexico", "52", "0.020", "MXN", "17"}, {"PH", "Philippines", "63", "0.045", "PHP", "56"},
            {"NG", "Nigeria", "234", "0.080", "NGN", "1500"}, {"GB", "United Kingdom", "44", "0.015", "GBP", "0.8"}};
    static final String[] CARRIERS = {"Mobile", "Telecom"};
    static final int[] TOPUP_AMOUNTS = {5, 10, 20};
    /** plan id, actual price, offer price, validity in days */
    static final String[][] PRIME_PLANS = {
            {"1", "9.99", "7.99", "30"}, {"2", "24.99", "19.99", "90"}, {"3", "89.99", "69.99", "365"}};
    /** code, id, fixed amount or percent */
    static final Object[][] PROMOS = {{"WELCOME10", 1, false, 10.0}, {"BONUS2", 2, true, 2.0}};
    static final Object[][] PRIME_PROMOS = {{"PRIME20", 11, false, 20.0}};
    static final double PRIME_BONUS_PERCENT = 10, FIRST_RECHARGE_PERCENT = 10;

    static class User {
        int pmuid;
        String phone, dial, country, deviceId, pin, password, fname, lname, email, fcmId, language;
        int pinTries, autoCcid;
        boolean autoRecharge, pinVerified;
        double balance, autoAmount = 5, autoDrop = 1;
        long primeUntil;
        final Date created = new Date();
        final List<Card> cards = new ArrayList<>();
        final List<String[]> calls = new ArrayList<>();
        final List<String> topups = new ArrayList<>();
        final Map<String, String> accessNumbers = new LinkedHashMap<>();
        int payments;
    }

    static class Card {
        int ccid, verifyTries;
        String number, fname, lname, address, city, state, country, zip, expdate;
        boolean verified;
        BigDecimal verifyCharge;
    }

    private final HttpServer http;
    private final List<String> log = new ArrayList<>();
    private final Map<String, Function<SoapObject, Object>> ops = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Set<String> invited = new HashSet<>(), captured = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextPmuid = 10001, nextCcid = 501, nextTransaction = 70001;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        table();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
        server.start();
        System.out.println("Backend stand-in listening on " + server.url() + " (point the app at it: -Dbackend.url="
                + server.url() + ")");
        Thread.currentThread().join();
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Everything it printed: the SMS it would send, the verification charges, the payments. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private void sms(String number, String text) {
        log("SMS to +" + number + ": " + text);
    }

    // ---------------------------------------------------------------- the operations

    private void table() {
        soap("App_services", "NewUser", r -> newUser(new NewUserRequest(r)));
        soap("App_services", "ResendPin", r -> resendPin(new PinResendRequest(r)));
        soap("App_services", "PinVerify", r -> pinVerify(new PinVerifyRequest(r)));
        soap("App_services", "UpdatePassword", r -> updatePassword(new PasswordReq(r)));
        soap("App_services", "UserLogin", r -> userLogin(new LoginRequest(r)));
        soap("App_services", "UpdateCountry", r -> updateCountry(new CountryReq(r)));
        soap("App_services", "ReferN", r -> referN(new ReferNRequest(r)));
        soap("App_services", "ForceUpdate", r -> forceUpdate());
        soap("App_services", "GetPrimePlans", r -> primePlans());
        soap("App_services", "GetTopupCarrier", r -> carriers(new TopupCarrierRequest(r).countryCode));
        soap("App_services", "GetTopupBillers", r -> billers(new TopupBillerRequest(r).topupCarrierid));
        soap("App_services", "GetAutodetectProviders", r -> autodetect(new AutodetectBillerRequest(r)));
        soap("App_services", "Validate_PromoCode", r -> promo(new PromoCodeRequest(r)));
        soap("App_services", "Validate_PrimePromoCode", r -> primePromo(new PrimeCodeReq(r)));
        soap("App_services", "SpecialPromo", r -> specialPromo(new SpecialpromoRequest(r)));
        soap("App_services", "Payment_Transaction", r -> paypal(new PaymentRequest(r)));
        soap("App_services", "Payment_Transaction_AuthCapture", r -> paypal(new PaymentRequest(r)));
        soap("App_services", "Payment_Transaction_cc", r -> cardPayment(new Payment_CCRequest(r)));
        soap("App_services", "Prime_Transaction_AuthCapture", r -> primePaypal(new PrimePaymentReq(r)));
        soap("App_services", "Prime_Transaction_cc", r -> primeCard(new Prime_CCRequest(r)));
        soap("App_services", "Topup", r -> topup(new TopupRequest(r)));
        soap("App_services", "Topup_AuthoCapture", r -> topup(new TopupRequest(r)));
        soap("myaccount", "GetMyAccountDetails", r -> account(new MyAccountRequest(r)));
        soap("myaccount", "UpdateUserProfile", r -> updateProfile(new UpdateUserProfileRequest(r)));
        soap("myaccount", "UpdateUserEmailID", r -> updateEmail(new UpdateUserEmailIDRequest(r)));
        soap("myaccount", "ForgetPassword", r -> forgetPassword(new com.FensaLio.WebServices.MyAccount.PasswordReq(r)));
        soap("Gain_CCInfo", "AddCCdetails", r -> addCard(new AddCCinfoClass(r)));
        soap("Gain_CCInfo", "UpdateUserCC", r -> updateCard(new UpdateCCinfoClass(r)));
        soap("Gain_CCInfo", "GetAllUserCCDetails", r -> cards(new PhonenumRequest(r)));
        soap("Gain_CCInfo", "DeleteUserCCDetails", r -> deleteCard(new PhonenumRequest(r)));
        soap("Gain_CCInfo", "CreditCardVerificationCharge", r -> verificationCharge(new AddCCVarifyClass(r)));
        soap("Gain_CCInfo", "UpdateCreditCardVerification", r -> verifyCard(new UpdateCCVarifyClass(r)));
        soap("Gain_CCInfo", "UpdateAutoRechargeStatus", r -> autoRechargeStatus(new AutoRechargeRequest(r)));
        soap("Gain_CCInfo", "GetAutorechargeStatusAndAmount", r -> autoRecharge(new PhonenumRequest(r), false));
        soap("Gain_CCInfo", "ChangeAutorechargeStatusAndAmount", r -> autoRecharge(new PhonenumRequest(r), true));
        soap("Gain_CCInfo", "UpdateAutoRechargeDropAmount", r -> autoRecharge(new PhonenumRequest(r), true));
        soap("Gain_CCInfo", "UpdateAutoRechargeCCDetails", r -> autoRecharge(new PhonenumRequest(r), true));
        soap("Gain_CCInfo", "GetAutoRechargeCCDetails", r -> autoRechargeCard(new PhonenumRequest(r)));
        soap("callforward", "SetDestinationNumber", r -> setDestination(new CallForwardRequest(r)));
        soap("CallReport", "GetCallListReport", r -> callList(new CallRequest(r)));
        soap("CallReport", "GetCallListReportDatewise", r -> callList(new CallRequest(r)));
    }

    private void soap(String file, String op, Function<SoapObject, Object> answer) {
        ops.put((file + ".asmx/" + op).toLowerCase(Locale.ROOT), answer);
    }

    private Object newUser(NewUserRequest q) {
        NewUserResponse r = new NewUserResponse();
        String phone = digits(q.userPhoneNumber), dial = digits(q.countryDialingCode);
        User u = byPhone(phone, dial);
        if (u != null) {
            r.isExisting = true;
            r.pMUID = u.pmuid;
            r.userName = u.phone;
            r.respMessage = "This number is already registered";
        } else if (phone.length() < 6 || phone.length() > 15) {
            r.respMessage = "Enter a valid phone number";
        } else {
            u = new User();
            u.pmuid = nextPmuid++;
            u.phone = phone;
            u.dial = dial;
            u.country = q.countryCode;
            u.deviceId = q.deviceID;
            users.put(u.pmuid, u);
            issuePin(u);
            r.isSuccess = r.freeTrial = true;
            r.pMUID = u.pmuid;
            r.userName = u.phone;
            r.respMessage = "A PIN was sent by SMS";
        }
        return r;
    }

    private void issuePin(User u) {
        u.pin = Integer.toString(1000 + random.nextInt(9000));
        u.pinTries = 0;
        sms(u.dial + u.phone, "Your verification PIN is " + u.pin);
    }

    private Object resendPin(PinResendRequest q) {
        PinResendResponse r = new PinResendResponse();
        User u = byPmuid(q.pMUID);
        if (u == null) u = byPhone(q.userName, "");
        if (u == null) {
            r.respMessage = "Unknown user";
            return r;
        }
        issuePin(u);
        r.userName = u.phone;
        r.pMUID = Integer.toString(u.pmuid);
        r.respMessage = "A new PIN was sent by SMS";
        return r;
    }

    private Object pinVerify(PinVerifyRequest q) {
        PinVerifyResponse r = new PinVerifyResponse();
        User u = byPmuid(q.pMUID);
        if (u == null || u.pin == null) {
            r.respMessage = u == null ? "Unknown user" : "Request a new PIN";
        } else if (u.pinTries >= 5) {
            r.respMessage = "Too many attempts: request a new PIN";
        } else if (u.pin.equals(trim(q.securityPinNumber))) {
            r.isVerified = u.pinVerified = true;
            r.respMessage = "PIN verified";
        } else {
            u.pinTries++;
            r.respMessage = "Wrong PIN";
        }
        if (u != null) {
            r.pMUID = u.pmuid;
            r.userName = u.phone;
            r.pinCount = u.pinTries;
        }
        return r;
    }

    /** The old password is the current one, or the PIN sent by SMS when a password is first set. */
    private Object updatePassword(PasswordReq q) {
        PasswordRes r = new PasswordRes();
        r.pMUID = q.pMUID;
        User u = byPmuid(q.pMUID);
        String old = open(q.oldPassword), fresh = open(q.newPassword);
        boolean byPin = u != null && u.pin != null && u.pin.equals(old);
        if (u == null || old == null || !(old.equals(u.password) || byPin)) {
            r.responsemsg = "The current password is wrong";
        } else if (fresh == null || fresh.length() < 4) {
            r.responsemsg = "The new password is too short";
        } else {
            u.password = fresh;
            if (byPin) u.pin = null;
            r.isSuccess = true;
            r.responsemsg = "Password saved";
        }
        return r;
    }

    /** By password, or by the PIN sent by SMS; both come AES-encrypted and Base64-encoded. */
    private Object userLogin(LoginRequest q) {
        LoginResponse r = new LoginResponse();
        User u = byPhone(q.username, "");
        String secret = open(q.password);
        boolean ok = u != null && secret != null && (secret.equals(u.password) || secret.equals(u.pin));
        r.isSuccess = ok ? "True" : "False";
        r.responseMessage = ok ? "Login successful" : "Invalid phone number or password";
        if (ok) {
            u.pinVerified |= secret.equals(u.pin);
            r.pMUID = Integer.toString(u.pmuid);
            r.username = u.phone;
            r.firstName = u.fname;
            r.lastName = u.lname;
            r.isPrime = prime(u) ? "1" : "0";
            r.primeExpiryDate = prime(u) ? new SimpleDateFormat("MM/dd/yyyy").format(new Date(u.primeUntil)) : null;
            r.pinlessDiscount = prime(u) ? money(PRIME_BONUS_PERCENT) : "0";
            r.pinVerified = u.pinVerified ? "True" : "False";
            r.usertype = "1";
            r.timezone = "UTC";
        }
        return r;
    }

    private Object updateCountry(CountryReq q) {
        CountryRes r = new CountryRes();
        User u = need(byPmuid(q.pMUID));
        r.pMUID = u.pmuid;
        r.isSuccess = country(q.country) != null;
        if (r.isSuccess) u.country = country(q.country)[0];
        r.responsemsg = r.isSuccess ? "Country saved" : "Unknown country";
        return r;
    }

    private Object account(MyAccountRequest q) {
        User u = byPhone(q.senderPhoneNumber, "");
        if (u == null) {
            // answered, not refused: the start screen then forgets the saved login (MainActivity)
            MyAccountResponse unknown = new MyAccountResponse();
            unknown.responseMessage = "Unknown user";
            return unknown;
        }
        if (q.fcmID != null) u.fcmId = q.fcmID;
        if (q.language != null) u.language = q.language;
        MyAccountResponse r = new MyAccountResponse();
        r.pMUID = Integer.toString(u.pmuid);
        r.fname = u.fname;
        r.lname = u.lname;
        r.email = u.email;
        r.country = u.country;
        r.balance = money(u.balance);
        r.currency = "US Dollar";
        r.currencyCode = "USD";
        r.currSymbol = "$";
        r.createDate = new SimpleDateFormat("MM/dd/yyyy").format(u.created);
        r.timezone = "UTC";
        r.isValidEmailId = validEmail(u.email);
        r.isAutoRecharge = u.autoRecharge;
        r.isPrime = prime(u) ? "1" : "0";
        r.pinlessPrimeDiscount = prime(u) ? money(PRIME_BONUS_PERCENT) : "0";
        r.responseMessage = "Success";
        return r;
    }

    private Object updateProfile(UpdateUserProfileRequest q) {
        User u = need(byPmuid(q.phoneID));
        UpdateUserProfileResponse r = new UpdateUserProfileResponse();
        boolean ok = validEmail(q.email) && !trim(q.fname).isEmpty();
        if (ok) {
            u.fname = trim(q.fname);
            u.lname = trim(q.lname);
            u.email = trim(q.email);
        }
        r.success = ok ? "True" : "False";
        r.response = ok ? "Profile saved" : "Enter your first name and a valid email address";
        return r;
    }

    private Object updateEmail(UpdateUserEmailIDRequest q) {
        User u = need(byPmuid(q.pMUID));
        UpdateUserProfileResponse r = new UpdateUserProfileResponse();
        boolean ok = validEmail(q.email);
        if (ok) u.email = trim(q.email);
        r.success = ok ? "True" : "False";
        r.response = ok ? "Email saved" : "Enter a valid email address";
        return r;
    }

    /** Sends a temporary password by SMS to a registered number; any other number is refused. */
    private Object forgetPassword(com.FensaLio.WebServices.MyAccount.PasswordReq q) {
        ForgetPasswordResponse r = new ForgetPasswordResponse();
        String[] c = country(q.countrycode);
        User u = byPhone(q.senderID, c != null ? c[2] : digits(q.countrycode));
        if (u == null) {
            r.response = "This number is not registered";
            return r;
        }
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < 8; i++) temp.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        u.password = temp.toString();
        sms(u.dial + u.phone, "Your temporary password is " + u.password);
        r.isSuccess = true;
        r.response = "A temporary password was sent by SMS";
        return r;
    }

    private Object referN(ReferNRequest q) {
        User u = need(byPmuid(q.pMUID));
        ReferNResponse r = new ReferNResponse();
        r.pMUID = u.pmuid;
        String number = digits(q.phoneNumber);
        User member = byPhone(number, "");
        if (number.length() < 6) {
            r.respMessage = "Enter a valid phone number";
        } else if (member != null) {
            r.isExisting = true;
            r.userName = member.phone;
            r.respMessage = "This number already has an account";
        } else if (!invited.add(number)) {
            r.respMessage = "This number was already invited";
        } else {
            sms(number, (u.fname == null ? "A friend" : u.fname) + " invites you to make cheap international calls");
            r.isSuccess = true;
            r.respMessage = "Invitation sent";
        }
        return r;
    }

    private Object forceUpdate() {
        ForceUpdateResponse r = new ForceUpdateResponse();
        r.responseMessage = "Sign-in token not recognised";
        return r;
    }

    // ---------------------------------------------------------------- calls

    private Object setDestination(CallForwardRequest q) {
        CallForwardResponse r = new CallForwardResponse();
        User u = byPhone(q.phoneNumber, "");
        String to = digits(q.dA);
        String[] c = destination(to);
        if (c == null && u != null && to.length() == u.phone.length()) {
            // no served country code in front and as long as the caller's own number: a national number
            to = u.dial + to;
            c = destination(to);
        }
        if (u == null || c == null) {
            r.success = "False";
            r.responseMessage = u == null ? "Unknown user" : "This destination is not served";
            return r;
        }
        String access = u.accessNumbers.get(to);
        if (access == null) {
            access = "1212555" + (100 + u.accessNumbers.size() % 100);
            u.accessNumbers.put(to, access);
        }
        String when = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        u.calls.add(new String[] {when, c[1], u.phone, to, "0", c[3], "0.00"});
        log("Call of " + u.phone + " to " + to + " through access number " + access);
        r.success = "True";
        r.accessNumber = access;
        r.responseMessage = "Dial the access number";
        return r;
    }

    /** The user's recorded calls between Fromdtime and Todtime, both "MM/dd/yyyy HH:mm:ss". */
    private Object callList(CallRequest q) {
        User u = need(byPhone(q.phonenumber, ""));
        SimpleDateFormat sent = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"), kept = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sent.setLenient(false);
        VectorCallListResponse r = new VectorCallListResponse();
        try {
            Date from = sent.parse(trim(q.fromdtime)), to = sent.parse(trim(q.todtime));
            for (String[] call : u.calls) {
                Date when = kept.parse(call[0]);
                if (when.before(from) || when.after(to)) continue;
                CallListResponse c = new CallListResponse();
                c.dialledDate = call[0];
                c.destination = call[1];
                c.fromNumber = call[2];
                c.toNumber = call[3];
                c.duration = call[4];
                c.rate = call[5];
                c.amount = call[6];
                r.add(c);
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException("Dates must read MM/dd/yyyy HH:mm:ss");
        }
        return r;
    }

    // ---------------------------------------------------------------- cards

    private Object addCard(AddCCinfoClass q) {
        CCResponse r = new CCResponse();
        User u = byPhone(q.senderPhoneNumber, "");
        Card c = new Card();
        r.responseMsg = u == null ? "Unknown user" : fillCard(u, c, q.cCNumber, q.expdate, q.cSC);
        if (r.responseMsg != null) return r;
        c.ccid = nextCcid++;
        c.fname = q.fnameCard;
        c.lname = q.lNameCard;
        c.address = q.cardAddress;
        c.city = q.city;
        c.state = q.state;
        c.country = q.country;
        c.zip = q.cardZip;
        u.cards.add(c);
        if ("1".equals(q.autoRec_status) || "true".equalsIgnoreCase(q.autoRec_status)) {
            u.autoRecharge = true;
            u.autoCcid = c.ccid;
            u.autoAmount = amount(q.autoRec_amount, u.autoAmount);
        }
        r.isSuccess = true;
        r.cCID = c.ccid;
        r.isExpired = "False";
        r.responseMsg = "Card saved: verify it before paying";
        return r;
    }

    /** Checks and sets number and expiry; the security code is checked and never kept. */
    private String fillCard(User u, Card c, String cardNumber, String expiry, String csc) {
        String number = digits(cardNumber);
        if (!luhn(number)) return "Invalid card number";
        if (expiry(expiry) == null) return "Invalid expiry date";
        if (expired(expiry)) return "The card has expired";
        if (!trim(csc).matches("\\d{3,4}")) return "Invalid security code";
        for (Card other : u.cards) if (other != c && other.number.equals(number)) return "This card is already saved";
        if (!number.equals(c.number)) {
            c.verified = false;
            c.verifyCharge = null;
        }
        c.number = number;
        c.expdate = trim(expiry);
        return null;
    }

    private Object updateCard(UpdateCCinfoClass q) {
        CCResponse r = new CCResponse();
        User u = byPhone(q.senderPhoneNumber, "");
        Card c = card(u, q.ccid);
        r.responseMsg = c == null ? "No such card" : fillCard(u, c, q.cCNumber, q.expdate, q.cSC);
        if (r.responseMsg != null) return r;
        if (q.fnameCard != null) c.fname = q.fnameCard;
        if (q.lNameCard != null) c.lname = q.lNameCard;
        if (q.cardAddress != null) c.address = q.cardAddress;
        if (q.city != null) c.city = q.city;
        if (q.state != null) c.state = q.state;
        if (q.country != null) c.country = q.country;
        if (q.cardZip != null) c.zip = q.cardZip;
        r.isSuccess = true;
        r.cCID = c.ccid;
        r.isVerified = c.verified;
        r.isExpired = "False";
        r.responseMsg = "Card updated";
        return r;
    }

    private Object cards(PhonenumRequest q) {
        User u = byPhone(q.senderPhoneNumber, "");
        VectorCardDetailsResponse r = new VectorCardDetailsResponse();
        if (u != null) for (Card c : u.cards) r.add(details(u, c));
        return r;
    }

    private CardDetailsResponse details(User u, Card c) {
        CardDetailsResponse d = new CardDetailsResponse();
        d.cCID = Integer.toString(c.ccid);
        d.fnameCard = c.fname;
        d.lnameCard = c.lname;
        d.cardAddress = c.address;
        d.city = c.city;
        d.state = c.state;
        d.country = c.country;
        d.cardZip = c.zip;
        d.email = u.email;
        d.ccnumber = seal(c.number, CARD_KEY);
        d.last4CCnumber = c.number.substring(c.number.length() - 4);
        d.expDate = c.expdate;
        d.isExpried = expired(c.expdate) ? "True" : "False";
        d.isVerified = c.verified;
        return d;
    }

    private Object deleteCard(PhonenumRequest q) {
        User u = byPhone(q.senderPhoneNumber, "");
        Card c = card(u, q.cCID);
        if (c == null) return autoStatus(u, WS_Enums.ValidType.FAIL, "No such card");
        u.cards.remove(c);
        if (u.autoCcid == c.ccid) {
            u.autoCcid = 0;
            u.autoRecharge = false;
        }
        return autoStatus(u, WS_Enums.ValidType.OK, "Card deleted");
    }

    /** Charges a random amount under one dollar that the holder reads on the statement (here: the log). */
    private Object verificationCharge(AddCCVarifyClass q) {
        AddCCVarifyResponse r = new AddCCVarifyResponse();
        User u = byPmuid(q.pMUID);
        Card c = card(u, q.cCID);
        r.pMUID = q.pMUID;
        r.cCID = q.cCID;
        r.response = c == null || c.verified ? "False" : "True";
        if (c != null && !c.verified) {
            c.verifyCharge = BigDecimal.valueOf(11 + random.nextInt(89), 2);
            c.verifyTries = 0;
            log("Card ending " + c.number.substring(c.number.length() - 4) + " charged $" + c.verifyCharge + " to verify it");
        }
        return r;
    }

    private Object verifyCard(UpdateCCVarifyClass q) {
        CCUpdateRep r = new CCUpdateRep();
        Card c = card(byPmuid(q.pMUID), q.cCID);
        BigDecimal said = null;
        try {
            said = new BigDecimal(trim(q.amount).replace("$", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
        }
        if (c == null || c.verifyCharge == null) {
            r.response = c == null ? "No such card" : "Request a verification charge first";
        } else if (c.verifyTries >= 3) {
            r.response = "Too many attempts: request a new verification charge";
        } else if (c.verifyCharge.equals(said)) {
            c.verified = r.isSuccess = true;
            c.verifyCharge = null;
            r.response = "Card verified";
        } else {
            c.verifyTries++;
            r.response = "The amount does not match the charge";
        }
        return r;
    }

    private Object autoRechargeStatus(AutoRechargeRequest q) {
        User u = need(byPmuid(q.pMUID));
        if (q.isAutoRecharge && card(u, Integer.toString(u.autoCcid)) == null) {
            return autoStatus(u, WS_Enums.ValidType.FAIL, "Choose a card for auto-recharge first");
        }
        u.autoRecharge = q.isAutoRecharge;
        return autoStatus(u, WS_Enums.ValidType.OK, u.autoRecharge ? "Auto-recharge on" : "Auto-recharge off");
    }

    /** Reads, or with change set, sets status, amount, drop amount and card of auto-recharge. */
    private Object autoRecharge(PhonenumRequest q, boolean change) {
        User u = need(byPhone(q.senderPhoneNumber, ""));
        if (change) {
            if (q.cCID != null) {
                Card c = card(u, q.cCID);
                if (c == null || !c.verified) return autoStatus(u, WS_Enums.ValidType.FAIL, "Choose a verified card");
                u.autoCcid = c.ccid;
            }
            u.autoAmount = amount(q.rechargeamount, u.autoAmount);
            u.autoDrop = amount(q.autoRechargeDropAmount, u.autoDrop);
            if (q.rechargeStatus != null) {
                boolean on = "1".equals(trim(q.rechargeStatus)) || "true".equalsIgnoreCase(trim(q.rechargeStatus));
                if (on && u.autoCcid == 0) return autoStatus(u, WS_Enums.ValidType.FAIL, "Choose a card for auto-recharge first");
                u.autoRecharge = on;
            }
        }
        return autoStatus(u, WS_Enums.ValidType.OK, change ? "Auto-recharge saved" : "Success");
    }

    private Object autoRechargeCard(PhonenumRequest q) {
        User u = need(byPhone(q.senderPhoneNumber, ""));
        Card c = card(u, Integer.toString(u.autoCcid));
        return c == null ? new CardDetailsResponse() : details(u, c);
    }

    private AutorechargeStatusResponse autoStatus(User u, WS_Enums.ValidType valid, String message) {
        AutorechargeStatusResponse r = new AutorechargeStatusResponse();
        r.valid = valid;
        r.reasponseMessage = message;
        if (u != null) {
            Card c = card(u, Integer.toString(u.autoCcid));
            r.status = u.autoRecharge ? "1" : "0";
            r.amount = money(u.autoAmount);
            r.balance = money(u.balance);
            r.last4CCnumber = c == null ? null : c.number.substring(c.number.length() - 4);
        }
        return r;
    }

    // ---------------------------------------------------------------- products and promotions

    private Object primePlans() {
        VectorPrimePlans r = new VectorPrimePlans();
        for (String[] p : PRIME_PLANS) {
            PrimePlans plan = new PrimePlans();
            plan.planID = p[0];
            plan.actualPrice = p[1];
            plan.offerPrice = p[2];
            plan.validity = p[3] + " Days";
            plan.currenySymbol = "$";
            plan.isSuccess = true;
            r.add(plan);
        }
        return r;
    }

    private Object carriers(String countryCode) {
        VectorApp_TopupCarrierResponse r = new VectorApp_TopupCarrierResponse();
        String[] c = country(countryCode);
        for (int i = 0; c != null && i < CARRIERS.length; i++) {
            App_TopupCarrierResponse carrier = new App_TopupCarrierResponse();
            carrier.success = carrier.issuccess = carrier.issuccessSpecified = true;
            carrier.topupCarrierID = c[2] + (i + 1);
            carrier.topupCarrierName = c[1] + " " + CARRIERS[i];
            carrier.topupCountryID = c[0];
            carrier.topupCountryName = c[1];
            carrier.isReqFourDigitPin = "False";
            carrier.respMessage = "Success";
            r.add(carrier);
        }
        return r;
    }

    private Object billers(String carrierId) {
        VectorApp_TopupBillerResponse r = new VectorApp_TopupBillerResponse();
        r.add(billerList(carrierId));
        return r;
    }

    /** The carrier of a number, chosen from the country's carriers by its last digit. */
    private Object autodetect(AutodetectBillerRequest q) {
        String[] c = country(q.countryCode);
        String number = digits(q.topupNumber);
        int last = number.isEmpty() ? 0 : number.charAt(number.length() - 1) - '0';
        return billers(c == null || number.length() < 6 ? "" : c[2] + (1 + last % CARRIERS.length));
    }

    private App_TopupBillerResponse billerList(String carrierId) {
        App_TopupBillerResponse r = new App_TopupBillerResponse();
        String[] c = carrier(carrierId);
        r.isSuccess = c != null;
        r.respMessage = c == null ? "Unknown carrier" : "Success";
        if (c == null) return r;
        r.topupCarrierID = carrierId;
        r.topupCarrierName = c[1] + " " + CARRIERS[carrierId.charAt(carrierId.length() - 1) - '1'];
        r.topupCountryId = c[0];
        r.topupCountryName = c[1];
        r.isReqFourDigitPin = "False";
        r.receiverCurrency = c[4];
        r.rechargeCurrency = r.storeCurrency = "USD";
        r.billers = new VectorBillers();
        for (int amount : TOPUP_AMOUNTS) {
            Billers b = new Billers();
            b.billerId = carrierId + "-" + amount;
            b.rechargeAmount = money(amount);
            b.receiverAmount = money(amount * Double.parseDouble(c[5]));
            b.digits = Integer.toString(amount);
            b.billerType = "Top Up";
            b.description = amount + " USD top-up, " + b.receiverAmount + " " + c[4];
            b.roundOff = "0";
            b.featuredRank = "0";
            b.validity = "30";
            r.billers.add(b);
        }
        return r;
    }

    private Object promo(PromoCodeRequest q) {
        PromoCodeResponse r = new PromoCodeResponse();
        Object[] p = find(PROMOS, q.promoCode);
        r.pMUID = q.pMUID;
        r.isValidPromo = p != null;
        r.respMessage = p == null ? "Invalid promo code" : "Promo code applied";
        if (p != null) {
            r.promoCodeID = (Integer) p[1];
            r.isFixedPromo = (Boolean) p[2];
            if (r.isFixedPromo) r.fixedPromoAmount = (Double) p[3];
            else r.promoCodePercent = (Double) p[3];
        }
        return r;
    }

    private Object primePromo(PrimeCodeReq q) {
        PrimeCodeRes r = new PrimeCodeRes();
        Object[] p = find(PRIME_PROMOS, q.promoCode);
        r.pMUID = q.pMUID;
        r.isValidPromo = p != null;
        r.respMessage = p == null ? "Invalid promo code" : "Promo code applied";
        if (p != null) {
            r.promoCodeID = (Integer) p[1];
            r.promoCodePercent = (Double) p[3];
        }
        return r;
    }

    /** The first recharge of a user earns a bonus. */
    private Object specialPromo(SpecialpromoRequest q) {
        User u = need(byPmuid(q.pMUID));
        SpecialPromoResponse r = new SpecialPromoResponse();
        r.pMUID = u.pmuid;
        r.isSpecialPromo = u.payments == 0;
        r.specialPromoPercent = r.isSpecialPromo ? FIRST_RECHARGE_PERCENT : 0;
        r.respMessage = r.isSpecialPromo ? "Get " + money(FIRST_RECHARGE_PERCENT) + "% extra on your first recharge" : "No offer";
        return r;
    }

    // ---------------------------------------------------------------- payments (the billing service)

    private Object paypal(PaymentRequest q) {
        User u = need(byPmuid(q.pMUID));
        String refused = q.amount <= 0 || q.amount > 500 ? "Choose an amount between 1 and 500"
                : q.externalID != null && captured.contains(q.externalID) ? "This payment was already captured" : null;
        PaymentResponse r = recharge(u, q.amount, q.promoCode, refused, "PayPal " + q.externalID);
        if (r.isSuccess && q.externalID != null) captured.add(q.externalID);
        return r;
    }

    private Object cardPayment(Payment_CCRequest q) {
        User u = need(byPhone(q.senderPhoneNumber, ""));
        Card c = card(u, q.cCID);
        double amount = amount(q.rechargeAmount, 0);
        String refused = c == null ? "No such card" : !c.verified ? "Verify the card first"
                : amount <= 0 || amount > 500 ? "Choose an amount between 1 and 500" : null;
        PaymentResponse r = recharge(u, amount, q.promocode, refused, c == null ? "" : "card " + c.ccid);
        if (r.isSuccess && q.autoRec_status) {
            u.autoRecharge = true;
            u.autoCcid = c.ccid;
            if (q.autoRec_amount > 0) u.autoAmount = q.autoRec_amount;
        }
        return r;
    }

    private PaymentResponse recharge(User u, double amount, String promoCode, String refused, String source) {
        PaymentResponse r = new PaymentResponse();
        r.pMUID = u.pmuid;
        r.transdatetime = now();
        r.isAutoRecharge = u.autoRecharge;
        r.isPrime = prime(u);
        Object[] p = find(PROMOS, promoCode);
        if (refused == null && promoCode != null && !trim(promoCode).isEmpty() && p == null) refused = "Invalid promo code";
        if (refused == null && !approvePayments) refused = DECLINED;
        if (refused != null) {
            r.responseMessage = r.respMessage = refused;
            return r;
        }
        double bonus = p == null ? 0 : (Boolean) p[2] ? (Double) p[3] : cents(amount * (Double) p[3] / 100);
        double special = u.payments == 0 ? cents(amount * FIRST_RECHARGE_PERCENT / 100) : 0;
        u.balance = cents(u.balance + amount + bonus + special);
        u.payments++;
        log("Payment of $" + money(amount) + " by " + source + " for " + u.pmuid + ": balance $" + money(u.balance));
        r.isSuccess = true;
        r.transactionAmount = amount;
        r.ispromo = p != null;
        r.promoAmount = bonus;
        r.promopercent = p != null && !(Boolean) p[2] ? (Double) p[3] : 0;
        r.isSpecialPromo = special > 0;
        r.totalTransAmount = cents(amount + bonus + special);
        r.responseMessage = r.respMessage = "Recharge successful";
        return r;
    }

    private Object primePaypal(PrimePaymentReq q) {
        User u = need(byPmuid(q.pMUID));
        String[] plan = plan(q.planID);
        // PrimePaypalActivity sends no plan id: the plan is the one whose offer price was paid
        for (String[] p : PRIME_PLANS) if (q.planID == null && Math.abs(Double.parseDouble(p[2]) - q.amount) < 0.005) plan = p;
        double price = plan == null ? 0 : primePrice(plan, q.promoCode);
        String refused = plan == null ? "Unknown plan" : price < 0 ? "Invalid promo code"
                : Math.abs(q.amount - price) > 0.005 ? "The amount does not match the plan" : null;
        return prime(u, plan, price, refused, "PayPal " + q.externalID);
    }

    private Object primeCard(Prime_CCRequest q) {
        User u = need(byPhone(q.senderPhoneNumber, ""));
        Card c = card(u, q.cCID);
        String[] plan = plan(q.planID);
        double price = plan == null ? 0 : primePrice(plan, q.promocode);
        String refused = c == null ? "No such card" : !c.verified ? "Verify the card first" : plan == null ? "Unknown plan"
                : price < 0 ? "Invalid promo code" : null;
        return prime(u, plan, price, refused, c == null ? "" : "card " + c.ccid);
    }

    /** The plan's offer price less a Prime promo code, or -1 for an unknown code. */
    private double primePrice(String[] plan, String promoCode) {
        Object[] p = find(PRIME_PROMOS, promoCode);
        if (p == null) return promoCode == null || trim(promoCode).isEmpty() ? Double.parseDouble(plan[2]) : -1;
        return cents(Double.parseDouble(plan[2]) * (100 - (Double) p[3]) / 100);
    }

    private PrimeResponse prime(User u, String[] plan, double price, String refused, String source) {
        PrimeResponse r = new PrimeResponse();
        r.pMUID = u.pmuid;
        r.transdatetime = now();
        if (refused == null && !approvePayments) refused = DECLINED;
        if (refused != null) {
            r.responseMessage = refused;
            return r;
        }
        long days = Long.parseLong(plan[3]);
        u.primeUntil = Math.max(u.primeUntil, System.currentTimeMillis()) + days * 86_400_000L;
        double bonus = cents(price * PRIME_BONUS_PERCENT / 100);
        u.balance = cents(u.balance + price + bonus);
        u.payments++;
        log("Prime plan " + plan[0] + " paid $" + money(price) + " by " + source + " for " + u.pmuid);
        r.isSuccess = r.pinlessBonus = true;
        r.paidAmount = price;
        r.pinlessAmount = bonus;
        r.validity = plan[3] + " Days";
        r.expiryDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date(u.primeUntil));
        r.responseMessage = "You are Prime until " + r.expiryDate;
        return r;
    }

    private Object topup(TopupRequest q) {
        User u = need(byPmuid(q.pMUID));
        TopupResponse r = new TopupResponse();
        String billerId = trim(q.billerid);
        String carrierId = billerId.contains("-") ? billerId.substring(0, billerId.indexOf('-')) : "";
        String[] c = carrier(carrierId);
        Billers biller = null;
        if (c != null) for (Billers b : billerList(carrierId).billers) if (b.billerId.equals(billerId)) biller = b;
        Card card = q.isPaypal ? null : card(u, q.cCID);
        String refused = biller == null ? "Unknown product" : digits(q.topupNumber).length() < 6 ? "Enter the number to top up"
                : !q.isPaypal && (card == null || !card.verified) ? "Choose a verified card"
                : Math.abs(q.topupAmount - Double.parseDouble(biller.rechargeAmount)) > 0.005
                ? "The amount does not match the product" : null;
        if (refused == null && !approvePayments) refused = DECLINED;
        r.billerId = billerId;
        r.topUpNumber = digits(q.topupNumber);
        r.entrytimeStamp = now();
        if (refused != null) {
            r.responseMsg = r.errorMsg = refused;
            return r;
        }
        r.transid = Integer.toString(nextTransaction++);
        r.topupCountryname = c[1];
        r.topupCarrierName = c[1] + " " + CARRIERS[carrierId.charAt(carrierId.length() - 1) - '1'];
        r.rechargeAmount = biller.rechargeAmount;
        r.topupPaymentAmount = q.topupAmount;
        r.receiverAmount = biller.receiverAmount;
        r.receiverCurrency = c[4];
        r.rechargeCurrency = r.storeCurrency = "USD";
        r.issuccess = true;
        r.responseMsg = "Top-up sent";
        u.topups.add(r.transid + " " + billerId + " " + r.topUpNumber);
        log("Top-up " + r.transid + ": " + biller.description + " to " + r.topUpNumber + " for " + u.pmuid);
        return r;
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            if (path.endsWith(".asmx")) {
                soap(x, path.substring(path.lastIndexOf('/') + 1));
            } else if (path.endsWith("/jsend/jsonendrates")) {
                reply(x, 200, "application/json", "(" + rates() + ")");
            } else if (path.endsWith("/weather.ashx")) {
                reply(x, 200, "application/json", weather(param(x.getRequestURI().getRawQuery(), "query")));
            } else if (path.endsWith("/risk/v1/authentication-setups")) {
                reply(x, 201, "application/json", "{\"status\":\"COMPLETED\",\"consumerAuthenticationInformation\":"
                        + "{\"accessToken\":" + q(UUID.randomUUID().toString()) + ",\"referenceId\":" + q(UUID.randomUUID().toString()) + "}}");
            } else if (path.endsWith("/risk/v1/authentications")) {
                // a payment the billing service declines is never authenticated: no transaction id or token
                boolean authenticated = approvePayments;
                reply(x, 201, "application/json", "{\"status\":\"" + (authenticated ? "PENDING_AUTHENTICATION" : "AUTHENTICATION_FAILED")
                        + "\",\"consumerAuthenticationInformation\":{\"accessToken\":" + q(authenticated ? UUID.randomUUID().toString() : "")
                        + ",\"authenticationTransactionId\":" + q(authenticated ? UUID.randomUUID().toString() : "") + "}}");
            } else if (path.endsWith(".png")) {
                // the picture of a push notification
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
                x.getResponseHeaders().set("Content-Type", "image/png");
                x.sendResponseHeaders(200, png.size());
                try (OutputStream out = x.getResponseBody()) {
                    png.writeTo(out);
                }
            } else {
                reply(x, 404, "text/plain", "Not found: " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(x, 500, "text/plain", String.valueOf(e));
        }
    }

    private void soap(HttpExchange x, String file) throws Exception {
        SoapSerializationEnvelope in = new SoapSerializationEnvelope();
        in.parse(x.getRequestBody());
        SoapObject call = (SoapObject) in.bodyIn;
        String action = x.getRequestHeaders().getFirst("SOAPAction");
        String op = action == null ? call.getName() : action.replace("\"", "");
        op = op.substring(op.lastIndexOf('/') + 1);
        Function<SoapObject, Object> answer = ops.get(file + "/" + op.toLowerCase(Locale.ROOT));
        SoapObject request = new SoapObject(call.getNamespace(), op);
        for (int i = call.getPropertyCount() - 1; i >= 0; i--) {
            if (call.getProperty(i) instanceof SoapObject) request = (SoapObject) call.getProperty(i);
        }
        SoapSerializationEnvelope out = new SoapSerializationEnvelope();
        new MarshalFloat().apply(out);
        try {
            if (answer == null) throw new UnsupportedOperationException("No operation " + op + " in " + file);
            Object result = answer.apply(request);
            out.bodyOut = new SoapObject(call.getNamespace(), op + "Response")
                    .addProperty(result instanceof KvmSerializable ? element((KvmSerializable) result) : result, op + "Result");
            reply(x, 200, "text/xml; charset=utf-8", out.write());
        } catch (RuntimeException e) {
            log(op + " refused: " + e.getMessage());
            out.bodyOut = new SoapFault(answer == null ? "soap:Client" : "soap:Server", e.getMessage());
            reply(x, 500, "text/xml; charset=utf-8", out.write());
        }
    }

    /** A response object as an element, under the names of its getPropertyInfo; null and "" are left out. */
    static SoapObject element(KvmSerializable value) {
        SoapObject element = new SoapObject(null, null);
        int count = value instanceof Vector ? value.getPropertyCount() : 100;
        for (int i = 0; i < count; i++) {
            PropertyInfo info = new PropertyInfo();
            value.getPropertyInfo(i, null, info);
            if (info.name == null) break;
            Object property = value.getProperty(i);
            if (property instanceof KvmSerializable) property = element((KvmSerializable) property);
            if (property instanceof Double) property = BigDecimal.valueOf((Double) property).stripTrailingZeros().toPlainString();
            if (property != null && !"".equals(property)) element.addProperty(property, info.name);
        }
        return element;
    }

    private static void reply(HttpExchange x, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The shape RatesService reads, {"ver", "rates": {iso: [{name, amount, DialingCodes}]}}, in one character each side. */
    static String rates() {
        StringBuilder rates = new StringBuilder();
        for (String[] c : COUNTRIES) {
            String mobile = new BigDecimal(c[3]).multiply(new BigDecimal("1.5")).setScale(3, RoundingMode.HALF_UP).toPlainString();
            rates.append(rates.length() == 0 ? "" : ",").append(q(c[0])).append(":[")
                    .append("{\"name\":").append(q(c[1])).append(",\"amount\":").append(q(c[3]))
                    .append(",\"DialingCodes\":").append(q(c[2])).append("},")
                    .append("{\"name\":").append(q(c[1] + " Mobile")).append(",\"amount\":").append(q(mobile))
                    .append(",\"DialingCodes\":").append(q(c[2])).append("}]");
        }
        return "{\"ver\":" + q(Integer.toHexString(rates.toString().hashCode())) + ",\"rates\":{" + rates + "}}";
    }

    /** The shape WeatherFetchTask reads, the same for the same place on every call. */
    static String weather(String query) {
        String place = query == null ? "" : query.trim();
        int hash = Math.abs(place.toLowerCase(Locale.ROOT).hashCode() % 1000);
        String[] skies = {"Sunny", "Partly Cloudy", "Overcast", "Light Rain", "Light Snow", "Clear"};
        return "{\"data\":{\"current_condition\":[{\"temp_F\":" + q(Integer.toString(10 + hash % 85))
                + ",\"weatherDesc\":[{\"value\":" + q(skies[hash % skies.length]) + "}]}],"
                + "\"request\":[{\"type\":\"City\",\"query\":" + q(place) + "}]}}";
    }

    // ---------------------------------------------------------------- helpers

    private User need(User u) {
        if (u == null) throw new IllegalArgumentException("Unknown user");
        return u;
    }

    private User byPmuid(Object pmuid) {
        try {
            return users.get(Integer.valueOf(trim(String.valueOf(pmuid))));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A user by number, with or without the country dial code in front. */
    private User byPhone(String phone, String dial) {
        String number = digits(phone);
        for (User u : users.values()) {
            String full = u.dial + u.phone;
            if (!number.isEmpty() && (number.equals(u.phone) || number.equals(full) || (dial + number).equals(full))) return u;
        }
        return null;
    }

    private static Card card(User u, String ccid) {
        if (u != null) for (Card c : u.cards) if (Integer.toString(c.ccid).equals(trim(ccid))) return c;
        return null;
    }

    private static String[] country(String code) {
        for (String[] c : COUNTRIES) if (c[0].equalsIgnoreCase(trim(code)) || c[2].equals(digits(code))) return c;
        return null;
    }

    private static String[] carrier(String carrierId) {
        for (String[] c : COUNTRIES) {
            for (int i = 1; i <= CARRIERS.length; i++) if ((c[2] + i).equals(trim(carrierId))) return c;
        }
        return null;
    }

    /** The country of a dialled number, by the longest matching dial code. */
    private static String[] destination(String number) {
        String[] best = null;
        for (String[] c : COUNTRIES) {
            boolean fits = number.startsWith(c[2]) && number.length() > c[2].length() + 5;
            if (fits && (best == null || c[2].length() > best[2].length())) best = c;
        }
        return best;
    }

    private static String[] plan(String id) {
        for (String[] p : PRIME_PLANS) if (p[0].equals(trim(id))) return p;
        return null;
    }

    private static Object[] find(Object[][] promos, String code) {
        for (Object[] p : promos) if (p[0].equals(trim(code).toUpperCase(Locale.ROOT))) return p;
        return null;
    }

    private static boolean prime(User u) {
        return u.primeUntil > System.currentTimeMillis();
    }

    private static boolean validEmail(String email) {
        return trim(email).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean luhn(String number) {
        if (number.length() < 12 || number.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** {month, year} of "MM/YY", "MM/YYYY", "MMYY" or "MM-YY", or null. */
    private static int[] expiry(String text) {
        String d = digits(text);
        if (d.length() != 4 && d.length() != 6) return null;
        int month = Integer.parseInt(d.substring(0, 2)), year = Integer.parseInt(d.substring(2));
        return month < 1 || month > 12 ? null : new int[] {month, year < 100 ? 2000 + year : year};
    }

    private static boolean expired(String text) {
        int[] e = expiry(text);
        Calendar now = Calendar.getInstance();
        return e == null || e[1] * 12 + e[0] < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }

    private static double amount(String text, double otherwise) {
        try {
            return Double.parseDouble(trim(text).replace("$", ""));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static double cents(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date());
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    private static String param(String rawQuery, String name) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String q(String text) {
        StringBuilder s = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') s.append('\\').append(ch);
            else if (ch < 0x20) s.append(String.format("\\u%04x", (int) ch));
            else s.append(ch);
        }
        return s.append('"').toString();
    }

    /** AES/CBC with the key's first 16 bytes (zero-padded) as key and IV, as the app's screens encrypt. */
    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] bytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(bytes, "AES"), new IvParameterSpec(bytes));
        return cipher;
    }

    static String seal(String text, String key) {
        try {
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The clear text of what the app encrypted; null for text it did not encrypt. */
    static String open(String text) {
        if (text == null) return null;
        for (String key : new String[] {PASSWORD_KEY, CARD_KEY}) {
            try {
                String clear = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(
                        cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(text.trim())))).toString();
                if (!clear.isEmpty() && clear.chars().noneMatch(Character::isISOControl)) return clear;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
