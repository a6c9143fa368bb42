/*
 * Unpacks the reply of a payment call into eighteen public fields: an id, a success flag, a
 * reference, two messages, a date-time kept as text, several amounts, and promo, auto-recharge and
 * prime flags. The SoapObject constructor looks up each field by its exact wire name. It converts
 * SoapPrimitive text with the matching parse method, or takes an already typed value directly.
 * getPropertyCount, getPropertyInfo and getProperty then report the same eighteen fields to ksoap2
 * in one order, indexes 0 to 17, so the three methods and the count must be changed together.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PaymentResponse implements KvmSerializable {
	
	public PaymentResponse(SoapObject map)       {		
		// A null map yields an object with every field at its default: 0, 0.0, false or null.
		if(map ==null) {
			return;
		}			
		// Each block runs only when its key exists, so keys absent from the reply leave their
		// fields at defaults. The order of the blocks does not matter, since each one writes a
		// different field.
		Object j;		
		if(map.hasProperty("PMUID")) {						 
			j = map.getProperty("PMUID");  
			// getClass().equals matches SoapPrimitive exactly, so a subclass of it falls through to
			// the next branch.
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Text like "42" parses to 42, while text that is not a whole number within int
				// range throws NumberFormatException and aborts construction.
				pMUID = Integer.parseInt(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				pMUID =(int) j;
			}
		}
		
		if(map.hasProperty("IsSuccess")) {						 
			j = map.getProperty("IsSuccess");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Boolean.parseBoolean never throws: "True" or "TRUE" give true, and anything
				// else, including "1", gives false.
				isSuccess = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isSuccess =(boolean) j;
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
		
		// Two message fields are read. This key starts lower-case and fills responseMessage, while
		// "RespMessage" further down fills respMessage, and each lookup uses its string exactly as
		// written.
		if(map.hasProperty("responseMessage")) {						 
			j = map.getProperty("responseMessage");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				responseMessage = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				responseMessage =(String) j;
			}
		}
		
		if(map.hasProperty("Transdatetime")) {						 
			j = map.getProperty("Transdatetime");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// The timestamp is stored as the raw text of the reply, with no date parsing, so
				// its format is whatever the service sends.
				transdatetime = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				transdatetime =(String) j;
			}
		}
		
		if(map.hasProperty("TransactionAmount")) {						 
			j = map.getProperty("TransactionAmount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Amounts parse as double, so the text "10.5" gives 10.5, and exponent form such
				// as "1E2" is also accepted and gives 100.0.
				transactionAmount = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				transactionAmount =(double) j;
			}
		}
		
		if(map.hasProperty("Ispromo")) {						 
			j = map.getProperty("Ispromo");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				ispromo = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				ispromo =(boolean) j;
			}
		}
		
		if(map.hasProperty("IsSpecialPromo")) {						 
			j = map.getProperty("IsSpecialPromo");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				isSpecialPromo = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isSpecialPromo =(boolean) j;
			}
		}
		
		if(map.hasProperty("PromoAmount")) {						 
			j = map.getProperty("PromoAmount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				promoAmount = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				promoAmount =(double) j;
			}
		}
		
		if(map.hasProperty("Promopercent")) {						 
			j = map.getProperty("Promopercent");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Promopercent is stored as sent, and nothing here converts between it,
				// PromoAmount and TotalTransAmount.
				promopercent = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				promopercent =(double) j;
			}
		}
		
		if(map.hasProperty("TotalTransAmount")) {						 
			j = map.getProperty("TotalTransAmount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				totalTransAmount = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				totalTransAmount =(double) j;
			}
		}
		
		if(map.hasProperty("RespMessage")) {						 
			j = map.getProperty("RespMessage");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				respMessage = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				respMessage =(String) j;
			}
		}
		
		if(map.hasProperty("IsAutoRecharge")) {						 
			j = map.getProperty("IsAutoRecharge");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Same lenient parse as the other flags, so a missing or non-"true" IsAutoRecharge
				// leaves false.
				isAutoRecharge = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isAutoRecharge =(boolean) j;
			}
		}
		
		if(map.hasProperty("TopupPromoDiscount")) {						 
			j = map.getProperty("TopupPromoDiscount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				topupPromoDiscount = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				topupPromoDiscount =(double) j;
			}
		}
		
		if(map.hasProperty("IsTopupPromo")) {						 
			j = map.getProperty("IsTopupPromo");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				isTopupPromo = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isTopupPromo =(boolean) j;
			}
		}
		
		if(map.hasProperty("TopupPromoDescription")) {						 
			j = map.getProperty("TopupPromoDescription");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				topupPromoDescription = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				topupPromoDescription =(String) j;
			}
		}
		
		if(map.hasProperty("IsPrime")) {						 
			j = map.getProperty("IsPrime");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				isPrime = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isPrime =(boolean) j;
			}
		}
		
		if(map.hasProperty("PrimeAmount")) {						 
			j = map.getProperty("PrimeAmount");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Last field read: a non-numeric PrimeAmount throws here after all earlier fields
				// have already been assigned, but the object is never returned.
				primeAmount = Double.parseDouble(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				primeAmount =(double) j;
			}
		}
		
		
	}
	public PaymentResponse() 
	{

	} 
	public int pMUID;
	public boolean isSuccess;
	public String loginRefNumber;
	public String responseMessage;
	public String transdatetime;
	public double transactionAmount;
	public boolean ispromo;
	public boolean isSpecialPromo;
	public double promoAmount;
	public double promopercent;
	public double totalTransAmount;
	public String respMessage;
	public boolean isAutoRecharge;
	public double topupPromoDiscount;
	public boolean isTopupPromo;
	public String topupPromoDescription;
	public boolean isPrime;
	public double primeAmount;
	@Override
	public Object getProperty(int index) {
		// Returns the field for each index boxed (int as Integer, double as Double, boolean as
		// Boolean). String fields may be null when the reply lacked them, and indexes outside 0 to
		// 17 return null.
		switch(index) {
			case 0:
				return  pMUID;
			case 1:
				return  isSuccess;
			case 2:
				return  loginRefNumber;
			case 3:
				return  responseMessage;
			case 4:
				return  transdatetime;
			case 5:
				return  transactionAmount;
			case 6:
				return  ispromo;
			case 7:
				return  isSpecialPromo;
			case 8:
				return  promoAmount;
			case 9:
				return  promopercent;
			case 10:
				return  totalTransAmount;
			case 11:
				return  respMessage;
			case 12:
				return  isAutoRecharge;
			case 13:
				return  topupPromoDiscount;
			case 14:
				return  isTopupPromo;
			case 15:
				return  topupPromoDescription;
			case 16:
				return  isPrime;
			case 17:
				return  primeAmount;
			default:
				return null;
		}
	}
	@Override
	public int getPropertyCount() {
		// Must match the eighteen cases below and in getProperty.
		return 18;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
		switch(index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS; 
				info.name = "PMUID";
				break;	
			case 1:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsSuccess";
				break;	
			case 2:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "LoginRefNumber";
				break;	
			case 3:
				info.type = PropertyInfo.STRING_CLASS; 
				// This wire name starts lower-case, like the key the constructor reads, unlike the
				// other names listed here.
				info.name = "responseMessage";
				break;	
			case 4:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "Transdatetime";
				break;	
			case 5:
				// Each double field is declared with Double.class, while the int, String and
				// boolean fields use the PropertyInfo constants.
				info.type = Double.class; 
				info.name = "TransactionAmount";
				break;	
			case 6:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "Ispromo";
				break;	
			case 7:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsSpecialPromo";
				break;	
			case 8:
				info.type = Double.class; 
				info.name = "PromoAmount";
				break;	
			case 9:
				info.type = Double.class; 
				info.name = "Promopercent";
				break;	
			case 10:
				info.type = Double.class; 
				info.name = "TotalTransAmount";
				break;	
			case 11:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "RespMessage";
				break;	
			case 12:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsAutoRecharge";
				break;	
			case 13:
				info.type = Double.class; 
				info.name = "TopupPromoDiscount";
				break;	
			case 14:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsTopupPromo";
				break;	
			case 15:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "TopupPromoDescription";
				break;	
			case 16:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsPrime";
				break;	
			case 17:
				info.type = Double.class; 
				info.name = "PrimeAmount";
				break;	
				default:
				break;
		}
	}
	@Override
	public void setProperty(int index, Object value) {
	}
}
