package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import s8.e_2;
import s8.g_2;
import s8.h_2;
import s8.i_2;

/**
 * Holds two text fields, with Success at index 0 and Response at index 1. Success is kept as text
 * and is not parsed to a boolean.
 */
public class UpdateUserProfileResponse implements e_2
{
public String success;
public String response;

public UpdateUserProfileResponse(h_2 inObj) 
{
	// A null source leaves both fields null.
	if(inObj == null)
		return;
	
	if(inObj.f("Success"))
	{
		Object obj = inObj.e("Success");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.success = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.success = (String)obj;
		}
	}
	if(inObj.f("Response"))
	{
		Object obj = inObj.e("Response");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.response = ((i_2)obj).toString();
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
/**
 * Writes by index are dropped.
 */
public void setProperty(int propertyIndex, Object value) {}
public int getPropertyCount() { return 2; }
public void getPropertyInfo(int propertyIndex, Hashtable properties,g_2 info) 
{
	switch(propertyIndex) 
	{
	case 0: 
		info.e = g_2.i;
		info.a = "Success";
		break;
	case 1: 
		info.e = g_2.i;
		info.a = "Response";
		break;
	default:
		break;
	}
}
}
