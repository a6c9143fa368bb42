/*
 * Holds a login reply as nineteen text fields and maps them both ways for ksoap2 serialization.
 * The SoapObject constructor copies each named property into its field. getPropertyCount,
 * getPropertyInfo and getProperty then describe and read the same fields by index 0 to 18. ksoap2
 * asks for the count, then the name and type at each index, then the value at that index. So the
 * three index-based methods must agree: the name at index i belongs to the field returned at index
 * i. The public fields can also be assigned directly after the no-argument constructor.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is a String, so flag and count values stay as text; a SoapPrimitive whose content is
 * true becomes the String "true" and is never parsed into a boolean or a number here.
 */
public class LoginResponse implements KvmSerializable
{ 
	/**
	 * Fields are declared in index order: isPrime is index 0 in getProperty and getPropertyInfo,
	 * and responseMessage is index 18.
	 */
	public String isPrime;
	public String primeExpiryDate;
	public String pinlessDiscount;
	public String pMUID;
	public String usertype;
	public String timezone;
	public String username;
	public String firstName;
	public String lastName;
	public String tariffId;
	public String weblock;
	public String pinVerified;
	public String pinVerifiedCount;
	public String isUserverified;
	public String peopleid;
	public String confirmed;
	public String temppass;
	public String isSuccess;
	public String responseMessage;
	
	/**
	 * Fills fields by exact, case-sensitive key. A null map, an absent key, or a value that is
	 * neither exactly a SoapPrimitive nor a String leaves that field null.
	 */
	public LoginResponse(SoapObject map)
	{
	  if(map == null){
	    return;
	  }
	  // Reassigned from the map before each test, so a value read for one key can never reach the
	  // next key's field.
	  Object  property;  
	  // Each key block stands alone and sets only its own field. Adding a property means adding a
	  // block here, a case in both getProperty and getPropertyInfo, and raising the count in
	  // getPropertyCount.
	  if(map.hasProperty("IsPrime"))
	  {
	    property = map.getProperty("IsPrime");
	    // getClass().equals matches SoapPrimitive itself and not a subclass. A subclass instance falls
	    // through to the String test and, failing that, is ignored.
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      // toString gives the primitive's text content as received, with no trimming, so a value
	      // sent with surrounding spaces keeps them.
	      this.isPrime = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      // The cast does not copy the text; the field refers to the same String object that the
	      // map holds.
	      this.isPrime = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("PrimeExpiryDate"))
	  {
	    property = map.getProperty("PrimeExpiryDate");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.primeExpiryDate = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.primeExpiryDate = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("PinlessDiscount"))
	  {
	    property = map.getProperty("PinlessDiscount");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.pinlessDiscount = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.pinlessDiscount = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("PMUID"))
	  {
	    property = map.getProperty("PMUID");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.pMUID = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.pMUID = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("Usertype"))
	  {
	    property = map.getProperty("Usertype");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.usertype = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.usertype = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("Timezone"))
	  {
	    property = map.getProperty("Timezone");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.timezone = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.timezone = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("Username"))
	  {
	    property = map.getProperty("Username");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.username = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.username = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("FirstName"))
	  {
	    property = map.getProperty("FirstName");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.firstName = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.firstName = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("LastName"))
	  {
	    property = map.getProperty("LastName");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.lastName = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.lastName = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("TariffId"))
	  {
	    property = map.getProperty("TariffId");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.tariffId = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.tariffId = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("Weblock"))
	  {
	    property = map.getProperty("Weblock");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.weblock = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.weblock = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("PinVerified"))
	  {
	    property = map.getProperty("PinVerified");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.pinVerified = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.pinVerified = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("PinVerifiedCount"))
	  {
	    property = map.getProperty("PinVerifiedCount");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.pinVerifiedCount = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.pinVerifiedCount = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("IsUserverified"))
	  {
	    property = map.getProperty("IsUserverified");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.isUserverified = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.isUserverified = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("Peopleid"))
	  {
	    property = map.getProperty("Peopleid");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.peopleid = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.peopleid = (String) property;
	    }	  
	  }	  
	  // This key starts in lowercase, unlike every other key here. Because hasProperty matches
	  // exactly, a reply that sends Confirmed leaves confirmed null. Index 15 in getPropertyInfo
	  // uses the same lowercase spelling.
	  if(map.hasProperty("confirmed"))
	  {
	    property = map.getProperty("confirmed");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.confirmed = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.confirmed = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("Temppass"))
	  {
	    property = map.getProperty("Temppass");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.temppass = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.temppass = (String) property;
	    }	  
	  }	  
	  // IsSuccess stays as text here, whereas NewUserResponse parses its IsSuccess into a boolean.
	  // A check on this field must compare strings, and the case is kept as sent, so "True" and
	  // "true" differ.
	  if(map.hasProperty("IsSuccess"))
	  {
	    property = map.getProperty("IsSuccess");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.isSuccess = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.isSuccess = (String) property;
	    }	  
	  }	  
	  if(map.hasProperty("ResponseMessage"))
	  {
	    property = map.getProperty("ResponseMessage");
	    if(property != null && property.getClass().equals(SoapPrimitive.class)) 
	    {
	      this.responseMessage = ((SoapPrimitive)property).toString();
	    }
	    else if(property != null && property instanceof String) 
	    {
	      this.responseMessage = (String) property;
	    }	  
	  }	  
	}
	/**
	 * Leaves all nineteen fields null; values must then be assigned to the public fields before
	 * getProperty returns anything but null.
	 */
	public LoginResponse(){
		super();
	}
	@Override
	public void setProperty(int index, Object value)
	{
	}
	/**
	 * Returns the field for index 0 to 18 in declaration order. Any other index, negative ones
	 * included, falls through the switch and returns null. A field that was never set also returns
	 * null, so a null result alone does not show whether the index was valid.
	 */
	@Override
	public Object getProperty(int index)
	{
		Object result = null;
		switch(index)
		{
			case 0 : {
				result = this.isPrime;
				break;
			}
			case 1 : {
				result = this.primeExpiryDate;
				break;
			}
			case 2 : {
				result = this.pinlessDiscount;
				break;
			}
			case 3 : {
				result = this.pMUID;
				break;
			}
			case 4 : {
				result = this.usertype;
				break;
			}
			case 5 : {
				result = this.timezone;
				break;
			}
			case 6 : {
				result = this.username;
				break;
			}
			case 7 : {
				result = this.firstName;
				break;
			}
			case 8 : {
				result = this.lastName;
				break;
			}
			case 9 : {
				result = this.tariffId;
				break;
			}
			case 10 : {
				result = this.weblock;
				break;
			}
			case 11 : {
				result = this.pinVerified;
				break;
			}
			case 12 : {
				result = this.pinVerifiedCount;
				break;
			}
			case 13 : {
				result = this.isUserverified;
				break;
			}
			case 14 : {
				result = this.peopleid;
				break;
			}
			case 15 : {
				result = this.confirmed;
				break;
			}
			case 16 : {
				result = this.temppass;
				break;
			}
			case 17 : {
				result = this.isSuccess;
				break;
			}
			case 18 : {
				result = this.responseMessage;
				break;
			}
		}
		return result;
	}
	
	/**
	 * ksoap2 walks indexes 0 to this count minus one, so 19 covers isPrime at 0 through
	 * responseMessage at 18. This number must change together with the switch cases in getProperty
	 * and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount()
	{
		return 19;
	}
	/**
	 * Writes the wire name and type for one index into the caller's info; the properties table is
	 * not read. Each name is the same string the SoapObject constructor looks up, index for index
	 * with the field order.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	  // Every entry sets info.type to PropertyInfo.STRING_CLASS, while the other classes here use PropertyInfo.BOOLEAN_CLASS or PropertyInfo.INTEGER_CLASS for
	  // their boolean and int fields. An index outside 0 to 18 leaves info unchanged.
	  switch(index)
		{
			case 0 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "IsPrime";
				break;
			}
			case 1 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PrimeExpiryDate";
				break;
			}
			case 2 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PinlessDiscount";
				break;
			}
			case 3 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PMUID";
				break;
			}
			case 4 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Usertype";
				break;
			}
			case 5 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Timezone";
				break;
			}
			case 6 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Username";
				break;
			}
			case 7 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FirstName";
				break;
			}
			case 8 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LastName";
				break;
			}
			case 9 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TariffId";
				break;
			}
			case 10 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Weblock";
				break;
			}
			case 11 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PinVerified";
				break;
			}
			case 12 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "PinVerifiedCount";
				break;
			}
			case 13 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "IsUserverified";
				break;
			}
			case 14 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Peopleid";
				break;
			}
			case 15 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "confirmed";
				break;
			}
			case 16 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Temppass";
				break;
			}
			case 17 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "IsSuccess";
				break;
			}
			case 18 : {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ResponseMessage";
				break;
			}
		}
	}
	
	

}
