/*
 * Holds the nine text fields of a registration reply and exposes them to ksoap2 through
 * KvmSerializable. The map constructor reads each field from a SoapObject by key, so a parsed
 * reply becomes plain strings in one step. getPropertyCount, getProperty and getPropertyInfo
 * describe the same fields by index 0 to 8, and they stay correct only while all three agree on
 * order and count.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UserRegisterResponse implements KvmSerializable {

    /**
     * Index 0 under the key Fname; the fields below follow in order up to timezone at index 8.
     */
    public String fname;
    public String lname;
    public String email;
    public String pMUID;
    public String createDate;
    public String password;
    public String responseMessage;
    public String country;
    public String timezone;

    /**
     * Only copies keys that are present and whose value is a SoapPrimitive or a String. Anything else
     * leaves the field null. A null map gives an all-null object.
     */
    public UserRegisterResponse(SoapObject propertyMap) {
        // Without this return the first hasProperty call would run on a null reference and throw.
        if (propertyMap == null) { return; }
        // hasProperty is asked before getProperty, so a key the reply leaves out just leaves fname
        // null.
        if (propertyMap.hasProperty("Fname")) {
            Object o = propertyMap.getProperty("Fname");
            // The exact-class test means a SoapPrimitive subclass matches neither branch and is
            // ignored.
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                // toString on a SoapPrimitive returns its text, so fname gets the element's
                // content as a string.
                fname = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                fname = (String)o;
            }
        }
        // The blocks from here repeat the pattern above, one per key, each spelled as at its index
        // in getPropertyInfo.
        if (propertyMap.hasProperty("Lname")) {
            Object o = propertyMap.getProperty("Lname");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                lname = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                lname = (String)o;
            }
        }
        if (propertyMap.hasProperty("Email")) {
            Object o = propertyMap.getProperty("Email");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                email = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                email = (String)o;
            }
        }
        if (propertyMap.hasProperty("PMUID")) {
            Object o = propertyMap.getProperty("PMUID");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                pMUID = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                pMUID = (String)o;
            }
        }
        // CreateDate is kept as the raw text of the element; no date parsing happens here, so its
        // format is whatever the reply sent.
        if (propertyMap.hasProperty("CreateDate")) {
            Object o = propertyMap.getProperty("CreateDate");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                createDate = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                createDate = (String)o;
            }
        }
        // The password is kept exactly as received; getProperty(5) returns it unchanged.
        if (propertyMap.hasProperty("Password")) {
            Object o = propertyMap.getProperty("Password");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                password = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                password = (String)o;
            }
        }
        // From here on the keys start in lower case, unlike Fname to Password above;
        // getPropertyInfo uses the same spellings, so the two sides stay matched.
        if (propertyMap.hasProperty("responseMessage")) {
            Object o = propertyMap.getProperty("responseMessage");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                responseMessage = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                responseMessage = (String)o;
            }
        }
        if (propertyMap.hasProperty("country")) {
            Object o = propertyMap.getProperty("country");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                country = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                country = (String)o;
            }
        }
        if (propertyMap.hasProperty("timezone")) {
            Object o = propertyMap.getProperty("timezone");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                timezone = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                timezone = (String)o;
            }
        }
    }

    /**
     * Leaves every field null; content then comes from assigning the public fields.
     */
    public UserRegisterResponse() {
        super();
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * Returns the field at index 0 to 8 in the order getPropertyInfo names them, so index 6 yields
     * responseMessage under the name responseMessage. Any other index, or a field the constructor
     * never set, gives null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        switch(propertyIndex) {
            case 0:
                return fname;
            case 1:
                return lname;
            case 2:
                return email;
            case 3:
                return pMUID;
            case 4:
                return createDate;
            case 5:
                return password;
            case 6:
                return responseMessage;
            case 7:
                return country;
            case 8:
                return timezone;
            default:
                return null;
        }
    }

    /**
     * Must match the nine cases in both switches; with 9, the reported indexes run 0 to 8, and a
     * field added without raising this count falls outside that range.
     */
    @Override
    public int getPropertyCount() {
        return 9;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        // All fields are STRING_CLASS. These names must match the keys the map constructor reads.
        // An index outside 0 to 8 leaves info unchanged.
        switch(propertyIndex) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Fname";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Lname";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Email";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PMUID";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CreateDate";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Password";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "responseMessage";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "country";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "timezone";
                break;
            default:
                break;
        }
    }

}
