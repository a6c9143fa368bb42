/*
 * A started service that runs an ApiTask with 13 on each start command and asks the system to
 * restart it if it is killed. The static fetchRates downloads a JSON rates document from the
 * endpoint built by HttpTransportSE.endpoint, strips its outer characters and parses the rest; it
 * needs no service instance.
 */
package com.AldeVan;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.ApiTask;

public class RatesService extends Service {
  public int requestCount = 0;
  public String rawRates;

  /**
   * Reads the whole body one char at a time as UTF-8, drops the first and last characters and
   * parses the middle as a JSON object, so a 7-character body keeps characters 1 through 5. A body
   * shorter than 2 characters makes substring throw, and malformed JSON throws JSONException.
   */
  public static JSONObject fetchRates() throws IOException, JSONException {
    InputStream is = new URL(org.ksoap2.transport.HttpTransportSE.endpoint("https://mini.portal.example/Jsend/jsonendrates")).openStream();
    try {
      BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
      StringBuilder sb = new StringBuilder();
      while (true) {
        int cp = rd.read();
        if (cp != -1) {
          sb.append((char) cp);
        } else {
          // The response is wrapped in one extra character on each side
          String s=sb.toString();
          String af = s.substring(1, sb.length() - 1);
          JSONObject a=new JSONObject(af);
          return a;
        }
      }

    } finally {
      // The raw stream is closed on every exit, including parse failures.
      is.close();
    }
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    new ApiTask(this, 13).execute(new Void[0]);

    // START_STICKY has the system recreate the service after it is killed and call onStartCommand
    // again, where a null intent does no harm because the intent is not read.
    return START_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Binding is not supported, so clients can only start the service.
    return null;
  }
}
