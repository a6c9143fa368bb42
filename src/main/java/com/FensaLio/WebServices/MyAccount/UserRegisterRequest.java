/*
 * Carries the ten text fields of a registration request between app code and ksoap2 SOAP
 * serialization. The map constructor copies each field from a SoapObject by key name, and the
 * no-argument constructor leaves all of them for the caller to assign. getPropertyCount,
 * getProperty and getPropertyInfo together describe the object by index 0 to 9: the count bounds
 * the index, getProperty returns the value at an index, and getPropertyInfo names it and types it
 * as a string. The three methods must agree on order and count, since the index alone links a
 * value to its name.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UserRegisterRequest implements KvmSerializable {

    /**
     * Index 0 in getProperty and getPropertyInfo, under the key UserPhoneNumber; the fields below
     * follow in order up to loginKey at index 9.
     */
    public String userPhoneNumber;
    public String type;
    public String userCountry;
    public String userFname;
    public String userLname;
    public String userEmail;
    public String userPassword;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;

    /**
     * Only sets fields whose key is present and whose value is a SoapPrimitive or a String. Absent
     * keys, null values and any other type leave the field null. A null map returns an object with
     * every field null.
     */
    public UserRegisterRequest(SoapObject propertyMap) {
        // Returning early skips every hasProperty call, which would otherwise be made on a null
        // reference and throw.
        if (propertyMap == null) { return; }
        // Asking hasProperty first means a key missing from the map only skips this field instead
        // of reaching getProperty.
        if (propertyMap.hasProperty("UserPhoneNumber")) {
            Object o = propertyMap.getProperty("UserPhoneNumber");
            // The check is for the exact SoapPrimitive class, so a subclass of SoapPrimitive fails it. It
            // then also fails the String check and is skipped.
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                // SoapPrimitive's toString gives the element's text, so a primitive holding
                // 5551234 stores the string "5551234".
                userPhoneNumber = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                userPhoneNumber = (String)o;
            }
        }
        // Each remaining block repeats the same present-then-type check for one key, and each key
        // must be spelled as at the matching index in getPropertyInfo.
        if (propertyMap.hasProperty("Type")) {
            Object o = propertyMap.getProperty("Type");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                type = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                type = (String)o;
            }
        }
        if (propertyMap.hasProperty("UserCountry")) {
            Object o = propertyMap.getProperty("UserCountry");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                userCountry = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                userCountry = (String)o;
            }
        }
        if (propertyMap.hasProperty("UserFname")) {
            Object o = propertyMap.getProperty("UserFname");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                userFname = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                userFname = (String)o;
            }
        }
        if (propertyMap.hasProperty("UserLname")) {
            Object o = propertyMap.getProperty("UserLname");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                userLname = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                userLname = (String)o;
            }
        }
        if (propertyMap.hasProperty("UserEmail")) {
            Object o = propertyMap.getProperty("UserEmail");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                userEmail = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                userEmail = (String)o;
            }
        }
        // The password is copied as received, with no change, and getProperty(6) returns it in
        // that form.
        if (propertyMap.hasProperty("UserPassword")) {
            Object o = propertyMap.getProperty("UserPassword");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                userPassword = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                userPassword = (String)o;
            }
        }
        if (propertyMap.hasProperty("LoginID")) {
            Object o = propertyMap.getProperty("LoginID");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                loginID = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                loginID = (String)o;
            }
        }
        if (propertyMap.hasProperty("LoginRefNumber")) {
            Object o = propertyMap.getProperty("LoginRefNumber");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                loginRefNumber = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                loginRefNumber = (String)o;
            }
        }
        if (propertyMap.hasProperty("LoginKey")) {
            Object o = propertyMap.getProperty("LoginKey");
            if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                loginKey = ((SoapPrimitive)o).toString();
            }
            else
            if (o != null && o instanceof String) {
                loginKey = (String)o;
            }
        }
    }

    /**
     * Leaves every field null; values are then given by assigning the public fields.
     */
    public UserRegisterRequest() {
        super();
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * Maps index 0 to 9 to the fields in the same order as the names in getPropertyInfo; index 7
     * returns loginID, named LoginID there. Any other index, negative ones included, returns null,
     * as does a field never set, so a null result does not tell the two apart.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        switch(propertyIndex) {
            case 0:
                return userPhoneNumber;
            case 1:
                return type;
            case 2:
                return userCountry;
            case 3:
                return userFname;
            case 4:
                return userLname;
            case 5:
                return userEmail;
            case 6:
                return userPassword;
            case 7:
                return loginID;
            case 8:
                return loginRefNumber;
            case 9:
                return loginKey;
            default:
                return null;
        }
    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo: with 10, indexes 0 to 9
     * are reported, so a field added without raising this count is left outside the reported
     * range.
     */
    @Override
    public int getPropertyCount() {
        return 10;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        // Every field is declared STRING_CLASS. These names are the same keys the map constructor
        // reads, so renaming one side only stops that field from being read back.
        switch(propertyIndex) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserPhoneNumber";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Type";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserCountry";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserFname";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserLname";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserEmail";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserPassword";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginID";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginRefNumber";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginKey";
                break;
            // An index outside 0 to 9 leaves info with whatever type and name it already held.
            default:
                break;
        }
    }

}
