/*
 * Holds an auto-recharge toggle request: a PMUID, an IsAutoRecharge flag and seven login fields,
 * mapped to and from ksoap2 SOAP properties. The SoapObject constructor reads each property by
 * name, and the KvmSerializable methods expose the same nine values by index 0 to 8 for writing.
 * Unlike the other fields, the flag is a primitive boolean, so it is converted on reading and
 * boxed on writing.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AutoRechargeRequest implements KvmSerializable {
	public String pMUID;

	/**
	 * Defaults to false, so a request built with the empty constructor, or from a map without
	 * IsAutoRecharge, sends false unless it is set.
	 */
	public boolean isAutoRecharge;

	public String loginID;

	public String type;

	public String loginRefNumber;

	public String loginKey;

	public String username;

	public String password;

	public String token;

	public AutoRechargeRequest(SoapObject _map) {
		if (_map == null)
			return;
		if (_map.hasProperty("PMUID")) {
			Object o = _map.getProperty("PMUID");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				pMUID = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				pMUID = (String) o;
		}
		// A missing or null value, or one that is neither a SoapPrimitive nor a Boolean, leaves
		// the flag at false.
		if (_map.hasProperty("IsAutoRecharge")) {
			Object o = _map.getProperty("IsAutoRecharge");
			// A SoapPrimitive's text goes through Boolean.parseBoolean, which gives true only for
			// "true" in any letter case: TRUE gives true, while 1 or yes give false.
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				isAutoRecharge = Boolean.parseBoolean(((SoapPrimitive) o).toString());
			else if (o != null && o instanceof Boolean)
				isAutoRecharge = (Boolean) o;
		}
		if (_map.hasProperty("LoginID")) {
			Object o = _map.getProperty("LoginID");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				loginID = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				loginID = (String) o;
		}
		if (_map.hasProperty("Type")) {
			Object o = _map.getProperty("Type");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				type = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				type = (String) o;
		}
		if (_map.hasProperty("LoginRefNumber")) {
			Object o = _map.getProperty("LoginRefNumber");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				loginRefNumber = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				loginRefNumber = (String) o;
		}
		if (_map.hasProperty("LoginKey")) {
			Object o = _map.getProperty("LoginKey");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				loginKey = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				loginKey = (String) o;
		}
		if (_map.hasProperty("username")) {
			Object o = _map.getProperty("username");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				username = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				username = (String) o;
		}
		if (_map.hasProperty("password")) {
			Object o = _map.getProperty("password");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				password = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				password = (String) o;
		}
		if (_map.hasProperty("Token")) {
			Object o = _map.getProperty("Token");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				token = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				token = (String) o;
		}
	}

	/**
	 * Leaves every string null and the flag false; callers set the public fields before sending.
	 */
	public AutoRechargeRequest() {
	}

	@Override
	public int getPropertyCount() {
		// Nine properties, matching cases 0 to 8 in getProperty and getPropertyInfo.
		return 9;
	}

	@Override
	public Object getProperty(int i) {
		switch (i) {
		case 0:
			return pMUID;
		case 1:
			// The boolean is autoboxed to a Boolean here, which matches the BOOLEAN_CLASS type
			// declared for index 1.
			return isAutoRecharge;
		case 2:
			return loginID;
		case 3:
			return type;
		case 4:
			return loginRefNumber;
		case 5:
			return loginKey;
		case 6:
			return username;
		case 7:
			return password;
		case 8:
			return token;
		}

		// Indexes outside 0 to 8 give null.
		return null;
	}

	@Override
	public void setProperty(int i, Object val) {
		switch (i) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			break;
		case 5:
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
	}

	@Override
	public void getPropertyInfo(int i, Hashtable h, PropertyInfo info) {
		// Names match the constructor's keys case for case, so each written property lines up with
		// the field the constructor fills from it.
		switch (i) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PMUID";
			break;
		case 1:
			// Index 1 is the only non-string property, so ksoap2 writes it as a boolean value
			// rather than text.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsAutoRecharge";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginID";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Type";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginRefNumber";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginKey";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "username";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "password";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Token";
			break;
		}
	}
}
