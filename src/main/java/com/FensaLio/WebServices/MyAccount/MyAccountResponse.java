/*
 * Holds eighteen account values copied out of a ksoap2 SoapObject and hands them back to ksoap2
 * through the KvmSerializable index methods. The SoapObject constructor looks up each element name
 * and stores its text in a public field, parsing two of the values into booleans. getProperty,
 * getPropertyInfo and getPropertyCount share one index order from 0 to 17, so the value at an
 * index is paired with the element name and type given for that same index. A property that is
 * absent, or has another type, leaves its field at the Java default.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class MyAccountResponse implements KvmSerializable
{
public String fname;
public String currency;
public String currSymbol;
public String currencyCode;
/**
 * Kept as the text the SoapObject supplied, with no number parsing here, so a caller that needs an
 * amount must parse it.
 */
public String balance;
public String password;
public String lname;
public String country;
public String cardZip;
public String email;
public String pMUID;
public String createDate;
public String timezone;
public String responseMessage;
/**
 * False by default. It also stays false when the property is absent or its text is anything other
 * than "true" in some letter case.
 */
public boolean isValidEmailId;
public boolean isAutoRecharge;
public String isPrime;
public String pinlessPrimeDiscount;

/**
 * Copies each recognised property from inObj into its field, one independent block per name. The
 * order of the blocks therefore has no effect on the result, and a property whose name is not
 * listed here is ignored.
 */
public MyAccountResponse(SoapObject inObj) 
{
	// A null inObj yields an object whose strings are null and whose two flags are false, the same
	// state the no-argument constructor gives.
	if(inObj == null)
		return;
	
	// Keys are matched exactly as written, case included. "password", "timezone" and
	// "responseMessage" start in lower case, unlike the names around them. A field is set only
	// when inObj.hasProperty reports its name.
	if(inObj.hasProperty("Fname"))
	{
		// This key is the same string used for index 0 in getPropertyInfo. Keeping the two in step
		// lets an object read from a SoapObject be written back under the same element names, and
		// the same pairing holds for every other block below.
		Object obj = inObj.getProperty("Fname");
		// The class must be exactly SoapPrimitive, so a subclass of SoapPrimitive falls through to the String test.
		// Any other type, or null, leaves the field at its default.
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.fname = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.fname = (String)obj;
		}
	}
	if(inObj.hasProperty("Currency"))
	{
		Object obj = inObj.getProperty("Currency");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.currency = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.currency = (String)obj;
		}
	}
	if(inObj.hasProperty("CurrSymbol"))
	{
		Object obj = inObj.getProperty("CurrSymbol");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.currSymbol = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.currSymbol = (String)obj;
		}
	}
	if(inObj.hasProperty("CurrencyCode"))
	{
		Object obj = inObj.getProperty("CurrencyCode");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.currencyCode = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.currencyCode = (String)obj;
		}
	}
	if(inObj.hasProperty("Balance"))
	{
		Object obj = inObj.getProperty("Balance");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.balance = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.balance = (String)obj;
		}
	}
	if(inObj.hasProperty("password"))
	{
		Object obj = inObj.getProperty("password");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.password = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.password = (String)obj;
		}
	}
	if(inObj.hasProperty("Lname"))
	{
		Object obj = inObj.getProperty("Lname");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.lname = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.lname = (String)obj;
		}
	}
	if(inObj.hasProperty("Country"))
	{
		Object obj = inObj.getProperty("Country");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.country = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.country = (String)obj;
		}
	}
	if(inObj.hasProperty("CardZip"))
	{
		Object obj = inObj.getProperty("CardZip");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.cardZip = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.cardZip = (String)obj;
		}
	}
	if(inObj.hasProperty("Email"))
	{
		Object obj = inObj.getProperty("Email");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.email = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.email = (String)obj;
		}
	}
	if(inObj.hasProperty("PMUID"))
	{
		Object obj = inObj.getProperty("PMUID");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.pMUID = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.pMUID = (String)obj;
		}
	}
	if(inObj.hasProperty("CreateDate"))
	{
		Object obj = inObj.getProperty("CreateDate");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.createDate = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.createDate = (String)obj;
		}
	}
	if(inObj.hasProperty("timezone"))
	{
		Object obj = inObj.getProperty("timezone");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.timezone = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.timezone = (String)obj;
		}
	}
	if(inObj.hasProperty("responseMessage"))
	{
		Object obj = inObj.getProperty("responseMessage");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.responseMessage = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.responseMessage = (String)obj;
		}
	}
	if(inObj.hasProperty("IsValidEmailId"))
	{
		Object obj = inObj.getProperty("IsValidEmailId");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			// Boolean.parseBoolean gives true only for the text "true", ignoring case. So "True"
			// sets the flag, while "1", "yes" or an empty value leave it false.
			this.isValidEmailId = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
		} else if (obj != null && obj instanceof Boolean) {
			// A Boolean value is unboxed directly, and the obj != null test above keeps the
			// unboxing from meeting null.
			this.isValidEmailId = (Boolean)obj;
		}
	}
	if(inObj.hasProperty("IsAutoRecharge"))
	{
		Object obj = inObj.getProperty("IsAutoRecharge");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.isAutoRecharge = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
		} else if (obj != null && obj instanceof Boolean) {
			this.isAutoRecharge = (Boolean)obj;
		}
	}
	// This field is kept as text, unlike the two flags above, and getPropertyInfo describes it
	// with PropertyInfo.STRING_CLASS.
	if(inObj.hasProperty("IsPrime"))
	{
		Object obj = inObj.getProperty("IsPrime");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.isPrime = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.isPrime = (String)obj;
		}
	}
	if(inObj.hasProperty("PinlessPrimeDiscount"))
	{
		Object obj = inObj.getProperty("PinlessPrimeDiscount");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.pinlessPrimeDiscount = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.pinlessPrimeDiscount = (String)obj;
		}
	}
}
/**
 * Leaves every field at its default. Values then come from direct assignment to the public fields.
 */
public MyAccountResponse() {}
/**
 * Returns the field at propertyIndex in the same order that getPropertyInfo names them. Indexes 14
 * and 15 come back as boxed Boolean values, and any index outside 0 to 17 returns null.
 */
public Object getProperty(int propertyIndex) 
{
	switch(propertyIndex) {
	case 0: 
		return this.fname;
	case 1: 
		return this.currency;
	case 2: 
		return this.currSymbol;
	case 3: 
		return this.currencyCode;
	case 4: 
		return this.balance;
	case 5: 
		return this.password;
	case 6: 
		return this.lname;
	case 7: 
		return this.country;
	case 8: 
		return this.cardZip;
	case 9: 
		return this.email;
	case 10: 
		return this.pMUID;
	case 11: 
		return this.createDate;
	case 12: 
		return this.timezone;
	case 13: 
		return this.responseMessage;
	case 14: 
		return this.isValidEmailId;
	case 15: 
		return this.isAutoRecharge;
	case 16: 
		return this.isPrime;
	case 17: 
		return this.pinlessPrimeDiscount;
	default: 
		return null;
	}
}
public void setProperty(int propertyIndex, Object value) {}
/**
 * Must equal the number of cases in getProperty and getPropertyInfo. ksoap2 asks for indexes 0 up
 * to this count minus one, so adding a field means updating all three methods together.
 */
public int getPropertyCount() { return 18; }
/**
 * Only info.type and info.name are set. An index outside 0 to 17 leaves info as it was passed in.
 */
public void getPropertyInfo(int propertyIndex, Hashtable properties,PropertyInfo info) 
{
	// The properties table argument is not read, so only the index decides what is written into
	// info.
	switch(propertyIndex) 
	{
	case 0: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Fname";
		break;
	case 1: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Currency";
		break;
	case 2: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CurrSymbol";
		break;
	case 3: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CurrencyCode";
		break;
	case 4: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Balance";
		break;
	case 5: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "password";
		break;
	case 6: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Lname";
		break;
	case 7: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Country";
		break;
	case 8: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CardZip";
		break;
	case 9: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Email";
		break;
	case 10: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PMUID";
		break;
	case 11: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CreateDate";
		break;
	case 12: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "timezone";
		break;
	case 13: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "responseMessage";
		break;
	case 14: 
		// The two boolean fields use PropertyInfo.BOOLEAN_CLASS; every other entry uses PropertyInfo.STRING_CLASS.
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "IsValidEmailId";
		break;
	case 15: 
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "IsAutoRecharge";
		break;
	case 16: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "IsPrime";
		break;
	case 17: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PinlessPrimeDiscount";
		break;
	default:
		break;
	}
}
}
