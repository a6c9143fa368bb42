/*
 * Holds ten request values, nine strings and one boolean, read by key from a SoapObject and
 * exposed by index to ksoap2 serialization. The constructor copies each known key into its field
 * and parses IsDroid as a boolean. getPropertyInfo names and types indexes 0 to 9, and getProperty
 * returns the value at the same index, so the two switches must keep one order. getPropertyCount
 * must equal the number of cases they share.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class NewUserRequest implements KvmSerializable
{ 
	public String userPhoneNumber;
	public String countryCode;
	public String countryDialingCode;
	public String iPAddress;
	public String deviceID;
	/**
	 * The only primitive field: it defaults to false and getProperty returns it boxed as a
	 * Boolean.
	 */
	public boolean isDroid;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;
	public String loginVKey;
	
	/**
	 * A null map returns at once, leaving the strings null and isDroid false. Otherwise each key
	 * is matched by exact, case-sensitive name, and an absent key or a value of another type
	 * leaves that field at its default.
	 */
	public NewUserRequest(SoapObject map)
	{
	  if(map == null){
	    return;
	  }
	  // Holds the value of the key being read and is reassigned before every test, so no value
	  // carries over between keys.
	  Object  property;  
	  if(map.hasProperty("UserPhoneNumber"))
	  {
	    property = map.getProperty("UserPhoneNumber");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.userPhoneNumber = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.userPhoneNumber = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("CountryCode"))
	  {
	    property = map.getProperty("CountryCode");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.countryCode = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.countryCode = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("CountryDialingCode"))
	  {
	    property = map.getProperty("CountryDialingCode");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.countryDialingCode = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.countryDialingCode = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("IPAddress"))
	  {
	    property = map.getProperty("IPAddress");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.iPAddress = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.iPAddress = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("DeviceID"))
	  {
	    property = map.getProperty("DeviceID");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.deviceID = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.deviceID = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("IsDroid"))
	  {
	    property = map.getProperty("IsDroid");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      // Boolean.parseBoolean ignores case and returns true only for the text true. "TRUE"
	      // gives true, while "1" or "yes" give false and never throw.
	      this.isDroid = Boolean.parseBoolean(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      // A Boolean is unboxed into the field. A String such as "true" matches neither branch,
	      // because only a SoapPrimitive is parsed, so it leaves isDroid false.
	      this.isDroid = (Boolean) property;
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
	 * Leaves the nine strings null and isDroid false until the public fields are assigned.
	 */
	public NewUserRequest(){
		super();
	}
	@Override
	public void setProperty(int index, Object value)
	{
	}
	/**
	 * Index 5 returns isDroid autoboxed as a Boolean, and the other indexes from 0 to 9 return the
	 * Strings. Any index outside 0 to 9 returns null.
	 */
	@Override
	public Object getProperty(int index)
	{
		Object result = null;
		switch(index)
		{
			case 0 : {
				result = this.userPhoneNumber;
				break;
			}
			case 1 : {
				result = this.countryCode;
				break;
			}
			case 2 : {
				result = this.countryDialingCode;
				break;
			}
			case 3 : {
				result = this.iPAddress;
				break;
			}
			case 4 : {
				result = this.deviceID;
				break;
			}
			case 5 : {
				result = this.isDroid;
				break;
			}
			case 6 : {
				result = this.loginID;
				break;
			}
			case 7 : {
				result = this.loginRefNumber;
				break;
			}
			case 8 : {
				result = this.loginKey;
				break;
			}
			case 9 : {
				result = this.loginVKey;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Ten entries, from index 0 userPhoneNumber through index 9 loginVKey; keep this in step with
	 * both switches.
	 */
	@Override
	public int getPropertyCount()
	{
		return 10;
	}
	/**
	 * Fills info with the name and type for indexes 0 to 9 and leaves it untouched for any other
	 * index; properties is not used. The names match the constructor's keys.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	  switch(index)
		{
			case 0 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "UserPhoneNumber";
				break;
			}
			case 1 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CountryCode";
				break;
			}
			case 2 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CountryDialingCode";
				break;
			}
			case 3 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "IPAddress";
				break;
			}
			case 4 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "DeviceID";
				break;
			}
			case 5 : {
				// The only entry set to PropertyInfo.BOOLEAN_CLASS instead of PropertyInfo.STRING_CLASS, and it pairs with isDroid, the one
				// boolean field.
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsDroid";
				break;
			}
			case 6 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginID";
				break;
			}
			case 7 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginRefNumber";
				break;
			}
			case 8 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginKey";
				break;
			}
			case 9 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginVKey";
				break;
			}
		}
	}
	
	

}
