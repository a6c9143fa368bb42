package soap.xml;

import dom.SoapTypeDescriptor;

/**
 * Base holding the SOAP and XML Schema namespace URIs and the parts of a message.
 */
public abstract class SoapSchemaConstants {
    /**
     * XML Schema instance namespace.
     */
    public final String xsiNs = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * XML Schema namespace.
     */
    public final String xsdNs = "http://www.w3.org/2001/XMLSchema";

    public final int bufferSize = 110;

    /**
     * SOAP encoding namespace.
     */
    public final String soapEncodingNs = "http://schemas.xmlsoap.org/soap/encoding/";

    /**
     * SOAP envelope namespace.
     */
    public final String soapEnvelopeNs = "http://schemas.xmlsoap.org/soap/envelope/";

    /**
     * Returns true for "1" or "true", ignoring case and surrounding whitespace.
     */
    public static boolean parseBoolean(final String value) {
        // Null reads as false instead of throwing.
        if (value == null) {
            return false;
        }
        final String trimmed = value.trim();
        final String lowered = trimmed.toLowerCase();
        // For example, " TRUE " and "1" give true. "yes", "0" and the empty string give false.
        return lowered.equals("1") || lowered.equals("true");
    }

    public Object content;
    public Object metadata;
    public SoapTypeDescriptor[] attributes;
}
