/*
 * Carries the six text values of an autorecharge status reply, filled from a ksoap2 SoapObject and
 * passed back to ksoap2 through the KvmSerializable index methods. The SoapObject constructor
 * copies each named property it finds into its field. It takes the text of a SoapPrimitive or a
 * String as it is, and turns the valid entry into a WS_Enums.ValidType. When the object is written
 * out, ksoap2 asks getPropertyCount for the count. Then, for each index from 0 to 5, it calls
 * getPropertyInfo for the name and type and getProperty for the value, so the three methods must
 * agree index by index.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * AutorechargeStatusResponse complex type
 *
 */
public class AutorechargeStatusResponse implements KvmSerializable
{

	/**
	 * A field stays null when its key is absent, maps to null, or holds a value of another type,
	 * so callers must expect null in any of the six.
	 */
	public String status = null;
	public String amount = null;
	public String reasponseMessage = null;
	public WS_Enums.ValidType valid = null;
	public String balance = null;
	public String last4CCnumber = null;

	public AutorechargeStatusResponse(SoapObject propertyMap)
	{
	    // A null map leaves every field null, the same state the no-argument constructor gives.
	    if (propertyMap == null)
	        return;

	    // Each key is looked up by the exact spelling written here. getPropertyInfo reuses the
	    // same spellings as output names, so renaming a key means changing it in both places.
	    if (propertyMap.hasProperty("Status") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Status");
			// The exact class test means a subclass of SoapPrimitive is not read here; it falls
			// through to the String check instead.
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.status = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.status = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("Amount") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Amount");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.amount = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.amount = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("reasponseMessage") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("reasponseMessage");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.reasponseMessage = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.reasponseMessage = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("valid") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("valid");
			// Only a SoapPrimitive is read for valid; a plain String leaves it null. The text is
			// converted through WS_Enums.ValidType.fromString.
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.valid = WS_Enums.ValidType.fromString(data.toString());
	        }
	    }

	    if (propertyMap.hasProperty("Balance") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Balance");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.balance = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.balance = (String) propertyMapInstance;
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

	}

	/**
	 * Gives an instance with all six fields null; the fields are public and can be assigned
	 * afterwards.
	 */
	public AutorechargeStatusResponse()
	{
	}

	@Override
	public Object getProperty(int propertyIdex)
	{
		// Index order is 0 status, 1 amount, 2 reasponseMessage, 3 valid, 4 balance, 5
		// last4CCnumber, matching the names set in getPropertyInfo.
		switch(propertyIdex)
		{
			case 0:
				return status;
			case 1:
				return amount;
			case 2:
				return reasponseMessage;
			case 3:
				// Index 3 returns the string form of valid rather than the enum, which matches the
				// STRING_CLASS type declared for it. A null valid returns null.
				return valid == null ? null : valid.toString();
			case 4:
				return balance;
			case 5:
				return last4CCnumber;
			default:
				break;
		}
		// Any index outside 0 to 5, a negative one included, gives null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of cases handled in getProperty and getPropertyInfo, because
		// ksoap2 walks indices 0 up to this count minus one.
		return 6;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo)
	{
		// Every entry is declared STRING_CLASS, so all six values go out as plain text. An unknown
		// index leaves propertyInfo as the caller passed it.
		switch(propertyIndex)
		{
			case 0:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Status";
				break;
			case 1:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Amount";
				break;
			case 2:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "reasponseMessage";
				break;
			case 3:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "valid";
				break;
			case 4:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Balance";
				break;
			case 5:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Last4CCnumber";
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
