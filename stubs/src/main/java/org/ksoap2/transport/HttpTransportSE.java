/*
 * Stand-in for ksoap2's HttpTransportSE: posts the envelope as SOAP 1.1 over HttpURLConnection
 * with the SOAPAction header and the timeout (milliseconds), and parses the answer into it.
 * When the system property backend.url is set (e.g. http://127.0.0.1:8642), it replaces the
 * scheme, host and port of every service url, so the app talks to the backend stand-in.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import soap.xml.XmlNamespace;

public class HttpTransportSE {
    public static final String BACKEND_PROPERTY = "backend.url";
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** The url with its scheme, host and port replaced by the backend.url setting, if set. */
    public static String endpoint(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return backend.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope, List<XmlNamespace> headers)
            throws Exception {
        byte[] request = envelope.write().getBytes("UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint(url)).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        if (headers != null) {
            for (XmlNamespace header : headers) {
                connection.setRequestProperty(header.namespace, header.name);
            }
        }
        OutputStream out = connection.getOutputStream();
        out.write(request);
        out.close();
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, read);
            }
            in.close();
        }
        if (answer.size() == 0) {
            throw new java.io.IOException("HTTP " + status + " with an empty answer");
        }
        envelope.parse(new java.io.ByteArrayInputStream(answer.toByteArray()));
    }
}
