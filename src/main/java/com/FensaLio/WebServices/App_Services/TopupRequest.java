/*
 * Carries the fields of one top-up request to a SOAP service through ksoap2. Callers set the
 * public fields, and ksoap2 reads them back by index through getPropertyCount, getPropertyInfo and
 * getProperty, which list sixteen fields in one shared order. The SoapObject constructor works the
 * other way, filling fields from a parsed SOAP object by wire name. Numeric text is parsed with
 * Integer.parseInt and Double.parseDouble, so malformed text throws from the constructor instead
 * of leaving a default. Fields that are not present stay at Java defaults: 0, 0.0, false or null.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TopupRequest implements KvmSerializable
	{
		/**
		 * Sent as an integer under the wire name PMUID; it is 0 until set.
		 */
		public int pMUID;
		public boolean isPaypal;
		public String cCID;
		public String billerid;
		public String carrierid;
		public String topupNumber;
		/**
		 * Returned by getProperty as a boxed Double, and getPropertyInfo declares Double.class for
		 * its index 6.
		 */
		public double topupAmount;
		public String buyerPhoneNumber;
		public String ipaddress;
		public String consecutiveId;
		public boolean isDroid;
		public String fourDigitPin;
		public String loginID;
		public String loginRefNumber;
		public String loginKey;
		public String loginVKey;
		public TopupRequest ()
		{
		}
		
		/**
		 * Reads each property in turn. An absent or null property leaves its field at the default,
		 * and an exception from a failed parse ends the constructor before later fields are read.
		 */
		public TopupRequest (SoapObject soapObject)
		{
			if (soapObject == null)
				return;
			
			if (soapObject.hasProperty("PMUID"))
			{
				Object obj = soapObject.getProperty("PMUID");
				// Only an object whose class is exactly SoapPrimitive is parsed from text. Other
				// objects go to the second branch.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					// Integer.parseInt accepts only whole decimal text: "42" gives 42, while
					// "42.0" or empty text throw NumberFormatException.
					pMUID = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Number){
					pMUID = (Integer) obj;
				}
			}
			if (soapObject.hasProperty("IsPaypal"))
			{
				Object obj = soapObject.getProperty("IsPaypal");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					// Only "true" in any letter case gives true; any other text gives false.
					isPaypal = Boolean.parseBoolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					isPaypal = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("CCID"))
			{
				Object obj = soapObject.getProperty("CCID");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					cCID = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					cCID = (String) obj;
				}
			}
			if (soapObject.hasProperty("Billerid"))
			{
				Object obj = soapObject.getProperty("Billerid");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					billerid = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					billerid = (String) obj;
				}
			}
			if (soapObject.hasProperty("Carrierid"))
			{
				Object obj = soapObject.getProperty("Carrierid");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					carrierid = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					carrierid = (String) obj;
				}
			}
			if (soapObject.hasProperty("TopupNumber"))
			{
				Object obj = soapObject.getProperty("TopupNumber");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topupNumber = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					topupNumber = (String) obj;
				}
			}
			if (soapObject.hasProperty("TopupAmount"))
			{
				Object obj = soapObject.getProperty("TopupAmount");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					// Double.parseDouble takes decimal text: "12.50" gives 12.5, while empty or
					// non-numeric text throws NumberFormatException.
					topupAmount = Double.parseDouble(j.toString());
				}
				else if (obj!= null && obj instanceof Number){
					// Any Number type is widened with doubleValue; for example, an Integer 10
					// becomes 10.0.
					topupAmount = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("BuyerPhoneNumber"))
			{
				Object obj = soapObject.getProperty("BuyerPhoneNumber");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					buyerPhoneNumber = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					buyerPhoneNumber = (String) obj;
				}
			}
			if (soapObject.hasProperty("Ipaddress"))
			{
				Object obj = soapObject.getProperty("Ipaddress");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					ipaddress = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					ipaddress = (String) obj;
				}
			}
			if (soapObject.hasProperty("ConsecutiveId"))
			{
				Object obj = soapObject.getProperty("ConsecutiveId");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					consecutiveId = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					consecutiveId = (String) obj;
				}
			}
			if (soapObject.hasProperty("IsDroid"))
			{
				Object obj = soapObject.getProperty("IsDroid");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					isDroid = Boolean.parseBoolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					isDroid = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("FourDigitPin"))
			{
				Object obj = soapObject.getProperty("FourDigitPin");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					fourDigitPin = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					fourDigitPin = (String) obj;
				}
			}
			if (soapObject.hasProperty("LoginID"))
			{
				Object obj = soapObject.getProperty("LoginID");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					loginID = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					loginID = (String) obj;
				}
			}
			if (soapObject.hasProperty("LoginRefNumber"))
			{
				Object obj = soapObject.getProperty("LoginRefNumber");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					loginRefNumber = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					loginRefNumber = (String) obj;
				}
			}
			if (soapObject.hasProperty("LoginKey"))
			{
				Object obj = soapObject.getProperty("LoginKey");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					loginKey = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					loginKey = (String) obj;
				}
			}
			if (soapObject.hasProperty("LoginVKey"))
			{
				Object obj = soapObject.getProperty("LoginVKey");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					loginVKey = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					loginVKey = (String) obj;
				}
			}
		}
		@Override
		public Object getProperty(int index) 
		{
			// Order must match getPropertyInfo: index 0 is PMUID, 6 is TopupAmount and 15 is
			// LoginVKey. Primitive fields come back boxed as Integer, Boolean or Double.
			switch(index)
			{
				case 0:
					return pMUID;
				
				case 1:
					return isPaypal;
				
				case 2:
					return cCID;
				
				case 3:
					return billerid;
				
				case 4:
					return carrierid;
				
				case 5:
					return topupNumber;
				
				case 6:
					return topupAmount;
				
				case 7:
					return buyerPhoneNumber;
				
				case 8:
					return ipaddress;
				
				case 9:
					return consecutiveId;
				
				case 10:
					return isDroid;
				
				case 11:
					return fourDigitPin;
				
				case 12:
					return loginID;
				
				case 13:
					return loginRefNumber;
				
				case 14:
					return loginKey;
				
				case 15:
					return loginVKey;
			}
			// Any index outside 0 to 15 gives null.
			return null;
		}

		@Override
		public int getPropertyCount() 
		{
			// Must stay equal to the number of cases below. Adding a field means adding it to
			// getProperty, to getPropertyInfo and to this count together.
			return 16;
		}

		@Override
		public void getPropertyInfo(int propertyIndex, Hashtable properties,
				PropertyInfo info) 
		{
			// Sets only the name and type; an index outside 0 to 15 leaves info untouched.
			switch(propertyIndex)
			{
				case 0:
					info.type = PropertyInfo.INTEGER_CLASS;
					info.name = "PMUID";
					break;
				case 1:
					info.type = PropertyInfo.BOOLEAN_CLASS;
					info.name = "IsPaypal";
					break;
				case 2:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "CCID";
					break;
				case 3:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Billerid";
					break;
				case 4:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Carrierid";
					break;
				case 5:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopupNumber";
					break;
				case 6:
					// Uses Double.class directly, which matches the boxed Double that getProperty
					// returns for index 6.
					info.type = Double.class;
					info.name = "TopupAmount";
					break;
				case 7:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "BuyerPhoneNumber";
					break;
				case 8:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Ipaddress";
					break;
				case 9:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ConsecutiveId";
					break;
				case 10:
					info.type = PropertyInfo.BOOLEAN_CLASS;
					info.name = "IsDroid";
					break;
				case 11:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "FourDigitPin";
					break;
				case 12:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "LoginID";
					break;
				case 13:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "LoginRefNumber";
					break;
				case 14:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "LoginKey";
					break;
				case 15:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "LoginVKey";
					break;
				}			
			}	
			
		
		@Override
		public void setProperty(int index, Object value) 
		{
		}
	}
