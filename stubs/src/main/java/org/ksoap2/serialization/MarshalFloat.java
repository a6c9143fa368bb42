/*
 * Stand-in for ksoap2's MarshalFloat: once applied, the envelope may write Float and Double values.
 */
package org.ksoap2.serialization;

public class MarshalFloat {
    public void apply(SoapSerializationEnvelope envelope) {
        envelope.floatsMarshalled = true;
    }
}
