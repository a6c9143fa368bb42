/*
 * Holds the ten string fields of a card-verification request and lets ksoap2 read and write them
 * as a SOAP object. The SoapObject constructor copies each known property into its field by name,
 * and the empty constructor leaves all fields null for the caller to fill. When serializing,
 * ksoap2 asks getPropertyCount how many properties there are, then calls getPropertyInfo and
 * getProperty with the same index. So the three methods must agree on the index order 0 to 9.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AddCCVarifyClass implements KvmSerializable {
	public String pMUID;

	public String cCID;

	public String iphone;

	public String loginID;

	public String type;

	public String loginRefNumber;

	public String loginKey;

	public String username;

	public String password;

	public String token;

	/**
	 * Each property is copied only if it is present and is either a SoapPrimitive, whose toString
	 * gives its text, or a plain String; a missing, null or nested-object value leaves that field
	 * null.
	 */
	public AddCCVarifyClass(SoapObject _map) {
		if (_map == null)
			return;
		// Property names are matched exactly as written, so keys such as PMUID and username keep
		// their own case.
		if (_map.hasProperty("PMUID")) {
			Object o = _map.getProperty("PMUID");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				pMUID = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				pMUID = (String) o;
		}
		if (_map.hasProperty("CCID")) {
			Object o = _map.getProperty("CCID");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				cCID = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				cCID = (String) o;
		}
		if (_map.hasProperty("iphone")) {
			Object o = _map.getProperty("iphone");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				iphone = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				iphone = (String) o;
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

	public AddCCVarifyClass() {
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo; raising it without
		// adding cases would make index 10 return null with no name assigned.
		return 10;
	}

	@Override
	public Object getProperty(int i) {
		// Index order is the order the fields are written: for example index 3 returns loginID,
		// and getPropertyInfo(3) names it LoginID.
		switch (i) {
		case 0:
			return pMUID;
		case 1:
			return cCID;
		case 2:
			return iphone;
		case 3:
			return loginID;
		case 4:
			return type;
		case 5:
			return loginRefNumber;
		case 6:
			return loginKey;
		case 7:
			return username;
		case 8:
			return password;
		case 9:
			return token;
		}

		// Indexes outside 0 to 9 yield null.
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
		case 9:
			break;
		}
	}

	@Override
	public void getPropertyInfo(int i, Hashtable h, PropertyInfo info) {
		// Every field is declared as a string, and each index uses the same property name the
		// constructor reads for that field.
		switch (i) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PMUID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CCID";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "iphone";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginID";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Type";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginRefNumber";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginKey";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "username";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "password";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Token";
			break;
		}
	}
}
