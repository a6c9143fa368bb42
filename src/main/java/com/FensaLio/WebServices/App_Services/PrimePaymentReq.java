/*
 * Converts a payment request between a ksoap2 SoapObject and public Java fields. The SoapObject
 * constructor copies each property into its field by name, converting text to int, double or
 * boolean where the field needs it. For output, getPropertyCount, getProperty and getPropertyInfo
 * expose the same thirteen fields by index 0 to 12. ksoap2 pairs the value at one index with the
 * name and type at that index, so getProperty and getPropertyInfo must keep the same order. The
 * constructor reads by name, so its order is free.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PrimePaymentReq implements KvmSerializable
{
	
	/**
	 * Read from the PMUID key and written at index 0 as an integer; it stays 0 when the key is
	 * absent, null or of an unhandled type.
	 */
	public int pMUID;	
	
	public String userName;
	
	/**
	 * Read from the Isitune key; false unless the value is a Boolean true or SOAP text equal to
	 * "true" in any letter case.
	 */
	public boolean isitune;
	
	public int paymentType;
	
	public String externalID;
	
	public String planID;
	
	public String promoCode;
	
	public boolean isDroid;
	
	public String loginID;
	
	public String loginRefNumber;
	
	public String loginKey;
	
	public String loginVKey;

	public double amount;
	
	/**
	 * Fills fields from m by property name. A missing key, a null value, or a value that is
	 * neither a SoapPrimitive nor the expected Java type leaves that field at its default (0, 0.0,
	 * false or null). A null m returns at once, giving the same object as the no-argument
	 * constructor.
	 */
	public PrimePaymentReq(SoapObject m)
	{
		if (m == null) return;
		
		if (m.hasProperty("PMUID"))
		{
		Object o = m.getProperty("PMUID");
		// The exact-class test means a subclass of SoapPrimitive skips this branch and is judged by the
		// instanceof test below.
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// A SoapPrimitive carries text, so it is parsed: "12" gives 12, while "12.5" or any
			// non-integer text makes parseInt throw NumberFormatException out of the constructor.
			this.pMUID = Integer.parseInt(o.toString());
		}
		else if(o!=null && o instanceof Number)
		{
			this.pMUID = (Integer)o;
		}
		}
		
		if (m.hasProperty("UserName"))
		{
		Object o = m.getProperty("UserName");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.userName = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.userName = (String)o;
		}
		}
		
		
		if (m.hasProperty("Amount"))
		{
		Object o = m.getProperty("Amount");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// Double.parseDouble accepts "9.99" or "10" (giving 10.0); non-numeric text throws
			// NumberFormatException out of the constructor.
			this.amount = Double.parseDouble(o.toString());
		}
		else if(o!=null && o instanceof Number)
		{
			this.amount = (Double)o;
		}
		}
		
		if (m.hasProperty("PlanID"))
		{
		Object o = m.getProperty("PlanID");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.planID = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.planID = (String)o;
		}
		}
		
		if (m.hasProperty("Isitune"))
		{
		Object o = m.getProperty("Isitune");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// parseBoolean never throws: "True" gives true, but "1" or "yes" give false, the same
			// result as a missing key.
			this.isitune = Boolean.parseBoolean(o.toString());
		}
		else if(o!=null && o instanceof Boolean)
		{
			this.isitune = (Boolean)o;
		}
		}
		
		
		if (m.hasProperty("PaymentType"))
		{
		Object o = m.getProperty("PaymentType");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.paymentType = Integer.parseInt(o.toString());
		}
		else if(o!=null && o instanceof Number)
		{
			this.paymentType = (Integer)o;
		}
		}
		
		if (m.hasProperty("ExternalID"))
		{
		Object o = m.getProperty("ExternalID");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.externalID = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.externalID = (String)o;
		}
		}
		
		if (m.hasProperty("PromoCode"))
		{
		Object o = m.getProperty("PromoCode");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.promoCode = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.promoCode = (String)o;
		}
		}
		
		if (m.hasProperty("IsDroid"))
		{
		Object o = m.getProperty("IsDroid");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.isDroid = Boolean.parseBoolean(o.toString());
		}
		else if(o!=null && o instanceof Boolean)
		{
			this.isDroid = (Boolean)o;
		}
		}
		
		if (m.hasProperty("LoginID"))
		{
		Object o = m.getProperty("LoginID");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.loginID = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.loginID = (String)o;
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
		
		if (m.hasProperty("LoginKey"))
		{
		Object o = m.getProperty("LoginKey");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.loginKey = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.loginKey = (String)o;
		}
		}		
		
		if (m.hasProperty("LoginVKey"))
		{
		Object o = m.getProperty("LoginVKey");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.loginVKey = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.loginVKey = (String)o;
		}
		}
	}

	
	/**
	 * Leaves every field at its Java default; the public fields can then be assigned directly
	 * before ksoap2 reads them by index.
	 */
	public PrimePaymentReq()
	{}
	
	@Override
	public Object getProperty(int i) {
		switch (i)
		{
		case 0:
			return pMUID;
		case 1:
			return userName;
		case 2:
			return amount;
		case 3:
			return isitune;
		case 4:
			return paymentType;
		case 5:
			return externalID;
		case 6:
			return promoCode;
		case 7:
			return isDroid;
		case 8:
			return loginID;
		case 9:
			return loginRefNumber;
		case 10:
			return loginKey;
		case 11:
			return loginVKey;
		case 12:
			return planID;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 13;
	}

	@Override
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo v) {
		switch (i)
		{
		case 0:
			v.type =  PropertyInfo.INTEGER_CLASS;
			v.name = "PMUID";
			break;
		case 1:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "UserName";
			break;
		case 2:
			v.type =  Double.class;
			v.name = "Amount";
			break;
		case 3:
			v.type =  PropertyInfo.BOOLEAN_CLASS;
			v.name = "Isitune";
			break;
		case 4:
			v.type   =  PropertyInfo.INTEGER_CLASS;
			v.name = "PaymentType";
			break;
		case 5:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "ExternalID";
			break;
		case 6:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "PromoCode";
			break;
		case 7:
			v.type =  PropertyInfo.BOOLEAN_CLASS;
			v.name = "IsDroid";
			break;
		case 8:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginID";
			break;
		case 9:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginRefNumber";
			break;
		case 10:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginKey";
			break;
		case 11:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginVKey";
			break;
		case 12:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "PlanID";
			break;
		
		}
	}

	@Override
	public void setProperty(int i, Object value) {
		
	}
	
}
