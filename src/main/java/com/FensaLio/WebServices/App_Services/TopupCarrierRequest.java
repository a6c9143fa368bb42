/*
 * Copies five named string values from a SOAP object into public fields and exposes them to ksoap2
 * by position 0 to 4 through the KvmSerializable methods. Each value is taken from SoapPrimitive
 * text or from a plain String, and nothing is parsed or validated. getProperty, getPropertyInfo
 * and getPropertyCount must list the same five names in the same order. setProperty ignores
 * writes, so an instance is filled only by the SoapObject constructor or by direct assignment.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** provides mapping of TopupCarrierRequest
*/
public class TopupCarrierRequest implements KvmSerializable
{
	/** class members declaration
	*/
	public String countryCode;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;
	public String loginVKey;

	/** parameterized constructor
	*/
	public TopupCarrierRequest(SoapObject onjPropertyMap)
	{
		// With a null map all five fields stay null.
		if (onjPropertyMap == null)
			return;
		if (onjPropertyMap.hasProperty("CountryCode")){
			Object o = onjPropertyMap.getProperty("CountryCode");
			// The exact-class test means a SoapPrimitive subclass is ignored here, because it is not a
			// String either.
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				// The text is stored without trimming, so " US " keeps its spaces.
				this.countryCode = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.countryCode = ((String) o);
				}
		}
		// A property absent from the map, or present with a null value, is skipped and its field
		// stays null.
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
	public TopupCarrierRequest()
	{
	}

	/** Returns the value of the property at the given index, or null for an unknown index
	*/
	@Override
	public Object getProperty(int index){
		// Unlike TopupBillerRequest, index 0 here is a string, so no value comes back boxed.
		switch(index){
			case 0 :
				return this.countryCode;
			case 1 :
				return this.loginID;
			case 2 :
				return this.loginRefNumber;
			case 3 :
				return this.loginKey;
			case 4 :
				return this.loginVKey;
		}
		// Indices above 4 or below 0 return null.
		return null;
	}

	/** returns the total count
	*/
	@Override
	public int getPropertyCount() {
		// Must stay equal to the five cases in getProperty and getPropertyInfo.
		return 5;
	}

	/** Fills in the type and name of the property at the given index
	*/
	@Override
	public void getPropertyInfo(int index, Hashtable namespace, PropertyInfo info) {
		// Every index is typed as a string, and an index with no case leaves info unchanged.
		switch(index){
			case 0 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CountryCode";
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
