/*
 * Holds a reply of four booleans, one int and two strings, read by key from a SoapObject and
 * exposed by index to ksoap2 serialization. The constructor parses SoapPrimitive text into the
 * booleans and the int and copies the strings. getPropertyInfo and getProperty then describe and
 * return the same seven values at indexes 0 to 6. getPropertyCount must match that range.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class NewUserResponse implements KvmSerializable
{ 
	public boolean isExisting;
	public int pMUID;
	public boolean isSuccess;
	public String respMessage;
	public String userName;
	public boolean isStore;
	public boolean freeTrial;
	
	/**
	 * A null map or an absent key leaves the booleans false, pMUID 0 and the strings null. Keys
	 * are matched exactly, with their case.
	 */
	public NewUserResponse(SoapObject map)
	{
	  if(map == null){
	    return;
	  }
	  Object  property;  
	  if(map.hasProperty("IsExisting"))
	  {
	    property = map.getProperty("IsExisting");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      // Only text equal to true, ignoring case, gives true. "True" sets isExisting, while "1"
	      // leaves it false without an error.
	      this.isExisting = Boolean.parseBoolean(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      this.isExisting = (Boolean) property;
	    }	  
	  }	  
	  if(map.hasProperty("PMUID"))
	  {
	    property = map.getProperty("PMUID");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      // Integer.parseInt accepts an optional sign followed by decimal digits. "42" gives 42,
	      // but "42.0", text with spaces, or a value beyond the int range throws
	      // NumberFormatException out of the constructor. In that case no later key is read.
	      this.pMUID = Integer.parseInt(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Number) 
	    {
	      this.pMUID = (Integer) property;
	    }	  
	  }	  
	  if(map.hasProperty("IsSuccess"))
	  {
	    property = map.getProperty("IsSuccess");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.isSuccess = Boolean.parseBoolean(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      this.isSuccess = (Boolean) property;
	    }	  
	  }	  
	  if(map.hasProperty("RespMessage"))
	  {
	    property = map.getProperty("RespMessage");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.respMessage = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.respMessage = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("UserName"))
	  {
	    property = map.getProperty("UserName");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.userName = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.userName = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("IsStore"))
	  {
	    property = map.getProperty("IsStore");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.isStore = Boolean.parseBoolean(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      this.isStore = (Boolean) property;
	    }	  
	  }	  
	  if(map.hasProperty("FreeTrial"))
	  {
	    property = map.getProperty("FreeTrial");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.freeTrial = Boolean.parseBoolean(((SoapPrimitive)property).toString());
	    }
	    else if(property != null && property instanceof Boolean) 
	    {
	      this.freeTrial = (Boolean) property;
	    }	  
	  }	  
	}
	public NewUserResponse(){
		super();
	}
	@Override
	public void setProperty(int index, Object value)
	{
	}
	/**
	 * Primitive fields come back boxed: Boolean for indexes 0, 2, 5 and 6, and Integer for index
	 * 1. The Strings are at 3 and 4, and any other index returns null.
	 */
	@Override
	public Object getProperty(int index)
	{
		Object result = null;
		switch(index)
		{
			case 0 : {
				result = this.isExisting;
				break;
			}
			case 1 : {
				result = this.pMUID;
				break;
			}
			case 2 : {
				result = this.isSuccess;
				break;
			}
			case 3 : {
				result = this.respMessage;
				break;
			}
			case 4 : {
				result = this.userName;
				break;
			}
			case 5 : {
				result = this.isStore;
				break;
			}
			case 6 : {
				result = this.freeTrial;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Seven entries, from index 0 isExisting through index 6 freeTrial, matching both switches.
	 */
	@Override
	public int getPropertyCount()
	{
		return 7;
	}
	/**
	 * Leaves info unchanged for an index outside 0 to 6; properties is not read. The names equal
	 * the keys the constructor looks up.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	  switch(index)
		{
			case 0 : {
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsExisting";
				break;
			}
			case 1 : {
				// The only entry here set to PropertyInfo.INTEGER_CLASS, and it pairs with pMUID, the one int field.
				// Indexes 0, 2, 5 and 6 use PropertyInfo.BOOLEAN_CLASS for the booleans.
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "PMUID";
				break;
			}
			case 2 : {
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsSuccess";
				break;
			}
			case 3 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "RespMessage";
				break;
			}
			case 4 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "UserName";
				break;
			}
			case 5 : {
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsStore";
				break;
			}
			case 6 : {
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "FreeTrial";
				break;
			}
		}
	}
	
	

}
