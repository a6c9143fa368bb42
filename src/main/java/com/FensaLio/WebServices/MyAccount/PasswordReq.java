package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import s8.e_2;
import s8.g_2;
import s8.h_2;
import s8.i_2;

/**
 * Carries the password-change and login fields, readable by index in a fixed order from 0 for
 * SenderID to 9 for LoginKey. getProperty, getPropertyInfo and getPropertyCount must list the same
 * ten entries in the same order.
 */
public class PasswordReq implements e_2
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

public PasswordReq(h_2 inObj) 
{
	// With a null source every field stays null.
	if(inObj == null)
		return;
	
	// Each name is matched exactly, and a field is set only when inObj.f reports that name. A
	// value of exact class i_2 is turned into text, a String is used as is, and anything else is
	// skipped.
	if(inObj.f("SenderID"))
	{
		Object obj = inObj.e("SenderID");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.senderID = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.senderID = (String)obj;
		}
	}
	if(inObj.f("Type"))
	{
		Object obj = inObj.e("Type");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.type = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.type = (String)obj;
		}
	}
	if(inObj.f("OldPassword"))
	{
		Object obj = inObj.e("OldPassword");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.oldPassword = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.oldPassword = (String)obj;
		}
	}
	if(inObj.f("NewPassword"))
	{
		Object obj = inObj.e("NewPassword");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.newPassword = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.newPassword = (String)obj;
		}
	}
	if(inObj.f("SenderPassword"))
	{
		Object obj = inObj.e("SenderPassword");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.senderPassword = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.senderPassword = (String)obj;
		}
	}
	if(inObj.f("SmsCode"))
	{
		Object obj = inObj.e("SmsCode");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.smsCode = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.smsCode = (String)obj;
		}
	}
	if(inObj.f("Countrycode"))
	{
		Object obj = inObj.e("Countrycode");
		if(obj != null && obj.getClass().equals(i_2.class)) {
			this.countrycode = ((i_2)obj).toString();
		} else if (obj != null && obj instanceof String) {
			this.countrycode = (String)obj;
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
public PasswordReq() {}
/**
 * An index outside 0 to 9 returns null.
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
/**
 * Writes by index are dropped. Fields change only through the constructor or by direct assignment.
 */
public void setProperty(int propertyIndex, Object value) {}
public int getPropertyCount() { return 10; }
/**
 * All ten entries are described with g_2.i. An index outside 0 to 9 leaves info unchanged.
 */
public void getPropertyInfo(int propertyIndex, Hashtable properties,g_2 info) 
{
	switch(propertyIndex) 
	{
	case 0: 
		info.e = g_2.i;
		info.a = "SenderID";
		break;
	case 1: 
		info.e = g_2.i;
		info.a = "Type";
		break;
	case 2: 
		info.e = g_2.i;
		info.a = "OldPassword";
		break;
	case 3: 
		info.e = g_2.i;
		info.a = "NewPassword";
		break;
	case 4: 
		info.e = g_2.i;
		info.a = "SenderPassword";
		break;
	case 5: 
		info.e = g_2.i;
		info.a = "SmsCode";
		break;
	case 6: 
		info.e = g_2.i;
		info.a = "Countrycode";
		break;
	case 7: 
		info.e = g_2.i;
		info.a = "LoginID";
		break;
	case 8: 
		info.e = g_2.i;
		info.a = "LoginRefNumber";
		break;
	case 9: 
		info.e = g_2.i;
		info.a = "LoginKey";
		break;
	default:
		break;
	}
}
}
