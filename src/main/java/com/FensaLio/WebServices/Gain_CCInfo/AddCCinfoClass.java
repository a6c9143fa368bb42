/*
 * Holds the twenty-one string fields of a request that adds card details, the card holder's
 * address, auto-recharge settings and login credentials, and maps them to and from ksoap2 SOAP
 * properties. The SoapObject constructor reads each field by its wire name, and the no-argument
 * constructor leaves every field null for callers to set directly. During serialization ksoap2
 * reads getPropertyCount, then for each index calls getPropertyInfo for the name and type and
 * getProperty for the value. So index order defines the element order, and all three methods must
 * stay in step whenever a field is added, removed or reordered.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AddCCinfoClass implements KvmSerializable {
	/**
	 * Fields are public and are filled either by the SoapObject constructor or directly by callers
	 * before sending.
	 */
	public String senderPhoneNumber;

	public String fnameCard;

	public String lNameCard;

	public String cardAddress;

	public String city;

	public String state;

	public String country;

	public String cardZip;

	public String cCNumber;

	public String expdate;

	public String cSC;

	public String autoRec_status;

	public String autoRec_amount;

	public String iphone;

	/**
	 * These login fields share their names and wire keys with AddCCVarifyClass and
	 * AutoRechargeRequest.
	 */
	public String loginID;

	public String type;

	public String loginRefNumber;

	public String loginKey;

	public String username;

	public String password;

	public String token;

	/**
	 * Returns at once on a null map, leaving every field null; a partial map fills only the fields
	 * whose properties it has.
	 */
	public AddCCinfoClass(SoapObject _map) {
		if (_map == null)
			return;
		// Each block follows one pattern: a SoapPrimitive becomes its text through toString and a
		// String is taken as is. Any other value, such as a nested SoapObject or null, is ignored
		// and leaves the field unchanged.
		if (_map.hasProperty("SenderPhoneNumber")) {
			Object o = _map.getProperty("SenderPhoneNumber");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				senderPhoneNumber = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				senderPhoneNumber = (String) o;
		}
		if (_map.hasProperty("FnameCard")) {
			Object o = _map.getProperty("FnameCard");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				fnameCard = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				fnameCard = (String) o;
		}
		if (_map.hasProperty("LNameCard")) {
			Object o = _map.getProperty("LNameCard");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				lNameCard = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				lNameCard = (String) o;
		}
		if (_map.hasProperty("CardAddress")) {
			Object o = _map.getProperty("CardAddress");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				cardAddress = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				cardAddress = (String) o;
		}
		if (_map.hasProperty("City")) {
			Object o = _map.getProperty("City");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				city = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				city = (String) o;
		}
		if (_map.hasProperty("State")) {
			Object o = _map.getProperty("State");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				state = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				state = (String) o;
		}
		if (_map.hasProperty("Country")) {
			Object o = _map.getProperty("Country");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				country = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				country = (String) o;
		}
		if (_map.hasProperty("CardZip")) {
			Object o = _map.getProperty("CardZip");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				cardZip = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				cardZip = (String) o;
		}
		// CCNumber, Expdate and CSC are kept as text exactly as received, with no parsing, so
		// leading zeros or separators survive.
		if (_map.hasProperty("CCNumber")) {
			Object o = _map.getProperty("CCNumber");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				cCNumber = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				cCNumber = (String) o;
		}
		if (_map.hasProperty("Expdate")) {
			Object o = _map.getProperty("Expdate");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				expdate = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				expdate = (String) o;
		}
		if (_map.hasProperty("CSC")) {
			Object o = _map.getProperty("CSC");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				cSC = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				cSC = (String) o;
		}
		// AutoRec_status and AutoRec_amount are stored as strings rather than as a boolean and a
		// number, so callers get the raw text.
		if (_map.hasProperty("AutoRec_status")) {
			Object o = _map.getProperty("AutoRec_status");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				autoRec_status = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				autoRec_status = (String) o;
		}
		if (_map.hasProperty("AutoRec_amount")) {
			Object o = _map.getProperty("AutoRec_amount");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				autoRec_amount = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				autoRec_amount = (String) o;
		}
		// From here on the keys repeat those of AddCCVarifyClass; iphone, username and password
		// are lower-case on the wire and are matched in that case.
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

	/**
	 * Leaves all twenty-one fields null; callers assign the public fields before handing the
	 * object to ksoap2.
	 */
	public AddCCinfoClass() {
	}

	@Override
	public int getPropertyCount() {
		// Equals the highest index, 20, plus one; getProperty and getPropertyInfo both handle
		// cases 0 to 20.
		return 21;
	}

	@Override
	public Object getProperty(int i) {
		// Worked example: index 8 returns cCNumber, and getPropertyInfo(8) gives the name
		// CCNumber, so the card number is the ninth element written.
		switch (i) {
		case 0:
			return senderPhoneNumber;
		case 1:
			return fnameCard;
		case 2:
			return lNameCard;
		case 3:
			return cardAddress;
		case 4:
			return city;
		case 5:
			return state;
		case 6:
			return country;
		case 7:
			return cardZip;
		case 8:
			return cCNumber;
		case 9:
			return expdate;
		case 10:
			return cSC;
		case 11:
			return autoRec_status;
		case 12:
			return autoRec_amount;
		case 13:
			// From index 13 onward the login fields are returned, in the same order as the
			// constructor reads them.
			return iphone;
		case 14:
			return loginID;
		case 15:
			return type;
		case 16:
			return loginRefNumber;
		case 17:
			return loginKey;
		case 18:
			return username;
		case 19:
			return password;
		case 20:
			return token;
		}

		// An index past 20 or below 0 falls through to null, so callers must stay within
		// getPropertyCount.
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
		case 10:
			break;
		case 11:
			break;
		case 12:
			break;
		case 13:
			break;
		case 14:
			break;
		case 15:
			break;
		case 16:
			break;
		case 17:
			break;
		case 18:
			break;
		case 19:
			break;
		case 20:
			break;
		}
	}

	@Override
	public void getPropertyInfo(int i, Hashtable h, PropertyInfo info) {
		// Every index declares a string type, so even AutoRec_status and AutoRec_amount are
		// written as text.
		switch (i) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			// Each name here must match the key the constructor reads for the same field, or a
			// value written out would not be read back into the right field.
			info.name = "SenderPhoneNumber";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FnameCard";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LNameCard";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CardAddress";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "State";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Country";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CardZip";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CCNumber";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Expdate";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CSC";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AutoRec_status";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AutoRec_amount";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "iphone";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginID";
			break;
		case 15:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Type";
			break;
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginRefNumber";
			break;
		case 17:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginKey";
			break;
		case 18:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "username";
			break;
		case 19:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "password";
			break;
		// Index 20 is the last; an index outside 0 to 20 leaves info untouched.
		case 20:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Token";
			break;
		}
	}
}
