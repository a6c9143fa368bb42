/*
 * Holds twenty-seven text fields and one boolean read from a SOAP reply, and exposes them to
 * ksoap2 through KvmSerializable indexes. The SoapObject constructor copies up to twenty-eight
 * named entries into fields by name. getProperty, getPropertyInfo and getPropertyCount describe
 * the same fields by index, from 0 to 27. The thirteen R-prefixed fields take indexes 0 to 12 and
 * their unprefixed counterparts take 13 to 25. isExpried takes 26, and isVerified, the only
 * boolean, is last at 27. Index, field and wire name must stay aligned across the constructor and
 * the three methods.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ReceiveResponse
    implements KvmSerializable
{

    /**
     * String fields start null and stay null when the constructor's map lacks their key.
     */
    public String cCID;
    public String cSC;
    public String cardAddress;
    public String cardZip;
    public String ccnumber;
    public String city;
    public String country;
    public String email;
    public String expDate;
    public String fnameCard;
    public String isExpried;
    /**
     * As a primitive this field starts false, and it stays false when IsVerified is missing or its
     * value is neither a SoapPrimitive nor a Boolean.
     */
    public boolean isVerified;
    public String last4CCnumber;
    public String lnameCard;
    public String rCCID;
    public String rCSC;
    public String rCardAddress;
    public String rCardZip;
    public String rCcnumber;
    public String rCity;
    public String rCountry;
    public String rEmail;
    public String rExpDate;
    public String rFnameCard;
    public String rLast4CCnumber;
    public String rLnameCard;
    public String rState;
    public String state;

    /**
     * All strings stay null and isVerified stays false. getProperty(27) still returns a non-null
     * Boolean, because it boxes the primitive.
     */
    public ReceiveResponse()
    {
    }

    // Copies each present entry of the map into its field, text values as strings
    public ReceiveResponse(SoapObject propertyMap)
    {
        // A null map leaves the same defaults as the no-argument constructor.
        if(propertyMap == null)
            return;
        // Each key is read only when present, and keys are case-sensitive. A null value, or one
        // that is neither exactly a SoapPrimitive nor a String, leaves the field as it was.
        if(propertyMap.hasProperty("RCCID"))
        {
            // The lookup runs only after hasProperty has found the key, so a missing key never
            // reaches getProperty and never overwrites the field.
            Object value = propertyMap.getProperty("RCCID");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rCCID = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rCCID = (String)value;
        }
        // The R-prefixed keys, RCCID through RCSC, fill the r fields, and the unprefixed keys fill
        // separate plain fields. One map can therefore carry two different values, such as "RCity"
        // and "City", and both are kept.
        if(propertyMap.hasProperty("RFnameCard"))
        {
            Object value = propertyMap.getProperty("RFnameCard");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rFnameCard = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rFnameCard = (String)value;
        }
        if(propertyMap.hasProperty("RLnameCard"))
        {
            Object value = propertyMap.getProperty("RLnameCard");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rLnameCard = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rLnameCard = (String)value;
        }
        if(propertyMap.hasProperty("RCardAddress"))
        {
            Object value = propertyMap.getProperty("RCardAddress");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rCardAddress = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rCardAddress = (String)value;
        }
        if(propertyMap.hasProperty("RCity"))
        {
            Object value = propertyMap.getProperty("RCity");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rCity = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rCity = (String)value;
        }
        if(propertyMap.hasProperty("RState"))
        {
            Object value = propertyMap.getProperty("RState");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rState = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rState = (String)value;
        }
        if(propertyMap.hasProperty("RCountry"))
        {
            Object value = propertyMap.getProperty("RCountry");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rCountry = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rCountry = (String)value;
        }
        if(propertyMap.hasProperty("RCardZip"))
        {
            Object value = propertyMap.getProperty("RCardZip");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rCardZip = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rCardZip = (String)value;
        }
        if(propertyMap.hasProperty("REmail"))
        {
            Object value = propertyMap.getProperty("REmail");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rEmail = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rEmail = (String)value;
        }
        // The key spelling is "RCcnumber" with a lower-case n; the unprefixed key further down is
        // "Ccnumber". Each spelling must match exactly.
        if(propertyMap.hasProperty("RCcnumber"))
        {
            Object value = propertyMap.getProperty("RCcnumber");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rCcnumber = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rCcnumber = (String)value;
        }
        // "RLast4CCnumber" and "Last4CCnumber" are read as text, so any leading zeros in the value
        // are kept.
        if(propertyMap.hasProperty("RLast4CCnumber"))
        {
            Object value = propertyMap.getProperty("RLast4CCnumber");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rLast4CCnumber = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rLast4CCnumber = (String)value;
        }
        if(propertyMap.hasProperty("RExpDate"))
        {
            Object value = propertyMap.getProperty("RExpDate");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rExpDate = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rExpDate = (String)value;
        }
        if(propertyMap.hasProperty("RCSC"))
        {
            Object value = propertyMap.getProperty("RCSC");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                rCSC = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                rCSC = (String)value;
        }
        // From here on the keys carry no R prefix. "CCID" fills cCID, which is distinct from the
        // rCCID field filled by "RCCID" above.
        if(propertyMap.hasProperty("CCID"))
        {
            Object value = propertyMap.getProperty("CCID");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                cCID = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                cCID = (String)value;
        }
        if(propertyMap.hasProperty("FnameCard"))
        {
            Object value = propertyMap.getProperty("FnameCard");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                fnameCard = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                fnameCard = (String)value;
        }
        if(propertyMap.hasProperty("LnameCard"))
        {
            Object value = propertyMap.getProperty("LnameCard");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                lnameCard = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                lnameCard = (String)value;
        }
        if(propertyMap.hasProperty("CardAddress"))
        {
            Object value = propertyMap.getProperty("CardAddress");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                cardAddress = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                cardAddress = (String)value;
        }
        if(propertyMap.hasProperty("City"))
        {
            Object value = propertyMap.getProperty("City");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                city = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                city = (String)value;
        }
        if(propertyMap.hasProperty("State"))
        {
            Object value = propertyMap.getProperty("State");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                state = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                state = (String)value;
        }
        if(propertyMap.hasProperty("Country"))
        {
            Object value = propertyMap.getProperty("Country");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                country = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                country = (String)value;
        }
        if(propertyMap.hasProperty("CardZip"))
        {
            Object value = propertyMap.getProperty("CardZip");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                cardZip = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                cardZip = (String)value;
        }
        if(propertyMap.hasProperty("Email"))
        {
            Object value = propertyMap.getProperty("Email");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                email = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                email = (String)value;
        }
        // This key fills ccnumber, which getProperty returns at index 22.
        if(propertyMap.hasProperty("Ccnumber"))
        {
            Object value = propertyMap.getProperty("Ccnumber");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                ccnumber = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                ccnumber = (String)value;
        }
        if(propertyMap.hasProperty("Last4CCnumber"))
        {
            Object value = propertyMap.getProperty("Last4CCnumber");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                last4CCnumber = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                last4CCnumber = (String)value;
        }
        if(propertyMap.hasProperty("ExpDate"))
        {
            Object value = propertyMap.getProperty("ExpDate");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                expDate = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                expDate = (String)value;
        }
        // The "CSC" value is copied as text, like "RCSC" above, and is not parsed.
        if(propertyMap.hasProperty("CSC"))
        {
            Object value = propertyMap.getProperty("CSC");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                cSC = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                cSC = (String)value;
        }
        // The key is spelled "IsExpried", and the field stays a String. Its text is copied as it
        // is, not turned into a boolean, so "false" stays the four-letter string.
        if(propertyMap.hasProperty("IsExpried"))
        {
            Object value = propertyMap.getProperty("IsExpried");
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                isExpried = ((SoapPrimitive)value).toString();
            else
            if(value != null && (value instanceof String))
                isExpried = (String)value;
        }
        // This is the only non-string entry, and its value is parsed instead of copied.
        if(propertyMap.hasProperty("IsVerified"))
        {
            Object value = propertyMap.getProperty("IsVerified");
            // Boolean.parseBoolean yields true only for "true" in any letter case, so a primitive
            // reading "True" sets true while "1" or "yes" sets false. A Boolean value is unboxed.
            // Unlike the text fields, a plain String value is ignored here and leaves isVerified
            // as it was.
            if(value != null && value.getClass().equals(SoapPrimitive.class))
                isVerified = Boolean.parseBoolean(((SoapPrimitive)value).toString());
            else
            if(value != null && (value instanceof Boolean))
                isVerified = ((Boolean)value).booleanValue();
        }
    }

    @Override
    public Object getProperty(int i)
    {
        // Returns the field for index i, in the same order as getPropertyInfo. For example, i = 0
        // returns rCCID named "RCCID", and i = 13 returns cCID named "CCID".
        switch(i)
        {
        case 0:
            return rCCID;

        case 1:
            return rFnameCard;

        case 2:
            return rLnameCard;

        case 3:
            return rCardAddress;

        case 4:
            return rCity;

        case 5:
            return rState;

        case 6:
            return rCountry;

        case 7:
            return rCardZip;

        case 8:
            return rEmail;

        case 9:
            return rCcnumber;

        case 10:
            return rLast4CCnumber;

        case 11:
            return rExpDate;

        case 12:
            return rCSC;

        // Index 13 starts the unprefixed fields, which mirror indexes 0 to 12 with the R removed.
        case 13:
            return cCID;

        case 14:
            return fnameCard;

        case 15:
            return lnameCard;

        case 16:
            return cardAddress;

        case 17:
            return city;

        case 18:
            return state;

        case 19:
            return country;

        case 20:
            return cardZip;

        case 21:
            return email;

        case 22:
            return ccnumber;

        case 23:
            return last4CCnumber;

        case 24:
            return expDate;

        case 25:
            return cSC;

        // Index 26 returns the String isExpried as it is, which may be null.
        case 26:
            return isExpried;

        case 27:
            // Boolean.valueOf boxes the primitive, so this index never returns null, even when
            // IsVerified was never read.
            return Boolean.valueOf(isVerified);
        }
        // An index outside 0 to 27 matches no case and falls through to this null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // The value 28 equals the cases 0 through 27 in both getProperty and getPropertyInfo. The
        // count and both switches must change together.
        return 28;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // Sets the wire name and type on the caller's PropertyInfo for index i and does not read
        // the hashtable.
        switch(i)
        {
        default:
            // An unknown index leaves propertyInfo unchanged, including any name it held before
            // the call.
            break;

        case 0:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            // Each name here matches the key the constructor reads, so a reply that is read in and
            // the same object serialized back use identical names.
            propertyInfo.name = "RCCID";
            break;

        case 1:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RFnameCard";
            break;

        case 2:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RLnameCard";
            break;

        case 3:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RCardAddress";
            break;

        case 4:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RCity";
            break;

        case 5:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RState";
            break;

        case 6:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RCountry";
            break;

        case 7:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RCardZip";
            break;

        case 8:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "REmail";
            break;

        case 9:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RCcnumber";
            break;

        case 10:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RLast4CCnumber";
            break;

        case 11:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RExpDate";
            break;

        case 12:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RCSC";
            break;

        case 13:
            // Index 13 begins the unprefixed names, in the same order as the R names at 0 to 12.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CCID";
            break;

        case 14:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "FnameCard";
            break;

        case 15:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LnameCard";
            break;

        case 16:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CardAddress";
            break;

        case 17:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "City";
            break;

        case 18:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "State";
            break;

        case 19:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Country";
            break;

        case 20:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CardZip";
            break;

        case 21:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Email";
            break;

        case 22:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Ccnumber";
            break;

        case 23:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Last4CCnumber";
            break;

        case 24:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ExpDate";
            break;

        case 25:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CSC";
            break;

        case 26:
            // STRING_CLASS matches the String field isExpried. Only index 27 declares a different
            // type.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "IsExpried";
            break;

        case 27:
            // BOOLEAN_CLASS matches the boxed Boolean that getProperty(27) returns; this is the
            // one non-string entry in the table.
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsVerified";
            break;
        }
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }
}
