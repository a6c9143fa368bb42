/*
 * Holds the twelve values of a payment call (an id, a user name, an amount, flags, a payment type,
 * an external id, a promo code and four login strings) and lets ksoap2 serialize them by index.
 * The SoapObject constructor fills fields from properties matched by exact name. getPropertyCount,
 * getPropertyInfo and getProperty walk the same twelve fields in one fixed order, from 0 PMUID to
 * 11 LoginVKey. The index, wire name and type in getPropertyInfo must stay in step with
 * getProperty, and the count must equal the number of cases, or a field goes out under the wrong
 * name or is dropped.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PaymentRequest implements KvmSerializable {
	
	public PaymentRequest(SoapObject map)       {		
		// With a null map nothing is read and all fields stay at their defaults.
		if(map ==null) {
			return;
		}			
		// j is reused for each property, and every block checks for its key first, so a missing
		// key leaves that field unchanged rather than reset.
		Object j;		
		if(map.hasProperty("PMUID")) {						 
			j = map.getProperty("PMUID");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				pMUID = Integer.parseInt(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				pMUID =(int) j;
			}
		}
		
		if(map.hasProperty("UserName")) {						 
			j = map.getProperty("UserName");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				userName = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				userName =(String) j;
			}
		}
		
		if(map.hasProperty("Amount")) {						 
			j = map.getProperty("Amount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Amount text such as "12.50" parses to 12.5, while non-numeric text throws
				// NumberFormatException from the constructor.
				amount = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				amount =(double) j;
			}
		}
		
		if(map.hasProperty("Isitune")) {						 
			j = map.getProperty("Isitune");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Any text other than "true" (letter case ignored) gives false, for example "1" or
				// "yes".
				isitune = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isitune =(boolean) j;
			}
		}
		
		if(map.hasProperty("PaymentType")) {						 
			j = map.getProperty("PaymentType");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				paymentType = Integer.parseInt(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				paymentType =(int) j;
			}
		}
		
		if(map.hasProperty("ExternalID")) {						 
			j = map.getProperty("ExternalID");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				externalID = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				externalID =(String) j;
			}
		}
		
		if(map.hasProperty("PromoCode")) {						 
			j = map.getProperty("PromoCode");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				promoCode = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				promoCode =(String) j;
			}
		}
		
		if(map.hasProperty("IsDroid")) {						 
			j = map.getProperty("IsDroid");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Same lenient parse as Isitune: only "true" in any letter case sets isDroid.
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
	public PaymentRequest() 
	{

	} 
	public int pMUID;
	public String userName;
	public double amount;
	public boolean isitune;
	public int paymentType;
	public String externalID;
	public String promoCode;
	public boolean isDroid;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;
	public String loginVKey;
	
	/**
	 * Primitive fields come back boxed, so amount arrives as a Double and pMUID as an Integer, and
	 * an index outside 0 to 11 returns null.
	 */
	@Override
	public Object getProperty(int index) {
		switch(index) {
			case 0:
				return  pMUID;
			case 1:
				return  userName;
			case 2:
				return  amount;
			case 3:
				return  isitune;
			case 4:
				return  paymentType;
			case 5:
				return  externalID;
			case 6:
				return  promoCode;
			case 7:
				return  isDroid;
			case 8:
				return  loginID;
			case 9:
				return  loginRefNumber;
			case 10:
				return  loginKey;
			case 11:
				return  loginVKey;
			default:
				return null;
		}
	}
	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, because serialization
		// asks for indexes 0 up to this count minus one.
		return 12;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
		switch(index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS; 
				info.name = "PMUID";
				break;	
			case 1:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "UserName";
				break;	
			case 2:
				// The double field is typed with Double.class directly, while the other cases use
				// PropertyInfo constants.
				info.type = Double.class; 
				info.name = "Amount";
				break;	
			case 3:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "Isitune";
				break;	
			case 4:
				info.type = PropertyInfo.INTEGER_CLASS; 
				info.name = "PaymentType";
				break;	
			case 5:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "ExternalID";
				break;	
			case 6:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "PromoCode";
				break;	
			case 7:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsDroid";
				break;	
			case 8:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginID";
				break;	
			case 9:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginRefNumber";
				break;	
			case 10:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginKey";
				break;	
			case 11:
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
