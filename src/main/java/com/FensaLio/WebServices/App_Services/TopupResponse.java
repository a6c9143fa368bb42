/*
 * Holds the result of one top-up call, read from a ksoap2 SoapObject by wire name and exposed back
 * by index. Seventeen fields share one order across getProperty, getPropertyInfo and
 * getPropertyCount. TopupDiscount, TopupPaymentAmount and StoreCommissions are parsed to doubles.
 * RechargeAmount, ReceiverAmount and EntrytimeStamp stay as the text received, and Issuccess is a
 * boolean. Properties missing from the reply keep their defaults, and a double field whose text
 * does not parse makes the constructor throw.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TopupResponse implements KvmSerializable
	{
		public String billerId;
		public String topupCountryname;
		public String topupCarrierName;
		public String topUpNumber;
		/**
		 * Kept as the text received and not parsed, so no number format is applied or checked
		 * here.
		 */
		public String rechargeAmount;
		/**
		 * Parsed with Double.parseDouble, and 0.0 when the reply does not carry it.
		 */
		public double topupDiscount;
		public double topupPaymentAmount;
		public String rechargeCurrency;
		public String receiverCurrency;
		public String storeCurrency;
		/**
		 * Text, like rechargeAmount; its currency is held separately in receiverCurrency.
		 */
		public String receiverAmount;
		public String transid;
		public double storeCommissions;
		/**
		 * Stored as the raw text from the reply; no date parsing is done.
		 */
		public String entrytimeStamp;
		public boolean issuccess;
		public String responseMsg;
		public String errorMsg;
		public TopupResponse ()
		{
		}
		
		/**
		 * A null soapObject returns at once, leaving every field at its default.
		 */
		public TopupResponse (SoapObject soapObject)
		{
			if (soapObject == null)
				return;
			
			if (soapObject.hasProperty("BillerId"))
			{
				Object obj = soapObject.getProperty("BillerId");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					billerId = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					billerId = (String) obj;
				}
			}
			// The wire name uses a lower-case n, unlike TopupCarrierName below. getPropertyInfo
			// index 1 uses the same spelling, so the two must change together.
			if (soapObject.hasProperty("TopupCountryname"))
			{
				Object obj = soapObject.getProperty("TopupCountryname");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topupCountryname = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					topupCountryname = (String) obj;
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
			// The wire name has a capital U, matching getPropertyInfo index 3.
			if (soapObject.hasProperty("TopUpNumber"))
			{
				Object obj = soapObject.getProperty("TopUpNumber");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topUpNumber = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					topUpNumber = (String) obj;
				}
			}
			if (soapObject.hasProperty("RechargeAmount"))
			{
				Object obj = soapObject.getProperty("RechargeAmount");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					rechargeAmount = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					rechargeAmount = (String) obj;
				}
			}
			if (soapObject.hasProperty("TopupDiscount"))
			{
				Object obj = soapObject.getProperty("TopupDiscount");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					// For example, the text "2.5" gives 2.5. Empty or non-numeric text throws
					// NumberFormatException and stops the constructor before later fields are
					// read.
					topupDiscount = Double.parseDouble(j.toString());
				}
				else if (obj!= null && obj instanceof Number){
					// Any boxed number is converted with doubleValue; for example, an Integer 3
					// gives 3.0.
					topupDiscount = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("TopupPaymentAmount"))
			{
				Object obj = soapObject.getProperty("TopupPaymentAmount");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					topupPaymentAmount = Double.parseDouble(j.toString());
				}
				else if (obj!= null && obj instanceof Number){
					topupPaymentAmount = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("RechargeCurrency"))
			{
				Object obj = soapObject.getProperty("RechargeCurrency");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					rechargeCurrency = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					rechargeCurrency = (String) obj;
				}
			}
			if (soapObject.hasProperty("ReceiverCurrency"))
			{
				Object obj = soapObject.getProperty("ReceiverCurrency");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					receiverCurrency = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					receiverCurrency = (String) obj;
				}
			}
			if (soapObject.hasProperty("StoreCurrency"))
			{
				Object obj = soapObject.getProperty("StoreCurrency");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					storeCurrency = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					storeCurrency = (String) obj;
				}
			}
			if (soapObject.hasProperty("ReceiverAmount"))
			{
				Object obj = soapObject.getProperty("ReceiverAmount");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					receiverAmount = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					receiverAmount = (String) obj;
				}
			}
			if (soapObject.hasProperty("Transid"))
			{
				Object obj = soapObject.getProperty("Transid");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					transid = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					transid = (String) obj;
				}
			}
			if (soapObject.hasProperty("StoreCommissions"))
			{
				Object obj = soapObject.getProperty("StoreCommissions");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					storeCommissions = Double.parseDouble(j.toString());
				}
				else if (obj!= null && obj instanceof Number){
					storeCommissions = ((Number) obj).doubleValue();
				}
			}
			if (soapObject.hasProperty("EntrytimeStamp"))
			{
				Object obj = soapObject.getProperty("EntrytimeStamp");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					entrytimeStamp = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					entrytimeStamp = (String) obj;
				}
			}
			if (soapObject.hasProperty("Issuccess"))
			{
				Object obj = soapObject.getProperty("Issuccess");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					// Text other than "true" in any letter case, such as "1", gives false.
					issuccess = Boolean.parseBoolean(j.toString());
				}
				else if (obj!= null && obj instanceof Boolean){
					issuccess = (Boolean) obj;
				}
			}
			if (soapObject.hasProperty("ResponseMsg"))
			{
				Object obj = soapObject.getProperty("ResponseMsg");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					responseMsg = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					responseMsg = (String) obj;
				}
			}
			if (soapObject.hasProperty("ErrorMsg"))
			{
				Object obj = soapObject.getProperty("ErrorMsg");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					errorMsg = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					errorMsg = (String) obj;
				}
			}
		}
		@Override
		public Object getProperty(int index) 
		{
			// Index order must match getPropertyInfo; for example, 5 is TopupDiscount and 14 is
			// Issuccess. Double and boolean fields come back boxed.
			switch(index)
			{
				case 0:
					return billerId;
				
				case 1:
					return topupCountryname;
				
				case 2:
					return topupCarrierName;
				
				case 3:
					return topUpNumber;
				
				case 4:
					return rechargeAmount;
				
				case 5:
					return topupDiscount;
				
				case 6:
					return topupPaymentAmount;
				
				case 7:
					return rechargeCurrency;
				
				case 8:
					return receiverCurrency;
				
				case 9:
					return storeCurrency;
				
				case 10:
					return receiverAmount;
				
				case 11:
					return transid;
				
				case 12:
					return storeCommissions;
				
				case 13:
					return entrytimeStamp;
				
				case 14:
					return issuccess;
				
				case 15:
					return responseMsg;
				
				case 16:
					return errorMsg;
			}
			// Any index outside 0 to 16 gives null.
			return null;
		}

		@Override
		public int getPropertyCount() 
		{
			// Equals the number of cases in getProperty and getPropertyInfo, so ksoap2 reads
			// indexes 0 to 16.
			return 17;
		}

		@Override
		public void getPropertyInfo(int propertyIndex, Hashtable properties,
				PropertyInfo info) 
		{
			// Sets the wire name and type for one index. The three double fields use Double.class,
			// which matches the boxed values getProperty returns. Other indexes leave info
			// unchanged.
			switch(propertyIndex)
			{
				case 0:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "BillerId";
					break;
				case 1:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopupCountryname";
					break;
				case 2:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopupCarrierName";
					break;
				case 3:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "TopUpNumber";
					break;
				case 4:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "RechargeAmount";
					break;
				case 5:
					info.type = Double.class;
					info.name = "TopupDiscount";
					break;
				case 6:
					info.type = Double.class;
					info.name = "TopupPaymentAmount";
					break;
				case 7:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "RechargeCurrency";
					break;
				case 8:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ReceiverCurrency";
					break;
				case 9:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "StoreCurrency";
					break;
				case 10:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ReceiverAmount";
					break;
				case 11:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "Transid";
					break;
				case 12:
					info.type = Double.class;
					info.name = "StoreCommissions";
					break;
				case 13:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "EntrytimeStamp";
					break;
				case 14:
					info.type = PropertyInfo.BOOLEAN_CLASS;
					info.name = "Issuccess";
					break;
				case 15:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ResponseMsg";
					break;
				case 16:
					info.type = PropertyInfo.STRING_CLASS;
					info.name = "ErrorMsg";
					break;
				}			
			}	
			
		
		@Override
		public void setProperty(int index, Object value) 
		{
		}
	}
