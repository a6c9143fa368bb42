package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import s8.e_2;
import s8.g_2;
import s8.h_2;
import s8.i_2;

/**
 * Holds five fields, from index 0 for Email to 4 for LoginKey. That order, the count of 5, and the
 * names used in the constructor and in getPropertyInfo must all match.
 */
public class UpdateUserEmailIDRequest implements e_2
{
public String email;
public String pMUID;
public String loginID;
public String loginRefNumber;
public String loginKey;

public UpdateUserEmailIDRequest(h_2 inObj) 
{
	// A null source leaves all five fields null.
	if(inObj == null)
		return;
	
	if(inObj.f("Email"))
	{
		Object obj = inObj.e("Email");
		// Only a value of exact class i_2 is converted. A String is taken as is, and any other
		// value leaves the field null.
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.email = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.email = (String)obj;
		}
	}
	if(inObj.f("PMUID"))
	{
		Object obj = inObj.e("PMUID");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.pMUID = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.pMUID = (String)obj;
		}
	}
	if(inObj.f("LoginID"))
	{
		Object obj = inObj.e("LoginID");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.loginID = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.loginID = (String)obj;
		}
	}
	if(inObj.f("LoginRefNumber"))
	{
		Object obj = inObj.e("LoginRefNumber");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.loginRefNumber = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.loginRefNumber = (String)obj;
		}
	}
	if(inObj.f("LoginKey"))
	{
		Object obj = inObj.e("LoginKey");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.loginKey = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.loginKey = (String)obj;
		}
	}
}
public UpdateUserEmailIDRequest() {}
/**
 * Any index outside 0 to 4 returns null.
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
/**
 * Writes by index have no effect.
 */
public void setProperty(int propertyIndex, Object value) {}
public int getPropertyCount() { return 5; }
public void getPropertyInfo(int propertyIndex, Hashtable properties,g_2 info) 
{
	switch(propertyIndex) 
	{
	case 0: 
		info.e = g_2.i;
		info.a = "Email";
		break;
	case 1: 
		info.e = g_2.i;
		info.a = "PMUID";
		break;
	case 2: 
		info.e = g_2.i;
		info.a = "LoginID";
		break;
	case 3: 
		info.e = g_2.i;
		info.a = "LoginRefNumber";
		break;
	case 4: 
		info.e = g_2.i;
		info.a = "LoginKey";
		break;
	default:
		break;
	}
}
}
