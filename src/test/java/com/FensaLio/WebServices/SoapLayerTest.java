/*
 * Tests the SOAP client classes against an in-process HTTP server on a loopback port. Each test
 * sets `answer`, calls a client method, then checks both what the server captured (request body
 * and SOAPAction header) and the object the client parsed. The handler writes the last request
 * into shared fields that the assertions read after the call returns. Errors reported through the
 * events callback collect in `failures`.
 */
package com.FensaLio.WebServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.PrimePaymentReq;
import com.FensaLio.WebServices.App_Services.PrimeResponse;
import com.FensaLio.WebServices.App_Services.VectorPrimePlans;
import com.FensaLio.WebServices.App_Services.PrimePlanReq;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The SOAP layer of the service classes against a loopback server kept by the test. */
public class SoapLayerTest {
    private HttpServer server;
    private String url;
    /**
     * Body the handler sends back. Each test must set it before calling a client, because the
     * handler calls getBytes on it for every request.
     */
    private String answer;
    /**
     * Overwritten by every request, so after two calls in one test only the second request can be
     * checked.
     */
    private String received;
    private String soapAction;
    /**
     * Only FensaLioFinishedWithException adds to this list, so an empty list means no error was
     * reported to the callbacks.
     */
    private final List<Exception> failures = new ArrayList<Exception>();
    private final IFensaLioEvents events = new IFensaLioEvents() {
        public void FensaLioFinished(String methodName, Object response) {}
        public void FensaLioFinishedWithException(Exception ex) { failures.add(ex); }
        public void FensaLioStartedRequest() {}
        public void FensaLioEndedRequest() {}
    };

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            received = body.toString("UTF-8");
            soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
            byte[] bytes = answer.getBytes("UTF-8");
            // Any answer containing "Fault>" (such as the closing "</soap:Fault>") goes out with
            // status 500, as SOAP 1.1 sends faults; all others get 200.
            exchange.sendResponseHeaders(answer.contains("Fault>") ? 500 : 200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        // The context is registered at "/", so the "/service.asmx" path only has to look like a
        // service address; any path reaches the handler.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/service.asmx";
    }

    @After
    public void stopServer() {
        // stop(0) closes the server without waiting for open exchanges, so the next test starts on
        // a fresh server.
        server.stop(0);
    }

    /**
     * Wraps a body in a SOAP 1.1 envelope that declares the xsi prefix, which the xsi:nil element
     * in the first test needs.
     */
    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    @Test
    public void accountDetailsAreSentAndParsed() {
        answer = envelope("<GetMyAccountDetailsResponse xmlns=\"http://www.callservice.example/AutoRecharge\">"
                + "<GetMyAccountDetailsResult><Fname>Ann</Fname><Balance>12.50</Balance><Country>India</Country>"
                + "<IsValidEmailId>true</IsValidEmailId><Email xsi:nil=\"true\"/></GetMyAccountDetailsResult>"
                + "</GetMyAccountDetailsResponse>");
        MyAccountRequest request = new MyAccountRequest();
        request.senderPhoneNumber = "15550001111";
        request.fcmID = "a<b";
        MyAccountResponse response = new MyAccount(events, url).GetMyAccountDetails(request);

        assertEquals("\"http://www.callservice.example/AutoRecharge/GetMyAccountDetails\"", soapAction);
        assertTrue(received, received.contains("<MyAccReq><SenderPhoneNumber>15550001111</SenderPhoneNumber>"));
        assertTrue(received, received.contains("<FCMID>a&lt;b</FCMID>"));
        assertEquals("Ann", response.fname);
        // Balance stays the text "12.50", trailing zero included, with no numeric conversion.
        assertEquals("12.50", response.balance);
        assertEquals("India", response.country);
        assertTrue(response.isValidEmailId);
        // An element marked xsi:nil="true" must give null, not an empty string.
        assertNull(response.email);
        assertTrue(failures.isEmpty());
    }

    @Test
    public void everyPropertyOfARequestIsWrittenAndListsAreParsed() {
        answer = envelope("<GetPrimePlansResponse xmlns=\"http://api.topupservice.example/MobileApplication\"><GetPrimePlansResult>"
                + "<PrimePlans><PlanID>1</PlanID><OfferPrice>9.99</OfferPrice></PrimePlans>"
                + "<PrimePlans><PlanID>2</PlanID><OfferPrice>19.99</OfferPrice></PrimePlans>"
                + "</GetPrimePlansResult></GetPrimePlansResponse>");
        PrimePlanReq request = new PrimePlanReq();
        request.loginVKey = "v";
        VectorPrimePlans plans = new App_Services(events, url).GetPrimePlans(request);

        assertEquals(2, plans.size());
        assertEquals("19.99", plans.get(1).offerPrice);
        // Splitting with limit -1 keeps trailing pieces, so pieces minus one is the number of
        // "<LoginVKey>" tags: exactly one means the property is written once.
        assertEquals(1, received.split("<LoginVKey>", -1).length - 1);

        answer = envelope("<Prime_Transaction_AuthCaptureResponse xmlns=\"http://api.topupservice.example/MobileApplication\">"
                + "<Prime_Transaction_AuthCaptureResult><IsSuccess>false</IsSuccess></Prime_Transaction_AuthCaptureResult>"
                + "</Prime_Transaction_AuthCaptureResponse>");
        PrimePaymentReq payment = new PrimePaymentReq();
        payment.planID = "2";
        payment.amount = 19.99;
        PrimeResponse paid = new App_Services(events, url).Prime_Transaction_AuthCapture(payment, null);
        assertTrue(received, received.contains("<Amount>19.99</Amount>"));
        assertTrue(received, received.contains("<PlanID>2</PlanID>"));
        assertEquals(false, paid.isSuccess);
    }

    @Test
    public void aFaultReachesTheHandlerAndAnEmptyBodyGivesNull() {
        answer = envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>Account locked</faultstring></soap:Fault>");
        // A fault makes the call return null and hands the faultstring to the handler as the
        // exception message.
        assertNull(new MyAccount(events, url).GetMyAccountDetails(new MyAccountRequest()));
        assertEquals("Account locked", failures.get(0).getMessage());

        answer = envelope("<GetMyAccountDetailsResponse xmlns=\"http://www.callservice.example/AutoRecharge\"/>");
        assertNull(new MyAccount(events, url).GetMyAccountDetails(new MyAccountRequest()));
        // The size is still 1: an empty result element gives null without reporting a second
        // failure.
        assertEquals(1, failures.size());
    }
}
