/*
 * Holds the seven text fields of one call-list entry. The SoapObject constructor fills each field
 * from the element of the same name when that element is present. The KvmSerializable methods
 * expose the same seven fields in one index order, so ksoap2 can also write the object. Every
 * value stays a raw string, and nothing here parses dates, durations or amounts.
 */
package com.FensaLio.WebServices.CallReport;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CallListResponse implements KvmSerializable {

    public CallListResponse() {
        super();
    }

    /**
     * Index 0, read from DialledDate and kept as text with no date parsing.
     */
    public String dialledDate;

    /**
     * Index 1, read from Destination.
     */
    public String destination;

    /**
     * Index 2, read from FromNumber.
     */
    public String fromNumber;

    /**
     * Index 3, read from ToNumber.
     */
    public String toNumber;

    /**
     * Index 4, read from Duration and kept as the text received.
     */
    public String duration;

    /**
     * Index 5, read from Rate and kept as a string, so no rounding takes place.
     */
    public String rate;

    /**
     * Index 6, read from Amount and kept as a string like the rate.
     */
    public String amount;

    /**
     * A missing element, a null value or a value that is neither exactly SoapPrimitive nor String
     * leaves its field null. A null map leaves every field null.
     */
    public CallListResponse(SoapObject soapObject) {
        super();
        if (soapObject == null)
            return;


        // hasProperty guards each lookup by name, and each block below repeats this pattern for
        // one field.
        if (soapObject.hasProperty("DialledDate")) {
            Object obj = soapObject.getProperty("DialledDate");
            // This is an exact class match, so a subclass of SoapPrimitive is left unread.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                // A SoapPrimitive carries the element text, and its toString result is stored.
                this.dialledDate = j.toString();
            } else if (obj != null && obj instanceof String) {
                // A plain String value is stored as it is.
                this.dialledDate = (String) obj;
            }
        }

        if (soapObject.hasProperty("Destination")) {
            Object obj = soapObject.getProperty("Destination");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.destination = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.destination = (String) obj;
            }
        }


        if (soapObject.hasProperty("FromNumber")) {
            Object obj = soapObject.getProperty("FromNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.fromNumber = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.fromNumber = (String) obj;
            }
        }


        if (soapObject.hasProperty("ToNumber")) {
            Object obj = soapObject.getProperty("ToNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.toNumber = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.toNumber = (String) obj;
            }
        }


        if (soapObject.hasProperty("Duration")) {
            Object obj = soapObject.getProperty("Duration");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.duration = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.duration = (String) obj;
            }
        }


        if (soapObject.hasProperty("Rate")) {
            Object obj = soapObject.getProperty("Rate");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.rate = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.rate = (String) obj;
            }
        }


        if (soapObject.hasProperty("Amount")) {
            Object obj = soapObject.getProperty("Amount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.amount = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.amount = (String) obj;
            }
        }


    }

    @Override
    public Object getProperty(int arg0) {

        // The order runs from DialledDate at 0 to Amount at 6; for example index 3 returns
        // toNumber.
        switch (arg0) {
            case 0:
                return this.dialledDate;
            case 1:
                return this.destination;
            case 2:
                return this.fromNumber;
            case 3:
                return this.toNumber;
            case 4:
                return this.duration;
            case 5:
                return this.rate;
            case 6:
                return this.amount;
        }
        // Any index outside 0 to 6 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {

        // Seven, one for each case in getProperty and getPropertyInfo, and both switches must grow
        // with this count.
        return 7;
    }

    /**
     * The Hashtable argument is not used, and an index outside 0 to 6 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // These names are case-sensitive and must match those read in the SoapObject constructor.
        switch (index) {
            case 0:
                // Every field is typed as a string, so each value is written as text.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DialledDate";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Destination";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FromNumber";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ToNumber";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Duration";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Rate";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Amount";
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
