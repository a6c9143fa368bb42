package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import s8.e_2;
import s8.g_2;
import s8.h_2;
import s8.i_2;

/**
 * Ten request fields. Index order is shared by getProperty and getPropertyInfo and bounded by
 * getPropertyCount, so all three change together.
 */
public class NewUserRequest implements e_2
{ 
	public String userPhoneNumber;
	public String countryCode;
	public String countryDialingCode;
	public String iPAddress;
	public String deviceID;
	/**
	 * The only field that is not a String. Without a usable IsDroid value it stays false.
	 */
	public boolean isDroid;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;
	public String loginVKey;
	
	/**
	 * A null map leaves the strings null and isDroid false. Keys are matched exactly and
	 * case-sensitively.
	 */
	public NewUserRequest(h_2 map)
	{
	  if(map == null){
	    return;
	  }
	  Object  property;  
	  if(map.f("UserPhoneNumber"))
	  {
	    property = map.e("UserPhoneNumber");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.userPhoneNumber = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.userPhoneNumber = (String) property;
	    }	  
	  }	  
	  if(map.f("CountryCode"))
	  {
	    property = map.e("CountryCode");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.countryCode = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.countryCode = (String) property;
	    }	  
	  }	  
	  if(map.f("CountryDialingCode"))
	  {
	    property = map.e("CountryDialingCode");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.countryDialingCode = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.countryDialingCode = (String) property;
	    }	  
	  }	  
	  if(map.f("IPAddress"))
	  {
	    property = map.e("IPAddress");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.iPAddress = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.iPAddress = (String) property;
	    }	  
	  }	  
	  if(map.f("DeviceID"))
	  {
	    property = map.e("DeviceID");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.deviceID = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.deviceID = (String) property;
	    }	  
	  }	  
	  if(map.f("IsDroid"))
	  {
	    property = map.e("IsDroid");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      // parseBoolean yields true only for the text "true" in any letter case. "1", "yes" or
	      // "true " with a trailing space all give false.
	      this.isDroid = Boolean.parseBoolean(((i_2)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      this.isDroid = (Boolean) property;
	    }	  
	  }	  
	  if(map.f("LoginID"))
	  {
	    property = map.e("LoginID");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.loginID = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginID = (String) property;
	    }	  
	  }	  
	  if(map.f("LoginRefNumber"))
	  {
	    property = map.e("LoginRefNumber");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.loginRefNumber = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginRefNumber = (String) property;
	    }	  
	  }	  
	  if(map.f("LoginKey"))
	  {
	    property = map.e("LoginKey");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.loginKey = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginKey = (String) property;
	    }	  
	  }	  
	  if(map.f("LoginVKey"))
	  {
	    property = map.e("LoginVKey");
	    if(property != null && property.getClass().equals(i_2.class)) 
	    {
	      this.loginVKey = ((i_2)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.loginVKey = (String) property;
	    }	  
	  }	  
	}
	public NewUserRequest(){
		super();
	}
	@Override
	public void setProperty(int index, Object value)
	{
	}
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
				// The boolean is boxed, so this index returns a Boolean rather than a String.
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
	
	@Override
	public int getPropertyCount()
	{
		return 10;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable properties, g_2 info)
	{
	  switch(index)
		{
			case 0 : {
				info.e = g_2.i;
				info.a = "UserPhoneNumber";
				break;
			}
			case 1 : {
				info.e = g_2.i;
				info.a = "CountryCode";
				break;
			}
			case 2 : {
				info.e = g_2.i;
				info.a = "CountryDialingCode";
				break;
			}
			case 3 : {
				info.e = g_2.i;
				info.a = "IPAddress";
				break;
			}
			case 4 : {
				info.e = g_2.i;
				info.a = "DeviceID";
				break;
			}
			case 5 : {
				// The only entry set to g_2.l instead of g_2.i, and it pairs with isDroid, the one
				// boolean field.
				info.e = g_2.l;
				info.a = "IsDroid";
				break;
			}
			case 6 : {
				info.e = g_2.i;
				info.a = "LoginID";
				break;
			}
			case 7 : {
				info.e = g_2.i;
				info.a = "LoginRefNumber";
				break;
			}
			case 8 : {
				info.e = g_2.i;
				info.a = "LoginKey";
				break;
			}
			case 9 : {
				info.e = g_2.i;
				info.a = "LoginVKey";
				break;
			}
		}
	}
	
	

}
