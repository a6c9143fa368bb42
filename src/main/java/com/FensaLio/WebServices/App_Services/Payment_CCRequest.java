/*
 * Holds eleven request values for exchange through ksoap2: a sender phone number, CCID, a recharge
 * amount, auto-recharge status and amount, a promo code, an IsDroid flag and four login strings.
 * The SoapObject constructor copies each value it finds by exact key, either converting
 * SoapPrimitive text or taking an already typed object. getPropertyCount, getPropertyInfo and
 * getProperty expose the same fields by index 0 to 10 in one order, which must be kept aligned
 * across all three.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Payment_CCRequest implements KvmSerializable {
	
	public Payment_CCRequest(SoapObject map)       {		
		// A null map returns at once, leaving the strings null, autoRec_status false and
		// autoRec_amount 0.0.
		if(map ==null) {
			return;
		}			
		Object j;		
		if(map.hasProperty("SenderPhoneNumber")) {						 
			j = map.getProperty("SenderPhoneNumber");  
			// getClass().equals matches SoapPrimitive exactly, so a subclass of it falls through to
			// the String check.
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				senderPhoneNumber = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				senderPhoneNumber =(String) j;
			}
		}
		
		if(map.hasProperty("CCID")) {						 
			j = map.getProperty("CCID");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// CCID is kept as text, with no numeric conversion.
				cCID = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				cCID =(String) j;
			}
		}
		
		if(map.hasProperty("RechargeAmount")) {						 
			j = map.getProperty("RechargeAmount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// RechargeAmount stays a String, unlike AutoRec_amount, which is parsed to a
				// double, so "25.00" is kept exactly as "25.00".
				rechargeAmount = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				rechargeAmount =(String) j;
			}
		}
		
		if(map.hasProperty("AutoRec_status")) {						 
			j = map.getProperty("AutoRec_status");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Only "true" in any letter case sets autoRec_status, so "1" gives false.
				autoRec_status = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				autoRec_status =(boolean) j;
			}
		}
		
		if(map.hasProperty("AutoRec_amount")) {						 
			j = map.getProperty("AutoRec_amount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// The text "15" parses to 15.0, while non-numeric text throws
				// NumberFormatException out of the constructor.
				autoRec_amount = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				autoRec_amount =(double) j;
			}
		}
		
		if(map.hasProperty("Promocode")) {						 
			j = map.getProperty("Promocode");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				promocode = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				promocode =(String) j;
			}
		}
		
		if(map.hasProperty("IsDroid")) {						 
			j = map.getProperty("IsDroid");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Same lenient parse as AutoRec_status, so only "true" sets isDroid.
				isDroid = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isDroid =(boolean) j;
			}
		}
		
		if(map.hasProperty("LoginID")) {						 
			j = map.getProperty("LoginID");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				loginID = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				loginID =(String) j;
			}
		}
		
		if(map.hasProperty("LoginRefNumber")) {						 
			j = map.getProperty("LoginRefNumber");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				loginRefNumber = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				loginRefNumber =(String) j;
			}
		}
		
		if(map.hasProperty("LoginKey")) {						 
			j = map.getProperty("LoginKey");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				loginKey = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				loginKey =(String) j;
			}
		}
		
		if(map.hasProperty("LoginVKey")) {						 
			j = map.getProperty("LoginVKey");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				loginVKey = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				loginVKey =(String) j;
			}
		}
		
		
	}
	public Payment_CCRequest() 
	{

	} 
	public String senderPhoneNumber;
	public String cCID;
	public String rechargeAmount;
	public boolean autoRec_status;
	public double autoRec_amount;
	public String promocode;
	public boolean isDroid;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;
	public String loginVKey;
	@Override
	public Object getProperty(int index) {
		// The index order here must match getPropertyInfo: 2 is the RechargeAmount string and 4
		// the autoRec_amount double boxed as Double, and indexes above 10 return null.
		switch(index) {
			case 0:
				return  senderPhoneNumber;
			case 1:
				return  cCID;
			case 2:
				return  rechargeAmount;
			case 3:
				return  autoRec_status;
			case 4:
				return  autoRec_amount;
			case 5:
				return  promocode;
			case 6:
				return  isDroid;
			case 7:
				return  loginID;
			case 8:
				return  loginRefNumber;
			case 9:
				return  loginKey;
			case 10:
				return  loginVKey;
			default:
				return null;
		}
	}
	@Override
	public int getPropertyCount() {
		// Equals the eleven cases handled below and in getProperty.
		return 11;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
		switch(index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "SenderPhoneNumber";
				break;	
			case 1:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "CCID";
				break;	
			case 2:
				// Typed as a string to match the String field, whereas AutoRec_amount at index 4
				// is typed Double.class.
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "RechargeAmount";
				break;	
			case 3:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "AutoRec_status";
				break;	
			case 4:
				info.type = Double.class; 
				info.name = "AutoRec_amount";
				break;	
			case 5:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "Promocode";
				break;	
			case 6:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsDroid";
				break;	
			case 7:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginID";
				break;	
			case 8:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginRefNumber";
				break;	
			case 9:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginKey";
				break;	
			case 10:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginVKey";
				break;	
				default:
				break;
		}
	}
	@Override
	public void setProperty(int index, Object value) {
	}
}
