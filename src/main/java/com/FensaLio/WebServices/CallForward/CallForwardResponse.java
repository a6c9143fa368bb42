/*
 * Holds the three string fields of a SetDestinationNumber reply. CallForward passes the result
 * element to the SoapObject constructor, which copies each element it finds by name. The
 * KvmSerializable methods expose the same fields by index, in the order accessNumber, success and
 * responseMessage.
 */
package com.FensaLio.WebServices.CallForward;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CallForwardResponse implements KvmSerializable {

    public CallForwardResponse() {
        super();
    }

    /**
     * Index 0, read from AccessNumber.
     */
    public String accessNumber;

    /**
     * Index 1; the element text is kept as it arrives, and nothing here turns it into a boolean.
     */
    public String success;

    public String responseMessage;

    /**
     * An absent element, a null value or a value that is neither exactly SoapPrimitive nor String
     * leaves its field null.
     */
    public CallForwardResponse(SoapObject soapObject) {
        super();
        if (soapObject == null)
            return;


        if (soapObject.hasProperty("AccessNumber")) {
            Object obj = soapObject.getProperty("AccessNumber");
            // The exact class match means a subclass of SoapPrimitive is not read.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.accessNumber = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.accessNumber = (String) obj;
            }
        }

        if (soapObject.hasProperty("Success")) {
            Object obj = soapObject.getProperty("Success");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.success = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.success = (String) obj;
            }
        }


        // Lookup is case-sensitive, so this lower-case name must stay the same as in
        // getPropertyInfo.
        if (soapObject.hasProperty("responseMessage")) {
            Object obj = soapObject.getProperty("responseMessage");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.responseMessage = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.responseMessage = (String) obj;
            }
        }


    }

    @Override
    public Object getProperty(int arg0) {

        switch (arg0) {
            case 0:
                return this.accessNumber;
            case 1:
                return this.success;
            case 2:
                return this.responseMessage;
        }
        // Indices other than 0 to 2 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {

        // Three, one for each case in getProperty and getPropertyInfo.
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // The Hashtable argument is not used, and an index outside 0 to 2 leaves info unchanged.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AccessNumber";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Success";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "responseMessage";
                break;
        }

    }

    /**
     * Incoming values are applied only by the SoapObject constructor.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
