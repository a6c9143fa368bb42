/*
 * Holds a plan record read from a ksoap2 SoapObject, and exposes the same six fields by index 0 to
 * 5 through the KvmSerializable methods. The constructor reads each value by name. Prices and
 * validity stay as text, and only IsSuccess is converted, to a boolean. getProperty and
 * getPropertyInfo must keep the same index order, so that each value is paired with its own name
 * and type.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PrimePlans implements KvmSerializable
{
	
	public String planID;
	
	/**
	 * Kept as SOAP text with no number parsing, so "9.99" stays a string; any arithmetic on it, or
	 * on offerPrice, needs its own conversion.
	 */
	public String actualPrice;
	
	public String offerPrice;
	
	public String validity;
	
	public String currenySymbol;
	
	public boolean isSuccess;

	
	/**
	 * Fills fields by property name. An absent, null or mistyped value leaves the default: null
	 * for the strings and false for isSuccess. A null m returns with every field at its default.
	 * No step here can throw, since the only text conversion is parseBoolean.
	 */
	public PrimePlans(SoapObject m)
	{
		if (m == null) return;
		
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
		
		if (m.hasProperty("ActualPrice"))
		{
		Object o = m.getProperty("ActualPrice");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.actualPrice = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.actualPrice = (String)o;
		}
		}
		
		if (m.hasProperty("OfferPrice"))
		{
		Object o = m.getProperty("OfferPrice");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.offerPrice = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.offerPrice = (String)o;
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
		
		if (m.hasProperty("CurrenySymbol"))
		{
		Object o = m.getProperty("CurrenySymbol");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			this.currenySymbol = o.toString();
		}
		else if(o!=null && o instanceof String)
		{
			this.currenySymbol = (String)o;
		}
		}
		
		if (m.hasProperty("IsSuccess"))
		{
		Object o = m.getProperty("IsSuccess");
		if (o!= null && o.getClass() == SoapPrimitive.class)
		{
			// Only "true", in any letter case, sets isSuccess. Other text such as "1" leaves it
			// false, so false can also mean the flag was unreadable.
			this.isSuccess = Boolean.parseBoolean(o.toString());
		}
		else if(o!=null && o instanceof Boolean)
		{
			this.isSuccess = (Boolean)o;
		}
		}
	}

	
	public PrimePlans()
	{}
	
	@Override
	public Object getProperty(int i) {
		switch (i)
		{
		case 0:
			return planID;
		case 1:
			return actualPrice;
		case 2:
			return offerPrice;
		case 3:
			return validity;
		case 4:
			return currenySymbol;
		case 5:
			return isSuccess;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 6;
	}

	@Override
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo v) {
		switch (i)
		{
		case 0:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "PlanID";
			break;
		case 1:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "ActualPrice";
			break;
		case 2:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "OfferPrice";
			break;
		case 3:
			v.type   =  PropertyInfo.STRING_CLASS;
			v.name = "Validity";
			break;
		case 4:
			v.type =  PropertyInfo.STRING_CLASS;
			v.name = "CurrenySymbol";
			break;	
		case 5:
			v.type   =  Boolean.class;
			v.name = "IsSuccess";
			break;
		}
	}

	@Override
	public void setProperty(int i, Object value) {
		
	}
	
}
