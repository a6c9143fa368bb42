/*
 * Stand-in for ksoap2's SoapFault (ksoap2 is not served by the registries reached here).
 * A SOAP 1.1 Fault element parsed from an answer.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
