/*
 * Carries eleven text values that are exchanged with a SOAP service through ksoap2. They include
 * login details, a card id, an amount and a token. The SoapObject constructor copies each named
 * key into a public field. getPropertyCount, getProperty and getPropertyInfo then expose the same
 * values by index 0 to 10 with matching element names, and the serializer walks them in that
 * order. All eleven properties are typed as strings, so values such as amount pass through as text
 * with no parsing.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Fields are declared in index order, from pMUID at 0 to token at 10, matching getProperty and
 * getPropertyInfo.
 */
public class UpdateCCVarifyClass implements KvmSerializable
{
	

	public String pMUID;
	
	
	public String cCID;
	
	
	public String iphone;
	
	
	/**
	 * Kept as the exact text received or assigned. Nothing here checks or normalizes it as a
	 * number.
	 */
	public String amount;
	
	
	public String loginID;
	
	
	public String type;
	
	
	public String loginRefNumber;
	
	
	public String loginKey;
	
	
	public String username;
	
	
	public String password;
	
	
	public String token;

	
	/**
	 * A null map leaves every field null. A key is read only when present. An exact SoapPrimitive or a
	 * String is taken, and any other type or null leaves the field null. Keys are case-sensitive:
	 * "iphone", "username" and "password" are lower-case while the rest are not.
	 */
	public UpdateCCVarifyClass(SoapObject propertyMap) 
	{
		if(propertyMap == null)
		{
			return;
		}
		
		if (propertyMap.hasProperty("PMUID"))
		{
			Object obj = propertyMap.getProperty("PMUID");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				pMUID = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				pMUID =  (String) obj;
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
		
		if (propertyMap.hasProperty("Amount"))
		{
			Object obj = propertyMap.getProperty("Amount");
			if(obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				amount = ((SoapPrimitive)obj).toString();
			}
			else if(obj != null && obj instanceof String)
			{
				amount =  (String) obj;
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
	 * Leaves all fields null, and callers set the public fields before serialization.
	 */
	public UpdateCCVarifyClass()
	{
	}

	/**
	 * Returns each field as stored, including null. An index outside 0 to 10 returns null.
	 */
	@Override
	public Object getProperty(int propertyIndex) 
	{
		switch(propertyIndex)
		{
			case 0:
				return pMUID;
			case 1:
				return cCID;
			case 2:
				return iphone;
			case 3:
				return amount;
			case 4:
				return loginID;
			case 5:
				return type;
			case 6:
				return loginRefNumber;
			case 7:
				return loginKey;
			case 8:
				return username;
			case 9:
				return password;
			case 10:
				return token;
		}
		
		return null;
	}

	/**
	 * Must match the eleven cases in getProperty and getPropertyInfo, because the serializer
	 * iterates indices from 0 to this count minus one.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 11;
	}

	@Override
	public void setProperty(int propertyIndex, Object value) 
	{
	}

	/**
	 * Sets the element name and STRING_CLASS type for one index. An out-of-range index leaves info
	 * as it was, and the properties table is not used.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
		switch(propertyIndex)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PMUID";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CCID";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				// These lower-case names, "iphone" here and "username" and "password" below, must
				// match the constructor's keys character for character, because both sides use the
				// same case-sensitive names.
				info.name = "iphone";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Amount";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginID";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Type";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginRefNumber";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginKey";
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "username";
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "password";
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Token";
				break;
		}
	}
}
