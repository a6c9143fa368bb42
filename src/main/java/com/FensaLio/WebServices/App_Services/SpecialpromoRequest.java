package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** provides mapping of SpecialpromoRequest
*/
public class SpecialpromoRequest implements KvmSerializable
{
	/** class members declaration
	*/
	public int pMUID;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;
	public String loginVKey;

	/** parameterized constructor
	*/
	public SpecialpromoRequest(SoapObject onjPropertyMap)
	{
		// Without a map, pMUID stays 0 and all four login strings stay null.
		if (onjPropertyMap == null)
			return;
		if (onjPropertyMap.hasProperty("PMUID")){
			Object o = onjPropertyMap.getProperty("PMUID");
			// A SoapPrimitive subclass fails this exact-class test and falls through to the Number
			// check. Text that does not parse as an int, such as "12a" or anything above
			// 2147483647, throws NumberFormatException.
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.pMUID = Integer.parseInt(txt.toString());
			} else if (o != null && o instanceof Number) {
				this.pMUID = (Integer) o;
				}
		}
		// A key that is present but holds null or a non-String value leaves the field unchanged.
		if (onjPropertyMap.hasProperty("LoginID")){
			Object o = onjPropertyMap.getProperty("LoginID");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.loginID = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.loginID = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("LoginRefNumber")){
			Object o = onjPropertyMap.getProperty("LoginRefNumber");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.loginRefNumber = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.loginRefNumber = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("LoginKey")){
			Object o = onjPropertyMap.getProperty("LoginKey");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.loginKey = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.loginKey = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("LoginVKey")){
			Object o = onjPropertyMap.getProperty("LoginVKey");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.loginVKey = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.loginVKey = ((String) o);
				}
		}
	}
	/** default constructor
	*/
	public SpecialpromoRequest()
	{
	}

	/** Returns the value of the property at the given index, or null for an unknown index
	*/
	@Override
	public Object getProperty(int index){
		// This order is the property order. It must match getPropertyInfo and the count of 5.
		switch(index){
			case 0 :
				return this.pMUID;
			case 1 :
				return this.loginID;
			case 2 :
				return this.loginRefNumber;
			case 3 :
				return this.loginKey;
			case 4 :
				return this.loginVKey;
		}
		return null;
	}

	/** returns the total count
	*/
	@Override
	public int getPropertyCount() {
		return 5;
	}

	/** Fills in the type and name of the property at the given index
	*/
	@Override
	public void getPropertyInfo(int index, Hashtable namespace, PropertyInfo info) {
		// An index outside 0 to 4 leaves info exactly as it was passed in.
		switch(index){
			case 0 :
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "PMUID";
				break;
			case 1 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginID";
				break;
			case 2 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginRefNumber";
				break;
			case 3 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginKey";
				break;
			case 4 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginVKey";
				break;
		}
	}

	/** setting properties is not supported; does nothing
	*/
	@Override
	public void setProperty(int index, Object value){
	}

}
