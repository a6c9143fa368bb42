/*
 * Copies six named values from a SOAP object into public fields: an int from PMUID and five
 * strings. The KvmSerializable methods hand them back to ksoap2 by position 0 to 5. The order in
 * getProperty and the names and types in getPropertyInfo must agree with each other and with
 * getPropertyCount. setProperty ignores its arguments, so fields are set only by the SoapObject
 * constructor or by direct assignment.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** provides mapping of TopupBillerRequest
*/
public class TopupBillerRequest implements KvmSerializable
{
	/** class members declaration
	*/
	public int PMUID;
	public String topupCarrierid;
	public String topupCountryid;
	public String loginID;
	public String loginRefNumber;
	public String loginKey;

	/** parameterized constructor
	*/
	public TopupBillerRequest(SoapObject onjPropertyMap)
	{
		// A null map leaves PMUID at 0 and every string null.
		if (onjPropertyMap == null)
			return;
		// The property names checked here are the same strings getPropertyInfo reports, so
		// renaming one means changing both.
		if (onjPropertyMap.hasProperty("PMUID")){
			Object o = onjPropertyMap.getProperty("PMUID");
			// Exact-class test: a SoapPrimitive subclass goes to the Number branch instead. Text that
			// is not a decimal int throws NumberFormatException.
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.PMUID = Integer.parseInt(txt.toString());
			} else if (o != null && o instanceof Number) {
				this.PMUID = (Integer) o;
				}
		}
		// A property that is absent, null, or neither a SoapPrimitive nor a String leaves the
		// field null.
		if (onjPropertyMap.hasProperty("TopupCarrierid")){
			Object o = onjPropertyMap.getProperty("TopupCarrierid");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				// The text is stored as it is, with no trimming or validation.
				this.topupCarrierid = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.topupCarrierid = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("TopupCountryid")){
			Object o = onjPropertyMap.getProperty("TopupCountryid");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.topupCountryid = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.topupCountryid = ((String) o);
				}
		}
		// Each remaining string property follows the same two-branch pattern, and a property
		// missing from the map is skipped without any report.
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
	}
	/** default constructor
	*/
	public TopupBillerRequest()
	{
	}

	/** Returns the value of the property at the given index, or null for an unknown index
	*/
	@Override
	public Object getProperty(int index){
		// The int field comes back boxed as an Integer.
		switch(index){
			case 0 :
				return this.PMUID;
			case 1 :
				return this.topupCarrierid;
			case 2 :
				return this.topupCountryid;
			case 3 :
				return this.loginID;
			case 4 :
				return this.loginRefNumber;
			case 5 :
				return this.loginKey;
		}
		// Indices past 5 or below 0 return null.
		return null;
	}

	/** returns the total count
	*/
	@Override
	public int getPropertyCount() {
		// Must stay equal to the six cases handled by getProperty and getPropertyInfo.
		return 6;
	}

	/** Fills in the type and name of the property at the given index
	*/
	@Override
	public void getPropertyInfo(int index, Hashtable namespace, PropertyInfo info) {
		// The names set here are the element names used when the object is written out; an index
		// with no case leaves info as it was.
		switch(index){
			case 0 :
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "PMUID";
				break;
			case 1 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TopupCarrierid";
				break;
			case 2 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TopupCountryid";
				break;
			case 3 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginID";
				break;
			case 4 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginRefNumber";
				break;
			case 5 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LoginKey";
				break;
		}
	}

	/** setting properties is not supported; does nothing
	*/
	@Override
	public void setProperty(int index, Object value){
	}

}
