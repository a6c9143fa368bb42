/*
 * Holds seven text values read from a ksoap2 SoapObject and exposes them to ksoap2 by index
 * through KvmSerializable. The constructor fills each public field from the property of the same
 * spelling. getProperty, getPropertyInfo and getPropertyCount keep one order from 0 to 6, so the
 * value at an index and the element name given for it refer to the same field.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UpdateUserProfileRequest implements KvmSerializable
{
public String fname;
public String lname;
public String email;
public String phoneID;
public String loginID;
public String loginRefNumber;
public String loginKey;

/**
 * Reads up to seven properties. Each lookup stands alone, so the presence or absence of one never
 * affects another field.
 */
public UpdateUserProfileRequest(SoapObject inObj) 
{
	// A null inObj leaves all seven fields null, the same as the no-argument constructor.
	if(inObj == null)
		return;
	
	// Names are matched case-sensitively. A field is set only when inObj.hasProperty reports its name and
	// the value is either of exact class SoapPrimitive or a String.
	if(inObj.hasProperty("Fname"))
	{
		Object obj = inObj.getProperty("Fname");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.fname = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.fname = (String)obj;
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
	if(inObj.hasProperty("Email"))
	{
		Object obj = inObj.getProperty("Email");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.email = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.email = (String)obj;
		}
	}
	if(inObj.hasProperty("PhoneID"))
	{
		Object obj = inObj.getProperty("PhoneID");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.phoneID = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.phoneID = (String)obj;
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
 * Leaves every field null. The values then come only from assigning the public fields.
 */
public UpdateUserProfileRequest() {}
/**
 * Index 3 returns phoneID, which sits between email and loginID. Inserting a field anywhere means
 * renumbering the later cases here and in getPropertyInfo alike. An index outside 0 to 6 returns
 * null.
 */
public Object getProperty(int propertyIndex) 
{
	switch(propertyIndex) {
	case 0: 
		return this.fname;
	case 1: 
		return this.lname;
	case 2: 
		return this.email;
	case 3: 
		return this.phoneID;
	case 4: 
		return this.loginID;
	case 5: 
		return this.loginRefNumber;
	case 6: 
		return this.loginKey;
	default: 
		return null;
	}
}
public void setProperty(int propertyIndex, Object value) {}
/**
 * Must stay equal to the number of cases in getProperty and getPropertyInfo, because ksoap2 walks
 * indexes 0 through this value minus one.
 */
public int getPropertyCount() { return 7; }
/**
 * All entries use PropertyInfo.STRING_CLASS. An index outside 0 to 6 leaves info untouched.
 */
public void getPropertyInfo(int propertyIndex, Hashtable properties,PropertyInfo info) 
{
	switch(propertyIndex) 
	{
	case 0: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Fname";
		break;
	case 1: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Lname";
		break;
	case 2: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Email";
		break;
	case 3: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PhoneID";
		break;
	case 4: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LoginID";
		break;
	case 5: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LoginRefNumber";
		break;
	case 6: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LoginKey";
		break;
	default:
		break;
	}
}
}
