/*
 * Holds twenty text values for a card update exchanged over SOAP with ksoap2: the sender's phone,
 * card holder name and address, card number, expiry, CSC and login details. The SoapObject
 * constructor fills the public fields from named keys. getPropertyCount, getProperty and
 * getPropertyInfo describe the same twenty values by index 0 to 19 with matching element names,
 * and the serializer visits them in that order. Because all three index-based methods hard-code
 * the same order, a new field must be added to each of them at the same position.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Field order mirrors the indices, from senderPhoneNumber at 0 to token at 19.
 */
public class UpdateCCinfoClass implements KvmSerializable
{
	

	public String senderPhoneNumber;
	
	
	/**
	 * Uses the all-lower-case key "ccid", while RejectResponse and UpdateCCVarifyClass in this
	 * package use "CCID". A SoapObject built for one of those classes therefore does not fill this
	 * field.
	 */
	public String ccid;
	
	
	public String fnameCard;
	
	
	/**
	 * Uses the key "LNameCard" with a capital N, unlike the "LnameCard" key that RejectResponse
	 * reads.
	 */
	public String lNameCard;
	
	
	public String cardAddress;
	
	
	public String city;
	
	
	public String state;
	
	
	public String country;
	
	
	public String cardZip;
	
	
	/**
	 * Uses the key "CCNumber", while RejectResponse reads "Ccnumber". The two classes match on
	 * different spellings.
	 */
	public String cCNumber;
	
	
	/**
	 * Uses the key "Expdate", while RejectResponse reads "ExpDate".
	 */
	public String expdate;
	
	
	public String cSC;
	
	
	public String iphone;
	
	
	public String loginID;
	
	
	public String type;
	
	
	public String loginRefNumber;
	
	
	public String loginKey;
	
	
	public String username;
	
	
	public String password;
	
	
	public String token;

	
	/**
	 * A null map returns at once and leaves every field null. Each key is checked with hasProperty
	 * before it is read, so an absent key, a null value and a value of another type all leave the
	 * field null and cannot be told apart afterwards.
	 */
	public UpdateCCinfoClass(SoapObject propertyMap) 
	{
		if(propertyMap == null)
		{
			return;
		}
		
		if (propertyMap.hasProperty("SenderPhoneNumber"))
		{
			Object obj = propertyMap.getProperty("SenderPhoneNumber");
			// Only a value whose class is exactly SoapPrimitive, not a subclass, is converted through
			// toString. A String is used directly. Anything else, or null, leaves the field null.
			// Every block below follows this rule.
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				senderPhoneNumber = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				senderPhoneNumber =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("ccid"))
		{
			Object obj = propertyMap.getProperty("ccid");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				ccid = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				ccid =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("FnameCard"))
		{
			Object obj = propertyMap.getProperty("FnameCard");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				fnameCard = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				fnameCard =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("LNameCard"))
		{
			Object obj = propertyMap.getProperty("LNameCard");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				lNameCard = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				lNameCard =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("CardAddress"))
		{
			Object obj = propertyMap.getProperty("CardAddress");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				cardAddress = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				cardAddress =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("City"))
		{
			Object obj = propertyMap.getProperty("City");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				city = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				city =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("State"))
		{
			Object obj = propertyMap.getProperty("State");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				state = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				state =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("Country"))
		{
			Object obj = propertyMap.getProperty("Country");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				country = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				country =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("CardZip"))
		{
			Object obj = propertyMap.getProperty("CardZip");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				cardZip = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				cardZip =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("CCNumber"))
		{
			Object obj = propertyMap.getProperty("CCNumber");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				cCNumber = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				cCNumber =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("Expdate"))
		{
			Object obj = propertyMap.getProperty("Expdate");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				expdate = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				expdate =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("CSC"))
		{
			Object obj = propertyMap.getProperty("CSC");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				cSC = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				cSC =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("iphone"))
		{
			Object obj = propertyMap.getProperty("iphone");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				iphone = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				iphone =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("LoginID"))
		{
			Object obj = propertyMap.getProperty("LoginID");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				loginID = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				loginID =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("Type"))
		{
			Object obj = propertyMap.getProperty("Type");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				type = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				type =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("LoginRefNumber"))
		{
			Object obj = propertyMap.getProperty("LoginRefNumber");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				loginRefNumber = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				loginRefNumber =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("LoginKey"))
		{
			Object obj = propertyMap.getProperty("LoginKey");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				loginKey = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				loginKey =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("username"))
		{
			Object obj = propertyMap.getProperty("username");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				username = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				username =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("password"))
		{
			Object obj = propertyMap.getProperty("password");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				password = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				password =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("Token"))
		{
			Object obj = propertyMap.getProperty("Token");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				token = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				token =  (String) obj;
			}
		}
	}
	
	/**
	 * Leaves all twenty fields null, and callers fill the public fields before the object is
	 * serialized.
	 */
	public UpdateCCinfoClass()
	{
	}

	/**
	 * Maps an index to its field in the order used by getPropertyInfo. Indices outside 0 to 19
	 * return null.
	 */
	@Override
	public Object getProperty(int propertyIndex) 
	{
		switch(propertyIndex)
		{
			case 0:
				return senderPhoneNumber;
			case 1:
				return ccid;
			case 2:
				return fnameCard;
			case 3:
				return lNameCard;
			case 4:
				return cardAddress;
			case 5:
				return city;
			case 6:
				return state;
			case 7:
				return country;
			case 8:
				return cardZip;
			case 9:
				return cCNumber;
			case 10:
				return expdate;
			case 11:
				return cSC;
			case 12:
				return iphone;
			case 13:
				return loginID;
			case 14:
				return type;
			case 15:
				return loginRefNumber;
			case 16:
				return loginKey;
			case 17:
				return username;
			case 18:
				return password;
			case 19:
				return token;
		}
		
		return null;
	}

	/**
	 * Must stay equal to the number of cases in getProperty and getPropertyInfo. The serializer
	 * requests indices 0 through 19 from this value.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 20;
	}

	@Override
	public void setProperty(int propertyIndex, Object value) 
	{
	}

	/**
	 * Writes the element name and STRING_CLASS type for one index into the caller's info. The
	 * properties table is ignored, and an unknown index leaves info untouched. Each name equals
	 * the key the SoapObject constructor reads for that field, so renaming one side alone breaks
	 * the round trip.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
		switch(propertyIndex)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "SenderPhoneNumber";
				break;
			// The name is lower-case here, matching the constructor's "ccid" key.
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ccid";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FnameCard";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LNameCard";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CardAddress";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "City";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "State";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Country";
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CardZip";
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CCNumber";
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Expdate";
				break;
			case 11:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CSC";
				break;
			case 12:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "iphone";
				break;
			case 13:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginID";
				break;
			case 14:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Type";
				break;
			case 15:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginRefNumber";
				break;
			case 16:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginKey";
				break;
			case 17:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "username";
				break;
			case 18:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "password";
				break;
			// Index 19 is the last one, which is why getPropertyCount returns 20.
			case 19:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Token";
				break;
		}
	}
}
