/*
 * Wraps two text values, Success and Response, read from a ksoap2 SoapObject and exposed again by
 * index through KvmSerializable, with index 0 for success and index 1 for response.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UpdateUserProfileResponse implements KvmSerializable
{
public String success;
public String response;

public UpdateUserProfileResponse(SoapObject inObj) 
{
	// A null inObj leaves both fields null.
	if(inObj == null)
		return;
	
	if(inObj.hasProperty("Success"))
	{
		Object obj = inObj.getProperty("Success");
		// The success value stays text and is not parsed into a boolean, so callers must compare
		// the string themselves.
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.success = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.success = (String)obj;
		}
	}
	if(inObj.hasProperty("Response"))
	{
		Object obj = inObj.getProperty("Response");
		if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			this.response = ((SoapPrimitive)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.response = (String)obj;
		}
	}
}
public UpdateUserProfileResponse() {}
public Object getProperty(int propertyIndex) 
{
	switch(propertyIndex) {
	case 0: 
		return this.success;
	case 1: 
		return this.response;
	default: 
		return null;
	}
}
public void setProperty(int propertyIndex, Object value) {}
/**
 * Matches the two cases in getProperty and getPropertyInfo.
 */
public int getPropertyCount() { return 2; }
public void getPropertyInfo(int propertyIndex, Hashtable properties,PropertyInfo info) 
{
	switch(propertyIndex) 
	{
	case 0: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Success";
		break;
	case 1: 
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Response";
		break;
	default:
		break;
	}
}
}
