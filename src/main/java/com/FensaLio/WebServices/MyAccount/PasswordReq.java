/*
 * Carries ten text values that the SoapObject constructor copies from named properties into public
 * String fields, and that the KvmSerializable methods expose to ksoap2 by index. getProperty,
 * getPropertyInfo and getPropertyCount agree on one order from 0 to 9, which pairs each value with
 * its element name. Every field is a String, so no parsing happens beyond taking a SoapPrimitive's
 * text.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PasswordReq implements KvmSerializable
{
public String senderID;
public String type;
public String oldPassword;
public String newPassword;
public String senderPassword;
public String smsCode;
public String countrycode;
public String loginID;
public String loginRefNumber;
public String loginKey;

/**
 * Each block runs on its own, so a missing or wrongly typed property leaves only its own field
 * null and does not stop the later ones from being read.
 */
public PasswordReq(SoapObject inObj) 
{
	// With a null inObj every field stays null, matching the no-argument constructor.
	if(inObj == null)
		return;
	
	// Each name is matched exactly, and a field is set only when inObj.hasProperty reports that name. A
	// value of exact class SoapPrimitive is turned into text, a String is used as is, and anything else is
	// skipped.
	if(inObj.hasProperty("SenderID"))
	{
		Object obj = inObj.getProperty("SenderID");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.senderID = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.senderID = (String)obj;
		}
	}
	if(inObj.hasProperty("Type"))
	{
		Object obj = inObj.getProperty("Type");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.type = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.type = (String)obj;
		}
	}
	if(inObj.hasProperty("OldPassword"))
	{
		Object obj = inObj.getProperty("OldPassword");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.oldPassword = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.oldPassword = (String)obj;
		}
	}
	if(inObj.hasProperty("NewPassword"))
	{
		Object obj = inObj.getProperty("NewPassword");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.newPassword = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.newPassword = (String)obj;
		}
	}
	if(inObj.hasProperty("SenderPassword"))
	{
		Object obj = inObj.getProperty("SenderPassword");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.senderPassword = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.senderPassword = (String)obj;
		}
	}
	if(inObj.hasProperty("SmsCode"))
	{
		Object obj = inObj.getProperty("SmsCode");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.smsCode = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.smsCode = (String)obj;
		}
	}
	// This key is spelled "Countrycode" with a lower-case c, unlike "CurrencyCode" in
	// MyAccountResponse. The same spelling appears at index 6 in getPropertyInfo, and both must
	// change together.
	if(inObj.hasProperty("Countrycode"))
	{
		Object obj = inObj.getProperty("Countrycode");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.countrycode = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.countrycode = (String)obj;
		}
	}
	if(inObj.hasProperty("LoginID"))
	{
		Object obj = inObj.getProperty("LoginID");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.loginID = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.loginID = (String)obj;
		}
	}
	if(inObj.hasProperty("LoginRefNumber"))
	{
		Object obj = inObj.getProperty("LoginRefNumber");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.loginRefNumber = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.loginRefNumber = (String)obj;
		}
	}
	if(inObj.hasProperty("LoginKey"))
	{
		Object obj = inObj.getProperty("LoginKey");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.loginKey = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.loginKey = (String)obj;
		}
	}
}
/**
 * Leaves every field null, so an object built this way gets its values by assigning the public
 * fields directly.
 */
public PasswordReq() {}
/**
 * Indexes follow the order in which the fields are declared. An index outside 0 to 9 returns null
 * rather than throwing.
 */
public Object getProperty(int propertyIndex) 
{
	switch(propertyIndex) {
	case 0: 
		return this.senderID;
	case 1: 
		return this.type;
	case 2: 
		return this.oldPassword;
	case 3: 
		return this.newPassword;
	case 4: 
		return this.senderPassword;
	case 5: 
		return this.smsCode;
	case 6: 
		return this.countrycode;
	case 7: 
		return this.loginID;
	case 8: 
		return this.loginRefNumber;
	case 9: 
		return this.loginKey;
	default: 
		return null;
	}
}
public void setProperty(int propertyIndex, Object value) {}
/**
 * Must match the case count in getProperty and getPropertyInfo, since ksoap2 reads indexes 0
 * through this value minus one.
 */
public int getPropertyCount() { return 10; }
/**
 * All ten entries are described with PropertyInfo.STRING_CLASS. An index outside 0 to 9 leaves info unchanged.
 */
public void getPropertyInfo(int propertyIndex, Hashtable properties,PropertyInfo info) 
{
	// The properties table is not consulted, so info.name and info.type are set from the index
	// alone.
	switch(propertyIndex) 
	{
	case 0: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "SenderID";
		break;
	case 1: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Type";
		break;
	case 2: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "OldPassword";
		break;
	case 3: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "NewPassword";
		break;
	case 4: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "SenderPassword";
		break;
	case 5: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "SmsCode";
		break;
	case 6: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Countrycode";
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
	default:
		break;
	}
}
}
