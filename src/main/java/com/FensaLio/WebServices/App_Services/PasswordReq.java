/*
 * Holds nine request values: an int, two password strings, two booleans and four login strings.
 * They are loaded by key from a SoapObject and exposed by index to ksoap2 serialization. The
 * constructor converts SoapPrimitive text into the int and the booleans and copies the strings.
 * getPropertyInfo gives the name and type for indexes 0 to 8, getProperty returns the matching
 * value, and getPropertyCount is fixed at that size.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PasswordReq implements KvmSerializable
{ 
	public int pMUID;
	public String oldPassword;
	public String newPassword;
	public boolean isIphone;
	public boolean isPinverify;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;
	public String loginVKey;
	
	/**
	 * A null map leaves pMUID 0, both booleans false and every string null. Each key is matched by
	 * exact, case-sensitive name.
	 */
	public PasswordReq(SoapObject map)
	{
	  if(map == null){
	    return;
	  }
	  Object  property;  
	  if(map.hasProperty("PMUID"))
	  {
	    property = map.getProperty("PMUID");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      // The text is parsed as a decimal int, so "7" gives 7. Non-numeric or out-of-range text
	      // throws NumberFormatException, and since PMUID is read first, construction ends before
	      // any other key is read.
	      this.pMUID = Integer.parseInt(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Number) 
	    {
	      this.pMUID = (Integer) property;
	    }	  
	  }	  
	  if(map.hasProperty("OldPassword"))
	  {
	    property = map.getProperty("OldPassword");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      // The password text is stored exactly as received, with no trimming or checks on its
	      // content.
	      this.oldPassword = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.oldPassword = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("NewPassword"))
	  {
	    property = map.getProperty("NewPassword");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.newPassword = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.newPassword = (String) property;
	    }	  
	  }	  
	  // isIphone and isPinverify accept a SoapPrimitive, parsed as text, or a Boolean. Any other value,
	  // including a String, leaves them false.
	  if(map.hasProperty("IsIphone"))
	  {
	    property = map.getProperty("IsIphone");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      // "true" in any case gives true, and any other text such as "1" gives false without an
	      // error.
	      this.isIphone = Boolean.parseBoolean(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      this.isIphone = (Boolean) property;
	    }	  
	  }	  
	  if(map.hasProperty("IsPinverify"))
	  {
	    property = map.getProperty("IsPinverify");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.isPinverify = Boolean.parseBoolean(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      this.isPinverify = (Boolean) property;
	    }	  
	  }	  
	  if(map.hasProperty("LoginID"))
	  {
	    property = map.getProperty("LoginID");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.loginID = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginID = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("LoginRefNumber"))
	  {
	    property = map.getProperty("LoginRefNumber");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.loginRefNumber = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginRefNumber = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("LoginKey"))
	  {
	    property = map.getProperty("LoginKey");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.loginKey = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginKey = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("LoginVKey"))
	  {
	    property = map.getProperty("LoginVKey");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.loginVKey = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginVKey = (String) property;
	    }	  
	  }	  
	}
	/**
	 * Leaves pMUID 0, the booleans false and the strings null until the public fields are
	 * assigned.
	 */
	public PasswordReq(){
		super();
	}
	@Override
	public void setProperty(int index, Object value)
	{
	}
	/**
	 * pMUID returns boxed as an Integer and the booleans at indexes 3 and 4 as Boolean. Any index
	 * outside 0 to 8 returns null.
	 */
	@Override
	public Object getProperty(int index)
	{
		Object result = null;
		switch(index)
		{
			case 0 : {
				result = this.pMUID;
				break;
			}
			case 1 : {
				result = this.oldPassword;
				break;
			}
			case 2 : {
				result = this.newPassword;
				break;
			}
			case 3 : {
				result = this.isIphone;
				break;
			}
			case 4 : {
				result = this.isPinverify;
				break;
			}
			case 5 : {
				result = this.loginID;
				break;
			}
			case 6 : {
				result = this.loginRefNumber;
				break;
			}
			case 7 : {
				result = this.loginKey;
				break;
			}
			case 8 : {
				result = this.loginVKey;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Nine entries, from index 0 pMUID through index 8 loginVKey. This must change together with
	 * both switches.
	 */
	@Override
	public int getPropertyCount()
	{
		return 9;
	}
	/**
	 * Fills info for indexes 0 to 8 and leaves it unchanged otherwise; properties is not read.
	 * Each name is the key the constructor reads, in field order.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	  switch(index)
		{
			case 0 : {
				// The only entry set to PropertyInfo.INTEGER_CLASS, and it pairs with pMUID. PropertyInfo.BOOLEAN_CLASS at indexes 3 and 4
				// goes with the two boolean fields.
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "PMUID";
				break;
			}
			case 1 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "OldPassword";
				break;
			}
			case 2 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "NewPassword";
				break;
			}
			case 3 : {
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsIphone";
				break;
			}
			case 4 : {
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPinverify";
				break;
			}
			case 5 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginID";
				break;
			}
			case 6 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginRefNumber";
				break;
			}
			case 7 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginKey";
				break;
			}
			case 8 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginVKey";
				break;
			}
		}
	}
	
	

}
