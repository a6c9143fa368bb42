package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
  * Class definition for type 'LoginInfo'
  */
public class LoginInfo implements KvmSerializable
{

    // Field declarations
    public String loginID;
    public String loginRefNumber;
    public String loginKey;

    /**
      * Constructor using SoapObject
      */
    public LoginInfo(final SoapObject map) {

        // Check if properties are included
        if (map == null) {
            // A null map leaves all three fields null.
            return;
        }

        // A missing key, a null value, or a value that is neither exactly a SoapPrimitive nor a String
        // leaves the field null. The same holds for the two fields below.
        if (map.hasProperty("LoginID")) {
            Object obj = map.getProperty("LoginID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                loginID = ((SoapPrimitive) obj).toString();
            } else if (obj != null && obj instanceof String) {
                loginID = (String) obj;
            }
        }

        if (map.hasProperty("LoginRefNumber")) {
            Object obj = map.getProperty("LoginRefNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                loginRefNumber = ((SoapPrimitive) obj).toString();
            } else if (obj != null && obj instanceof String) {
                loginRefNumber = (String) obj;
            }
        }

        if (map.hasProperty("LoginKey")) {
            Object obj = map.getProperty("LoginKey");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                loginKey = ((SoapPrimitive) obj).toString();
            } else if (obj != null && obj instanceof String) {
                loginKey = (String) obj;
            }
        }
    }

    /**
      * Default constructor
      */
    public LoginInfo() {

        return;
    }

    /**
      * Returns objects properties by index.
      *
      * @param int Property index. See {@link #getPropertyCount()}.
      * @return Returns null if index is out of range.
      */
    @Override
    public Object getProperty(int propertyIndex)
    {
        // The index order here (LoginID, LoginRefNumber, LoginKey) must match getPropertyInfo and
        // stay within getPropertyCount, or values get paired with the wrong names.
        if (propertyIndex == 0){
            return loginID;
        }
        if (propertyIndex == 1){
            return loginRefNumber;
        }
        if (propertyIndex == 2){
            return loginKey;
        }
        return null;
    }

    /**
      * Returns count of object properties.
      *
      * @return Count of properties.
      */
    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo, 0 to 2.
        return 3;
    }

    /**
      * Returns the property info specified by index.
      *
      * @param Index of property to get info for.
      * @param a PropertyInfo contain property details.
      */
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // All three fields are declared as strings; indexes outside 0 to 2 leave info untouched.
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LoginID";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LoginRefNumber";
        }
        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LoginKey";
        }
    }

    /**
      * Set property at specified index to a new value.
      */
    @Override
    public void setProperty(int index, Object value) {

    }
}
