/*
 * Carries fifteen values describing one card record, read from a ksoap2 SoapObject and exposed
 * again through the KvmSerializable index methods. The values are names, address parts, an email,
 * number fields, a date and two status values. The SoapObject constructor checks each of the
 * fifteen keys in turn and copies the value into the field at the same position. Only IsVerified
 * is parsed, into a boolean; every other value, CCID included, stays text. getPropertyCount,
 * getPropertyInfo and getProperty share the index order 0 to 14, CCID to IsVerified, so adding a
 * value means extending all three and the constructor together.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * CardDetailsResponse complex type
 *
 */
public class CardDetailsResponse implements KvmSerializable
{
	/**
	 * The fourteen text fields stay null until a matching key holding a SoapPrimitive or a String
	 * is read. Only isVerified is a primitive, and it defaults to false.
	 */
	public String cCID = null;
	public String fnameCard = null;
	public String lnameCard = null;
	public String cardAddress = null;
	public String city = null;
	public String state = null;
	public String country = null;
	public String cardZip = null;
	public String email = null;
	public String ccnumber = null;
	public String last4CCnumber = null;
	public String expDate = null;
	public String cSC = null;
	public String isExpried = null;
	public boolean isVerified = false;

	public CardDetailsResponse(SoapObject propertyMap)
	{
	    // A null map leaves all fields at their defaults: fourteen nulls and isVerified false.
	    if (propertyMap == null)
	        return;

	    if (propertyMap.hasProperty("CCID") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("CCID");
			// The exact class test skips any subclass of SoapPrimitive. Such a value then fails the
			// String check as well, and the field stays null.
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.cCID = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.cCID = (String) propertyMapInstance;
	        }
	    }

	    // Each following block repeats the CCID pattern with its own key. Keys are looked up by
	    // the exact spelling written, and getPropertyInfo reuses those spellings, so a renamed key
	    // must change in both places.
	    if (propertyMap.hasProperty("FnameCard") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("FnameCard");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.fnameCard = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.fnameCard = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("LnameCard") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("LnameCard");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.lnameCard = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.lnameCard = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("CardAddress") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("CardAddress");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.cardAddress = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.cardAddress = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("City") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("City");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.city = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.city = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("State") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("State");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.state = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.state = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("Country") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Country");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.country = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.country = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("CardZip") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("CardZip");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.cardZip = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.cardZip = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("Email") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Email");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.email = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.email = (String) propertyMapInstance;
	        }
	    }

	    // The Ccnumber and Last4CCnumber values are read independently and neither is derived from
	    // the other here, so both, one or neither may be set.
	    if (propertyMap.hasProperty("Ccnumber") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Ccnumber");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.ccnumber = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.ccnumber = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("Last4CCnumber") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Last4CCnumber");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.last4CCnumber = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.last4CCnumber = (String) propertyMapInstance;
	        }
	    }

	    // ExpDate is stored as the text received; no date parsing or format check happens in this
	    // class.
	    if (propertyMap.hasProperty("ExpDate") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("ExpDate");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.expDate = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.expDate = (String) propertyMapInstance;
	        }
	    }

	    // CSC is kept as text, so a value such as "012" keeps its leading zero instead of being
	    // turned into a number.
	    if (propertyMap.hasProperty("CSC") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("CSC");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.cSC = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.cSC = (String) propertyMapInstance;
	        }
	    }

	    // IsExpried is kept as text, unlike IsVerified below, so text such as "true" or "false" is
	    // stored unparsed.
	    if (propertyMap.hasProperty("IsExpried") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("IsExpried");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.isExpried = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.isExpried = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("IsVerified") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("IsVerified");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
	            // Boolean.parseBoolean maps "true" in any letter case to true, and every other
	            // text, for example "1" or "yes", to false.
	            this.isVerified = Boolean.parseBoolean(data.toString());
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof Boolean)
	        {
	            this.isVerified = (Boolean) propertyMapInstance;
	        }
	    }

	}

	public CardDetailsResponse()
	{
	}

	@Override
	public Object getProperty(int propertyIdex)
	{
		// The index order 0 to 14 follows the field declarations, with CCID first and IsVerified
		// last at 14.
		switch(propertyIdex)
		{
			case 0:
				return cCID;
			case 1:
				return fnameCard;
			case 2:
				return lnameCard;
			case 3:
				return cardAddress;
			case 4:
				return city;
			case 5:
				return state;
			case 6:
				return country;
			case 7:
				return cardZip;
			case 8:
				return email;
			case 9:
				return ccnumber;
			case 10:
				return last4CCnumber;
			case 11:
				return expDate;
			case 12:
				return cSC;
			case 13:
				return isExpried;
			case 14:
				// isVerified is boxed to a Boolean, the only value here that is not a String.
				return isVerified;
			default:
				break;
		}
		// Indices outside 0 to 14 give null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must stay equal to the fifteen cases in getProperty and getPropertyInfo. A larger count
		// would make ksoap2 ask for indices that this class answers with null and an untouched
		// PropertyInfo.
		return 15;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo)
	{
		// Indices 0 to 13 are STRING_CLASS, so even CCID goes out as text, and only index 14,
		// IsVerified, is BOOLEAN_CLASS. An unknown index leaves propertyInfo as passed in.
		switch(propertyIndex)
		{
			case 0:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "CCID";
				break;
			case 1:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "FnameCard";
				break;
			case 2:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "LnameCard";
				break;
			case 3:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "CardAddress";
				break;
			case 4:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "City";
				break;
			case 5:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "State";
				break;
			case 6:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Country";
				break;
			case 7:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "CardZip";
				break;
			case 8:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Email";
				break;
			case 9:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Ccnumber";
				break;
			case 10:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Last4CCnumber";
				break;
			case 11:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "ExpDate";
				break;
			case 12:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "CSC";
				break;
			case 13:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "IsExpried";
				break;
			case 14:
				propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
				propertyInfo.name = "IsVerified";
				break;
			default:
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}
}
