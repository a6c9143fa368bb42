/*
 * Holds five text values taken from a ksoap2 SoapObject and hands them back to ksoap2 through
 * KvmSerializable. The constructor looks up each property by its exact name and stores its text.
 * getProperty, getPropertyInfo and getPropertyCount use one shared order from 0 to 4, so each
 * value is matched with its element name.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UpdateUserEmailIDRequest implements KvmSerializable
{
public String email;
public String pMUID;
public String loginID;
public String loginRefNumber;
public String loginKey;

public UpdateUserEmailIDRequest(SoapObject inObj) 
{
	// A null inObj leaves all five fields null, the same state the no-argument constructor gives.
	if(inObj == null)
		return;
	
	if(inObj.hasProperty("Email"))
	{
		Object obj = inObj.getProperty("Email");
		// Only a value of exact class SoapPrimitive is converted. A String is taken as is, and any other
		// value leaves the field null.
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
public UpdateUserEmailIDRequest() {}
/**
 * The index order must match getPropertyInfo. For example, index 0 returns email and is named
 * "Email", and index 4 returns loginKey and is named "LoginKey". Any other index returns null.
 */
public Object getProperty(int propertyIndex) 
{
	switch(propertyIndex) {
	case 0: 
		return this.email;
	case 1: 
		return this.pMUID;
	case 2: 
		return this.loginID;
	case 3: 
		return this.loginRefNumber;
	case 4: 
		return this.loginKey;
	default: 
		return null;
	}
}
public void setProperty(int propertyIndex, Object value) {}
/**
 * Raising this count without adding matching cases would make ksoap2 ask for an index that
 * getPropertyInfo leaves unnamed and getProperty answers with null.
 */
public int getPropertyCount() { return 5; }
public void getPropertyInfo(int propertyIndex, Hashtable properties,PropertyInfo info) 
{
	switch(propertyIndex) 
	{
	case 0: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Email";
		break;
	case 1: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PMUID";
		break;
	case 2: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LoginID";
		break;
	case 3: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LoginRefNumber";
		break;
	case 4: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LoginKey";
		break;
	default:
		break;
	}
}
}
