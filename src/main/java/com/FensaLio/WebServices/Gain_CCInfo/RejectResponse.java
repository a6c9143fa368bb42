/*
 * Holds a card record received from or sent to a SOAP service, and maps it both ways between a
 * ksoap2 SoapObject and public fields. The SoapObject constructor reads each named key once. It
 * turns two keys into WS_Enums values through fromString, takes sixteen as text, and parses one as
 * a boolean. getPropertyCount, getProperty and getPropertyInfo describe the same 18 values by
 * index 0 to 17, which the ksoap2 serializer walks in order to write each value under its element
 * name. These three must stay aligned, so adding or moving a field means editing all of them
 * together.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Fields are declared in the same order as their indices in getProperty and getPropertyInfo, from
 * reasonCode at 0 to isVerified at 17.
 */
public class RejectResponse implements KvmSerializable
{
	

	/**
	 * Written out at index 0 as the enum's toString text, not as the enum object, under the
	 * element name "reasonCode".
	 */
	public WS_Enums.TransactionReasonCodeType reasonCode;
	
	
	public String responseMessage;
	
	
	/**
	 * Written out at index 2 as the enum's toString text under the element name "valid".
	 */
	public WS_Enums.ValidType valid;
	
	
	/**
	 * Read from and written to the key "CCID". Here the field name and the key differ in case, so
	 * the key string, not the field name, is what must match the service.
	 */
	public String cCID;
	
	
	public String fnameCard;
	
	
	public String lnameCard;
	
	
	public String cardAddress;
	
	
	public String city;
	
	
	public String state;
	
	
	public String country;
	
	
	public String cardZip;
	
	
	public String email;
	
	
	public String ccnumber;
	
	
	public String last4CCnumber;
	
	
	public String expDate;
	
	
	public String cSC;
	
	
	/**
	 * Kept as raw text under the key "IsExpried" and never parsed, unlike isVerified, which
	 * becomes a boolean.
	 */
	public String isExpried;
	
	
	/**
	 * Defaults to false when "IsVerified" is absent or holds a value that is neither an exact
	 * SoapPrimitive nor a Boolean, so false does not tell a missing value from an explicit one.
	 */
	public boolean isVerified;

	
	/**
	 * A null map returns at once and leaves strings and enums null and isVerified false. Each key
	 * is tested with hasProperty before getProperty, so an absent key also leaves its field at the
	 * default. Keys are case-sensitive: "reasonCode", "responseMessage" and "valid" start
	 * lower-case, while the rest start upper-case.
	 */
	public RejectResponse(SoapObject propertyMap) 
	{
		if(propertyMap == null)
		{
			return;
		}
		
		if (propertyMap.hasProperty("reasonCode"))
		{
			Object obj = propertyMap.getProperty("reasonCode");
			// The enum is set only from a value whose class is exactly SoapPrimitive. A plain String, a
			// subclass or null under this key is ignored and leaves reasonCode null.
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				reasonCode = WS_Enums.TransactionReasonCodeType.fromString(((SoapPrimitive)obj).toString());
			}
		}
		
		if (propertyMap.hasProperty("responseMessage"))
		{
			Object obj = propertyMap.getProperty("responseMessage");
			// An exact SoapPrimitive is converted through toString, and a String is used as is. Any other
			// type, or null, leaves the field null. Every string field below follows this pattern.
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				responseMessage = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				responseMessage =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("valid"))
		{
			Object obj = propertyMap.getProperty("valid");
			// As with reasonCode, only a SoapPrimitive value is converted, and a String is ignored.
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				valid = WS_Enums.ValidType.fromString(((SoapPrimitive)obj).toString());
			}
		}
		
		if (propertyMap.hasProperty("CCID"))
		{
			Object obj = propertyMap.getProperty("CCID");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				cCID = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				cCID =  (String) obj;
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
		
		if (propertyMap.hasProperty("LnameCard"))
		{
			Object obj = propertyMap.getProperty("LnameCard");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				lnameCard = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				lnameCard =  (String) obj;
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
		
		if (propertyMap.hasProperty("Email"))
		{
			Object obj = propertyMap.getProperty("Email");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				email = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				email =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("Ccnumber"))
		{
			Object obj = propertyMap.getProperty("Ccnumber");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				ccnumber = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				ccnumber =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("Last4CCnumber"))
		{
			Object obj = propertyMap.getProperty("Last4CCnumber");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				last4CCnumber = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				last4CCnumber =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("ExpDate"))
		{
			Object obj = propertyMap.getProperty("ExpDate");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				expDate = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				expDate =  (String) obj;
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
		
		if (propertyMap.hasProperty("IsExpried"))
		{
			Object obj = propertyMap.getProperty("IsExpried");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				isExpried = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				isExpried =  (String) obj;
			}
		}
		
		if (propertyMap.hasProperty("IsVerified"))
		{
			Object obj = propertyMap.getProperty("IsVerified");
			// Boolean.parseBoolean is case-insensitive and accepts only the word true. For
			// example, "True" gives true, while "1" or "yes" give false.
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				isVerified = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
			}
			else if(obj != null && obj instanceof Boolean)
			{
				isVerified =  (Boolean) obj;
			}
		}
	}
	
	/**
	 * Leaves every field at its default, and callers assign the public fields directly before the
	 * object is serialized.
	 */
	public RejectResponse()
	{
	}

	/**
	 * Returns the value for one index in the order fixed by getPropertyInfo. Any index outside 0
	 * to 17 falls through the switch and returns null.
	 */
	@Override
	public Object getProperty(int propertyIndex) 
	{
		switch(propertyIndex)
		{
			// The enum is turned into text here to match the STRING_CLASS type that
			// getPropertyInfo declares for index 0. The same holds for valid at index 2.
			case 0:
				return reasonCode.toString();
			case 1:
				return responseMessage;
			case 2:
				return valid.toString();
			case 3:
				return cCID;
			case 4:
				return fnameCard;
			case 5:
				return lnameCard;
			case 6:
				return cardAddress;
			case 7:
				return city;
			case 8:
				return state;
			case 9:
				return country;
			case 10:
				return cardZip;
			case 11:
				return email;
			case 12:
				return ccnumber;
			case 13:
				return last4CCnumber;
			case 14:
				return expDate;
			case 15:
				return cSC;
			case 16:
				return isExpried;
			// The primitive is autoboxed to a Boolean, matching BOOLEAN_CLASS at index 17.
			case 17:
				return isVerified;
		}
		
		return null;
	}

	/**
	 * Must equal the number of cases in getProperty and getPropertyInfo, because the serializer
	 * asks for indices 0 up to this count minus one.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 18;
	}

	@Override
	public void setProperty(int propertyIndex, Object value) 
	{
	}

	/**
	 * Fills the caller's PropertyInfo with the element name and type for one index. The properties
	 * table is not read, and an index outside 0 to 17 leaves info unchanged. The names match the
	 * keys the SoapObject constructor reads, with the same case.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
		switch(propertyIndex)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "reasonCode";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "responseMessage";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "valid";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CCID";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FnameCard";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LnameCard";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CardAddress";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "City";
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "State";
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Country";
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CardZip";
				break;
			case 11:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Email";
				break;
			case 12:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Ccnumber";
				break;
			case 13:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Last4CCnumber";
				break;
			case 14:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ExpDate";
				break;
			case 15:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CSC";
				break;
			case 16:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "IsExpried";
				break;
			// Index 17 is the only property not typed as a string.
			case 17:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsVerified";
				break;
		}
	}
}
