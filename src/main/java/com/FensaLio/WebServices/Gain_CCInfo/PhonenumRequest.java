/*
 * Holds fourteen text fields for a request and exposes them to the ksoap2 serializer through the
 * KvmSerializable index protocol. Three index tables work together: getProperty returns the field
 * for an index, getPropertyInfo gives the wire name and string type for that same index, and
 * getPropertyCount limits the range to 0 through 13. The SoapObject constructor reads the same
 * wire names back into the fields. It looks each one up by name, so the order of entries in the
 * incoming map does not matter. Adding or moving a field means editing all three tables and the
 * constructor together, or names and values will pair up wrongly.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PhonenumRequest
    implements KvmSerializable
{

    /**
     * Every String field starts null and stays null when the map given to the constructor lacks
     * its key, so getProperty can return null for any index.
     */
    public String autoRechargeDropAmount;
    public String cCID;
    public String iphone;
    public String loginID;
    public String loginKey;
    public String loginRefNumber;
    public String password;
    public String phoneId;
    public String rechargeStatus;
    public String rechargeamount;
    public String senderPhoneNumber;
    public String token;
    public String type;
    public String username;

    /**
     * All fields stay null here, so getProperty returns null for every index until the public
     * fields are assigned directly.
     */
    public PhonenumRequest()
    {
    }

    // Copies each present entry of the map into its field, text values as strings
    public PhonenumRequest(SoapObject propertyMap)
    {
        // A null map returns at once and gives the same all-null object as the no-argument
        // constructor.
        if(propertyMap == null)
            return;
        // Keys must match exactly, including letter case: "SenderPhoneNumber" here, while
        // "iphone", "username" and "password" further down are all lower-case.
        if(propertyMap.hasProperty("SenderPhoneNumber"))
        {
            Object value = propertyMap.getProperty("SenderPhoneNumber");
            // The exact-class test does not accept a subclass of SoapPrimitive. Such a value, a null,
            // or any value that is neither a SoapPrimitive nor a String leaves the field unchanged.
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                senderPhoneNumber = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                senderPhoneNumber = (String)value;
        }
        // Each block repeats the same two-way test on its own key and writes a different field, so
        // swapping blocks does not change the result.
        if(propertyMap.hasProperty("PhoneId"))
        {
            Object value = propertyMap.getProperty("PhoneId");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                phoneId = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                phoneId = (String)value;
        }
        // The wire name "CCID" maps to the field cCID; getPropertyInfo uses the same spelling at
        // index 2.
        if(propertyMap.hasProperty("CCID"))
        {
            Object value = propertyMap.getProperty("CCID");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                cCID = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                cCID = (String)value;
        }
        if(propertyMap.hasProperty("AutoRechargeDropAmount"))
        {
            Object value = propertyMap.getProperty("AutoRechargeDropAmount");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                autoRechargeDropAmount = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                autoRechargeDropAmount = (String)value;
        }
        if(propertyMap.hasProperty("Rechargeamount"))
        {
            Object value = propertyMap.getProperty("Rechargeamount");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rechargeamount = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rechargeamount = (String)value;
        }
        if(propertyMap.hasProperty("RechargeStatus"))
        {
            Object value = propertyMap.getProperty("RechargeStatus");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rechargeStatus = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rechargeStatus = (String)value;
        }
        // This lower-case key matches the name that getPropertyInfo gives index 6.
        if(propertyMap.hasProperty("iphone"))
        {
            Object value = propertyMap.getProperty("iphone");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                iphone = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                iphone = (String)value;
        }
        if(propertyMap.hasProperty("LoginID"))
        {
            Object value = propertyMap.getProperty("LoginID");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                loginID = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                loginID = (String)value;
        }
        // "Type" is capitalised on the wire but the field is lower-case type.
        if(propertyMap.hasProperty("Type"))
        {
            Object value = propertyMap.getProperty("Type");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                type = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                type = (String)value;
        }
        if(propertyMap.hasProperty("LoginRefNumber"))
        {
            Object value = propertyMap.getProperty("LoginRefNumber");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                loginRefNumber = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                loginRefNumber = (String)value;
        }
        if(propertyMap.hasProperty("LoginKey"))
        {
            Object value = propertyMap.getProperty("LoginKey");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                loginKey = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                loginKey = (String)value;
        }
        if(propertyMap.hasProperty("username"))
        {
            Object value = propertyMap.getProperty("username");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                username = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                username = (String)value;
        }
        // The password is copied as plain text, like every other entry, with no change to its
        // value.
        if(propertyMap.hasProperty("password"))
        {
            Object value = propertyMap.getProperty("password");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                password = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                password = (String)value;
        }
        // This is the last lookup. Map entries whose names are not tested in these blocks are
        // ignored by this constructor.
        if(propertyMap.hasProperty("Token"))
        {
            Object value = propertyMap.getProperty("Token");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                token = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                token = (String)value;
        }
    }

    @Override
    public Object getProperty(int i)
    {
        // Index order follows getPropertyInfo, so the value and the name for one index describe
        // the same field. For example, i = 2 returns cCID and is named "CCID", and i = 13 returns
        // token and is named "Token".
        switch(i)
        {
        // Any index outside 0 to 13, including a negative one, lands here and yields null instead
        // of throwing.
        default:
            return null;

        case 0:
            return senderPhoneNumber;

        case 1:
            return phoneId;

        case 2:
            return cCID;

        case 3:
            return autoRechargeDropAmount;

        case 4:
            return rechargeamount;

        case 5:
            return rechargeStatus;

        case 6:
            return iphone;

        case 7:
            return loginID;

        case 8:
            return type;

        case 9:
            return loginRefNumber;

        case 10:
            return loginKey;

        case 11:
            return username;

        case 12:
            return password;

        case 13:
            return token;
        }
    }

    @Override
    public int getPropertyCount()
    {
        // The value 14 equals the number of cases, 0 through 13, in both getProperty and
        // getPropertyInfo. Raising it without adding cases would expose indexes with a null value
        // and an unset name.
        return 14;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // Fills the caller's PropertyInfo for index i and does not read the hashtable. Every index
        // from 0 to 13 is declared STRING_CLASS, which matches the String fields.
        switch(i)
        {
        default:
            // An out-of-range index leaves propertyInfo as it came in, so it keeps any name and
            // type it already held.
            break;

        case 0:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SenderPhoneNumber";
            break;

        case 1:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PhoneId";
            break;

        case 2:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CCID";
            break;

        case 3:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AutoRechargeDropAmount";
            break;

        case 4:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Rechargeamount";
            break;

        case 5:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RechargeStatus";
            break;

        case 6:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            // This lower-case name is the same spelling the constructor looks up for the iphone
            // field.
            propertyInfo.name = "iphone";
            break;

        case 7:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginID";
            break;

        case 8:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Type";
            break;

        case 9:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginRefNumber";
            break;

        case 10:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginKey";
            break;

        case 11:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "username";
            break;

        case 12:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "password";
            break;

        case 13:
            // Index 13 is the last slot and pairs with token in getProperty and with the "Token"
            // key in the constructor.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Token";
            break;
        }
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }
}
