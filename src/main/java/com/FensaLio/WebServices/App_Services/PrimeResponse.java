/*
 * Holds a response record of ten values read from a ksoap2 SoapObject, exposed again by index 0 to
 * 9 through the KvmSerializable methods. The constructor turns PMUID into an int, PaidAmount and
 * PinlessAmount into doubles, and IsSuccess and PinlessBonus into booleans; dates, validity and
 * the message stay as text. Any field the constructor could not read keeps its Java default. So a
 * false isSuccess may mean a reported failure or a missing or unreadable flag, and a 0.0 amount
 * may mean the amount was absent.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PrimeResponse implements KvmSerializable
{
	
	/**
	 * Parsed into an int from the PMUID key; 0 when the key is absent, null or of an unhandled
	 * type.
	 */
	public int pMUID;	
	
	public boolean isSuccess;
	
	public String loginRefNumber;
	
	public String responseMessage;
	
	/**
	 * Kept as raw SOAP text with no date parsing; expiryDate is handled the same way.
	 */
	public String transdatetime;
	
	/**
	 * Parsed with Double.parseDouble from SoapPrimitive text, so "25" becomes 25.0; it stays 0.0
	 * when absent.
	 */
	public double paidAmount;
	
	public boolean pinlessBonus;
	
	public String validity;
	
	public double pinlessAmount;
	
	public String expiryDate;

	
	
	/**
	 * Reads each property by name and converts it to the field's type. A null m returns at once
	 * with every field at its default. Numeric fields can make the constructor throw on bad text,
	 * while the boolean and string fields never do.
	 */
	public PrimeResponse(SoapObject m)
	{
		if (m == null) return;
		
		if (m.hasProperty("PMUID"))
		{
		Object o = m.getProperty("PMUID");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// Text that is not a whole number, such as "7a", makes parseInt throw
			// NumberFormatException, so construction fails rather than leaving pMUID at 0.
			this.pMUID = Integer.parseInt(o.toString());
		}
		else if(o!=null && o instanceof Number)
		{
			this.pMUID = (Integer)o;
		}
		}
		
		if (m.hasProperty("IsSuccess"))
		{
		Object o = m.getProperty("IsSuccess");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// True only for "true" in any letter case; "1" gives false, the same as a missing
			// flag.
			this.isSuccess = Boolean.parseBoolean(o.toString());
		}
		else if(o!=null && o instanceof Boolean)
		{
			this.isSuccess = (Boolean)o;
		}
		}		
		
		
		if (m.hasProperty("LoginRefNumber"))
		{
		Object o = m.getProperty("LoginRefNumber");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.loginRefNumber = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.loginRefNumber = (String)o;
		}
		}
		
		if (m.hasProperty("ResponseMessage"))
		{
		Object o = m.getProperty("ResponseMessage");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.responseMessage = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.responseMessage = (String)o;
		}
		}	
		


		if (m.hasProperty("Transdatetime"))
		{
		Object o = m.getProperty("Transdatetime");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.transdatetime = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.transdatetime = (String)o;
		}
		}	
				
		if (m.hasProperty("PaidAmount"))
		{
		Object o = m.getProperty("PaidAmount");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// Non-numeric text throws NumberFormatException out of the constructor; the same holds
			// for PinlessAmount below.
			this.paidAmount = Double.parseDouble(o.toString());
		}
		else if(o!=null && o instanceof Number)
		{
			this.paidAmount = (Double)o;
		}
		}	
		
		
		if (m.hasProperty("PinlessBonus"))
		{
		Object o = m.getProperty("PinlessBonus");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// "TRUE" gives true, while "yes" gives false without error.
			this.pinlessBonus = Boolean.parseBoolean(o.toString());
		}
		else if(o!=null && o instanceof Boolean)
		{
			this.pinlessBonus = (Boolean)o;
		}
		}	
		
		
		
		if (m.hasProperty("Validity"))
		{
		Object o = m.getProperty("Validity");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.validity = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.validity = (String)o;
		}
		}	
				
		if (m.hasProperty("PinlessAmount"))
		{
		Object o = m.getProperty("PinlessAmount");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.pinlessAmount = Double.parseDouble(o.toString());
		}
		else if(o!=null && o instanceof Number)
		{
			this.pinlessAmount = (Double)o;
		}
		}
		
		
		if (m.hasProperty("ExpiryDate"))
		{
		Object o = m.getProperty("ExpiryDate");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.expiryDate = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.expiryDate = (String)o;
		}
		}
		

	}

	
	public PrimeResponse()
	{}
	
	@Override
	public Object getProperty(int i) {
		switch (i)
		{
		case 0:
			return pMUID;
		case 1:
			return isSuccess;
		case 2:
			return loginRefNumber;
		case 3:
			return responseMessage;
		case 4:
			return transdatetime;
		case 5:
			return paidAmount;
		case 6:
			return pinlessBonus;
		case 7:
			return validity;
		case 8:
			return pinlessAmount;
		case 9:
			return expiryDate;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 10;
	}

	@Override
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo v) {
		// Each case pairs a wire name in v.name with a type in v.type. An index without a case leaves v
		// as passed in.
		switch (i)
		{
		case 0:
			v.type =  PropertyInfo.INTEGER_CLASS;
			v.name = "PMUID";
			break;
		case 1:
			v.type =  PropertyInfo.BOOLEAN_CLASS;
			v.name = "IsSuccess";
			break;
		case 2:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginRefNumber";
			break;
		case 3:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "ResponseMessage";
			break;
		case 4:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "Transdatetime";
			break;	
		case 5:
			// Indexes 5 and 8 are the only ones reported as Double.class, matching the two double
			// fields.
			v.type   =  Double.class;
			v.name = "PaidAmount";
			break;
		case 6:
			v.type   =  PropertyInfo.BOOLEAN_CLASS;
			v.name = "PinlessBonus";
			break;
		case 7:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "Validity";
			break;
		case 8:
			v.type   =  Double.class;
			v.name = "PinlessAmount";
			break;
		case 9:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "ExpiryDate";
			break;
		}
	}

	@Override
	public void setProperty(int i, Object value) {
		
	}
	
}
