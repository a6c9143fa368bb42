/*
 * Holds one carrier record, fills it from a ksoap2 SoapObject reply, and exposes the same fields
 * back to ksoap2 by index through the KvmSerializable methods. The constructor reads each field by
 * its wire name. getProperty, getPropertyInfo and getPropertyCount describe the same eight fields
 * by index 0 to 7, so all three must keep one order and one count. Values that are not read stay
 * at Java defaults: null for strings and false for booleans.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TopupCarrierResp implements KvmSerializable
	{
		public String topupCarrierID;
		public String topupCountryID;
		public String topupCarrierName;
		public String topupCountryName;
		/**
		 * False unless the reply carries Issuccess as the text "true" in any letter case, or as a
		 * boxed true.
		 */
		public boolean issuccess;
		/**
		 * Parsed the same way as issuccess but kept as its own field, with its own index 5.
		 */
		public boolean issuccessSpecified;
		/**
		 * Kept as the text received, not parsed to a boolean, unlike the two boolean fields above.
		 */
		public String isReqFourDigitPin;
		public String response;
		public TopupCarrierResp ()
		{
		}
		
		/**
		 * A null soapObject, an absent property or a null value each leaves that field at its
		 * default, so a partial reply gives a partly filled object without error.
		 */
		public TopupCarrierResp (SoapObject soapObject)
		{
			if (soapObject == null)
				return;
			
			if (soapObject.hasProperty("TopupCarrierID"))
			{
				Object obj = soapObject.getProperty("TopupCarrierID");
				// The class test is exact, so only SoapPrimitive itself takes this branch. A subclass
				// of SoapPrimitive is not a String either, so it is ignored.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topupCarrierID = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					topupCarrierID = (String) obj;
				}
			}
			if (soapObject.hasProperty("TopupCountryID"))
			{
				Object obj = soapObject.getProperty("TopupCountryID");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topupCountryID = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					topupCountryID = (String) obj;
				}
			}
			if (soapObject.hasProperty("TopupCarrierName"))
			{
				Object obj = soapObject.getProperty("TopupCarrierName");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topupCarrierName = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					topupCarrierName = (String) obj;
				}
			}
			if (soapObject.hasProperty("TopupCountryName"))
			{
				Object obj = soapObject.getProperty("TopupCountryName");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topupCountryName = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					topupCountryName = (String) obj;
				}
			}
			if (soapObject.hasProperty("Issuccess"))
			{
				Object obj = soapObject.getProperty("Issuccess");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					// Boolean.parseBoolean gives true only for "true" in any letter case; "1",
					// "yes" or empty text give false.
					issuccess = Boolean.parseBoolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					issuccess = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("IssuccessSpecified"))
			{
				Object obj = soapObject.getProperty("IssuccessSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					issuccessSpecified = Boolean.parseBoolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					issuccessSpecified = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("IsReqFourDigitPin"))
			{
				Object obj = soapObject.getProperty("IsReqFourDigitPin");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					isReqFourDigitPin = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					isReqFourDigitPin = (String) obj;
				}
			}
			if (soapObject.hasProperty("Response"))
			{
				Object obj = soapObject.getProperty("Response");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					response = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					response = (String) obj;
				}
			}
		}
		@Override
		public Object getProperty(int index) 
		{
			// Indexes must match getPropertyInfo; for example, index 4 is Issuccess in both
			// methods. Boolean fields come back boxed as Boolean.
			switch(index)
			{
				case 0:
					return topupCarrierID;
				
				case 1:
					return topupCountryID;
				
				case 2:
					return topupCarrierName;
				
				case 3:
					return topupCountryName;
				
				case 4:
					return issuccess;
				
				case 5:
					return issuccessSpecified;
				
				case 6:
					return isReqFourDigitPin;
				
				case 7:
					return response;
			}
			// Any index outside 0 to 7 gives null.
			return null;
		}

		@Override
		public int getPropertyCount() 
		{
			// Must equal the number of cases in getProperty and getPropertyInfo, because ksoap2
			// walks indexes 0 to count-1 when it writes the object.
			return 8;
		}

		@Override
		public void getPropertyInfo(int propertyIndex, Hashtable properties,
				PropertyInfo info) 
		{
			// Sets the wire name and type for one index and ignores the properties table. An index
			// outside 0 to 7 leaves info as it was passed in.
			switch(propertyIndex)
			{
				case 0:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopupCarrierID";
					break;
				case 1:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopupCountryID";
					break;
				case 2:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopupCarrierName";
					break;
				case 3:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopupCountryName";
					break;
				case 4:
					info.type = PropertyInfo.BOOLEAN_CLASS;
					info.name = "Issuccess";
					break;
				case 5:
					info.type = PropertyInfo.BOOLEAN_CLASS;
					info.name = "IssuccessSpecified";
					break;
				case 6:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "IsReqFourDigitPin";
					break;
				case 7:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Response";
					break;
				}			
			}	
			
		
		/**
		 * Does nothing, so fields change only through the SoapObject constructor or by direct
		 * assignment.
		 */
		@Override
		public void setProperty(int index, Object value) 
		{
		}
	}
