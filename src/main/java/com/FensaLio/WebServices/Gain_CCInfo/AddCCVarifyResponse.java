/*
 * Carries the three string fields of a card-verification reply, PMUID, CCID and Response, filled
 * from a ksoap2 SoapObject and exposed by index for serialization. Indexes 0 to 2 map to the same
 * fields in getProperty and getPropertyInfo, and getPropertyCount returns 3 to match.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AddCCVarifyResponse implements KvmSerializable {
	public String pMUID;

	public String cCID;

	public String response;

	/**
	 * A null map leaves all three fields null; otherwise each field is set only from a
	 * SoapPrimitive's text or a String value under its exact name.
	 */
	public AddCCVarifyResponse(SoapObject _map) {
		if (_map == null)
			return;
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
		if (_map.hasProperty("Response")) {
			Object o = _map.getProperty("Response");
			if (o != null && o.getClass().equals(SoapPrimitive.class))
				response = ((SoapPrimitive) o).toString();
			else if (o != null && o instanceof String)
				response = (String) o;
		}
	}

	public AddCCVarifyResponse() {
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public Object getProperty(int i) {
		switch (i) {
		case 0:
			return pMUID;
		case 1:
			return cCID;
		case 2:
			return response;
		}

		// Any index other than 0, 1 or 2 returns null.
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
		}
	}

	@Override
	public void getPropertyInfo(int i, Hashtable h, PropertyInfo info) {
		// An index outside 0 to 2 leaves info as passed in.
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
			info.name = "Response";
			break;
		}
	}
}
