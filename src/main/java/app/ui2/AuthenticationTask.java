/*
 * Builds, signs and sends one JSON POST for the card authentication of RechargeCreditCardActivity,
 * then passes the reply into that activity's authentication flow. Mode 0 is the setup call: it
 * stores the returned referenceId on the activity and starts the SDK through initCardinalAuth with
 * the access token. Any other mode is the follow-up call: it hands the authenticationTransactionId
 * and token to activity.cardinal.continueAuthentication with a ResultCallback. Both modes
 * overwrite the static RechargeCreditCardActivity.dateHeader before signing. Every failure goes
 * through fail, which dismisses the progress dialog and shows the denied message on the UI thread.
 */
package app.ui2;

import com.AldeVan.RechargeCreditCardActivity;

import callbacks.ResultCallback;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;

public final class  AuthenticationTask implements Runnable {
  /**
   * 0 selects the setup request; every other value selects the follow-up request.
   */
  public final int mode;

  public final URL url;
  /**
   * The JSON body is sent as UTF-8 bytes and is also given to the digest and signature helpers, so
   * the headers describe exactly this text.
   */
  public final String body;
  public final RechargeCreditCardActivity activity;

  public AuthenticationTask(RechargeCreditCardActivity rechargeCreditCardActivity, URL url, String str, int i) {
    this.mode = i;
    this.activity = rechargeCreditCardActivity;
    this.url = url;
    this.body = str;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        // First request: keeps the reference id and starts the SDK with the returned token
        String access_token;
        try {
          HttpURLConnection https = (HttpURLConnection) url.openConnection();
          https.setRequestProperty("v-c-merchant-id", this.activity.merchantId);
          // The value is the HTTP date form, RFC 1123 in GMT. It is kept in a static field shared
          // by both modes, and each request overwrites it before the headers are built.
          RechargeCreditCardActivity.dateHeader = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneId.of("GMT")));
          https.setRequestProperty("date", RechargeCreditCardActivity.dateHeader);
          https.setRequestProperty("Host", "apitest.cybersource.com");
          String getPayload = RechargeCreditCardActivity.digestSetupBody(this.body);
          https.setRequestProperty("Digest", getPayload);
          String SignaturePayload = RechargeCreditCardActivity.buildSetupSignature(this.activity, this.body).toString();
          https.setRequestProperty("Signature", SignaturePayload);

          https.setRequestMethod("POST");
          https.setRequestProperty("User-Agent", "Mozilla/5.0");
          https.setRequestProperty("Content-Type", "application/json");
          // The length is the UTF-8 byte count, not the character count: a body with one 'é' has
          // one more byte than it has characters.
          https.setRequestProperty("Content-Length", String.valueOf(this.body.getBytes("UTF-8").length));
          https.setDoOutput(true);
          https.setDoInput(true);

          // The body is written and the stream closed, and only then does getResponseCode send the
          // request and wait for the status.
          DataOutputStream wr = new DataOutputStream(https.getOutputStream());
          wr.write(this.body.getBytes("UTF-8"));
          wr.flush();
          wr.close();
          int response_code = https.getResponseCode();
          try {
            // HttpURLConnection throws here for error statuses. That exception, and a missing JSON
            // key, both fall to the catch. The catch drains the error stream and ends the payment
            // with it.
            BufferedReader input = new BufferedReader(new InputStreamReader(https.getInputStream()));
            StringBuffer result2 = new StringBuffer();
            while (true) {
              String inputLine = input.readLine();
              if (inputLine == null) {
                break;
              }
              result2.append(inputLine);
            }
            input.close();
            // The reply must hold a consumerAuthenticationInformation object with accessToken and
            // referenceId. The reference id is stored on the activity before initCardinalAuth is
            // started with the token.
            JSONObject consumerAuthenticationInformation = new JSONObject(result2.toString()).getJSONObject("consumerAuthenticationInformation");
            access_token = consumerAuthenticationInformation.getString("accessToken");
            this.activity.authReferenceId = consumerAuthenticationInformation.getString("referenceId");
            this.activity.initCardinalAuth(access_token);
          } catch (Exception e) {
            BufferedReader input2 = new BufferedReader(new InputStreamReader(https.getErrorStream()));
            StringBuffer result3 = new StringBuffer();
            while (true) {
              String inputLine = input2.readLine();
              if (inputLine != null) {
                result3.append(inputLine);
              } else {
                input2.close();
                fail(result3.toString());
                return;
              }
            }
          }
        } catch (Exception e2) {
          // A failure while opening, signing or writing the request, or while reading the error
          // stream, ends the payment with the exception's text as the reason.
          e2.printStackTrace();
          fail(e2.toString());
          return;
        }

        break;
      default:
        // Second request: hands the transaction id and token to the authentication SDK
        try {
          // Same request as mode 0, except that the Digest and Signature headers come from
          // digestAuthBody and buildAuthSignature.
          HttpURLConnection https = (HttpURLConnection) url.openConnection();
          https.setRequestProperty("v-c-merchant-id", this.activity.merchantId);
          RechargeCreditCardActivity.dateHeader = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneId.of("GMT")));
          https.setRequestProperty("date", RechargeCreditCardActivity.dateHeader);
          https.setRequestProperty("Host", "apitest.cybersource.com");
          String getPayload = RechargeCreditCardActivity.digestAuthBody(this.body);
          https.setRequestProperty("Digest", getPayload);
          String SignaturePayload = RechargeCreditCardActivity.buildAuthSignature(this.activity, this.body).toString();
          https.setRequestProperty("Signature", SignaturePayload);

          https.setRequestMethod("POST");
          https.setRequestProperty("User-Agent", "Mozilla/5.0");
          https.setRequestProperty("Content-Type", "application/json");
          https.setRequestProperty("Content-Length", String.valueOf(this.body.getBytes("UTF-8").length));
          https.setDoOutput(true);
          https.setDoInput(true);

          DataOutputStream wr = new DataOutputStream(https.getOutputStream());
          wr.write(this.body.getBytes("UTF-8"));
          wr.flush();
          wr.close();
          int response_code = https.getResponseCode();

          try {
            BufferedReader input = new BufferedReader(new InputStreamReader(https.getInputStream()));
            StringBuffer result2 = new StringBuffer();
            while (true) {
              String inputLine = input.readLine();
              if (inputLine == null) {
                break;
              }
              result2.append(inputLine);
            }
            input.close();
            // Here the reply must hold accessToken and authenticationTransactionId. Unlike mode 0,
            // nothing from it is stored on the activity.
            JSONObject consumerAuthenticationInformation = new JSONObject(result2.toString()).getJSONObject("consumerAuthenticationInformation");
            access_token = consumerAuthenticationInformation.getString("accessToken");
            String authTransactionId= consumerAuthenticationInformation.getString("authenticationTransactionId");

            // An exception from continueAuthentication ends the payment here. It never reaches the
            // error-stream branch below.
            try {
              // The outcome of the SDK is delivered to a ResultCallback built with the activity
              // and mode 16.
              activity.cardinal.continueAuthentication(authTransactionId, access_token, activity, new ResultCallback(activity, 16));
            }
            catch (Exception exception){ fail(exception.toString()); }
          }
          catch (Exception e) {
            // An error status, or a reply that lacks a needed key, lands here. The text of the
            // error body becomes the denied reason.
            BufferedReader input2 = new BufferedReader(new InputStreamReader(https.getErrorStream()));
            StringBuffer result3 = new StringBuffer();
            while (true) {
              String inputLine = input2.readLine();
              if (inputLine != null) {
                result3.append(inputLine);
              } else {
                input2.close();
                fail(result3.toString());
                return;
              }
            }
          }
        } catch (Exception e2) {
          e2.printStackTrace();
          fail(e2.toString());
          return;
        }

        break;
    }
  }

  /** A failed call ends the payment: the spinner goes and the denied message gives the reason. */
  private void fail(String reason) {
    activity.runOnUiThread(() -> {
      // progressDialog can be null, so it is dismissed only when present; showDenied runs either
      // way.
      if (activity.progressDialog != null) activity.progressDialog.dismiss();
      activity.showDenied(reason);
    });
  }
}
