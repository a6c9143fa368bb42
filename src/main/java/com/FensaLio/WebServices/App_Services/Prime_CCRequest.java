/*
 * Carries a request of eleven values between a ksoap2 SoapObject and Java fields. The constructor
 * copies each named property into its field. It converts only AutoRec_status and IsDroid to
 * booleans, and keeps everything else as text, RechargeAmount included. For output,
 * getPropertyCount, getProperty and getPropertyInfo expose the fields by index 0 to 10. The last
 * two must use the same order, so that each value is sent under its own name and type.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Prime_CCRequest implements KvmSerializable
{
	
	public String senderPhoneNumber;	
	
	public String cCID;
	
	/**
	 * Kept as a string, unlike the double amount in PrimePaymentReq, so "10.50" stays text and is
	 * written out with the string type at index 2.
	 */
	public String rechargeAmount;
	
	/**
	 * Read from AutoRec_status; false unless the value is a Boolean true or SOAP text equal to
	 * "true" in any letter case.
	 */
	public boolean autoRec_status;
	
	public String planID;
	
	/**
	 * The key read here is "Promocode", while PrimePaymentReq reads "PromoCode"; the key string,
	 * not the field name, decides which property is picked up.
	 */
	public String promocode;
	
	public boolean isDroid;
	
	public String loginID;
	
	public String loginRefNumber;
	
	public String loginKey;
	
	public String loginVKey;

	
	/**
	 * Fills each field found in m by name. A null m, or a missing, null or mistyped value, leaves
	 * that field null or false. Nothing here can throw on bad content, since the only text
	 * conversion is Boolean.parseBoolean, which returns false rather than failing.
	 */
	public Prime_CCRequest(SoapObject m)
	{
		if (m == null) return;
		
		if (m.hasProperty("SenderPhoneNumber"))
		{
		Object o = m.getProperty("SenderPhoneNumber");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.senderPhoneNumber = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.senderPhoneNumber = (String)o;
		}
		}
		
		if (m.hasProperty("CCID"))
		{
		Object o = m.getProperty("CCID");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.cCID = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.cCID = (String)o;
		}
		}
		
		if (m.hasProperty("RechargeAmount"))
		{
		Object o = m.getProperty("RechargeAmount");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.rechargeAmount = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.rechargeAmount = (String)o;
		}
		}
		
		if (m.hasProperty("AutoRec_status"))
		{
		Object o = m.getProperty("AutoRec_status");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// "TRUE" gives true, while "1" or "yes" give false.
			this.autoRec_status = Boolean.parseBoolean(o.toString());
		}
		else if(o!=null && o instanceof Boolean)
		{
			this.autoRec_status = (Boolean)o;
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
		
		if (m.hasProperty("Promocode"))
		{
		Object o = m.getProperty("Promocode");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.promocode = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.promocode = (String)o;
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
	 * Leaves all fields null or false for direct assignment before ksoap2 reads them by index.
	 */
	public Prime_CCRequest()
	{}
	
	@Override
	public Object getProperty(int i) {
		switch (i)
		{
		case 0:
			return senderPhoneNumber;
		case 1:
			return cCID;
		case 2:
			return rechargeAmount;
		case 3:
			return autoRec_status;
		case 4:
			return planID;
		case 5:
			return promocode;
		case 6:
			return isDroid;
		case 7:
			return loginID;
		case 8:
			return loginRefNumber;
		case 9:
			return loginKey;
		case 10:
			return loginVKey;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 11;
	}

	@Override
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo v) {
		// Each case sets the wire name in v.name and its type in v.type. An unknown index leaves v
		// unchanged.
		switch (i)
		{
		case 0:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "SenderPhoneNumber";
			break;
		case 1:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "CCID";
			break;
		case 2:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "RechargeAmount";
			break;
		case 3:
			// Indexes 3 and 6 are the only boolean entries; every other index is reported with the
			// string class.
			v.type   =  PropertyInfo.BOOLEAN_CLASS;
			v.name = "AutoRec_status";
			break;
		case 4:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "PlanID";
			break;	
		case 5:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "Promocode";
			break;
		case 6:
			v.type   =  PropertyInfo.BOOLEAN_CLASS;
			v.name = "IsDroid";
			break;
		case 7:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "LoginID";
			break;
		case 8:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "LoginRefNumber";
			break;
		case 9:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "LoginKey";
			break;
		case 10:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "LoginVKey";
			break;
		}
	}

	@Override
	public void setProperty(int i, Object value) {
		
	}
	
}
