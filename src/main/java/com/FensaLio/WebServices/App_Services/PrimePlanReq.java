/*
 * Carries five string fields between a ksoap2 SoapObject and Java. The SoapObject constructor
 * copies each named property into its field with no type conversion. getPropertyCount, getProperty
 * and getPropertyInfo expose the same fields by index 0 to 4 for output, and the last two must
 * list them in the same order.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PrimePlanReq implements KvmSerializable
{
	
	/**
	 * Held as a string here, while PrimePaymentReq and PrimeResponse parse the same PMUID key into
	 * an int.
	 */
	public String pMUID;	
	
	
	public String loginID;
	
	public String loginRefNumber;
	
	public String loginKey;
	
	public String loginVKey;

	
	/**
	 * Copies each property found in m into its field by name. A SoapPrimitive's text is taken as
	 * it is, so nothing here can throw on bad content. An absent, null or non-string value leaves
	 * that field null, and a null m leaves all five fields null.
	 */
	public PrimePlanReq(SoapObject m)
	{
		if (m == null) return;
		
		if (m.hasProperty("PMUID"))
		{
		Object o = m.getProperty("PMUID");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.pMUID = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.pMUID = (String)o;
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

	
	public PrimePlanReq()
	{}
	
	@Override
	public Object getProperty(int i) {
		switch (i)
		{
		case 0:
			return pMUID;
		case 1:
			return loginID;
		case 2:
			return loginRefNumber;
		case 3:
			return loginKey;
		case 4:
			return loginVKey;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo v) {
		// The string put in v.name must stay identical to the key the constructor reads.
		switch (i)
		{
		case 0:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "PMUID";
			break;
		case 1:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginID";
			break;
		case 2:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginRefNumber";
			break;
		case 3:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "LoginKey";
			break;
		case 4:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "LoginVKey";
			break;	
		}
	}

	@Override
	public void setProperty(int i, Object value) {
		
	}
	
}
