/*
 * Builds a response holder from a SOAP object. The nested Billers object is passed to
 * VectorBillers, nine string properties are copied as text, and two flags are parsed from text or
 * taken from Boolean values. The KvmSerializable methods expose all thirteen fields to ksoap2 by
 * position 0 to 12, with Billers first and typed as a vector. getProperty, getPropertyInfo and
 * getPropertyCount must keep the same order and count. setProperty does nothing, so an instance is
 * populated only by the SoapObject constructor or by direct field writes.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** provides mapping of TopupBillerResp
*/
public class TopupBillerResp implements KvmSerializable
{
	/** class members declaration
	*/
	public VectorBillers billers;
	public String topupCountryId;
	public String topupCountryName;
	public String topupCarrierID;
	public String topupCarrierName;
	public String receiverCurrency;
	public String rechargeCurrency;
	public String storeCurrency;
	/**
	 * Kept as text; nothing in this class converts it to a number.
	 */
	public String storeRate;
	public String billername;
	/**
	 * Issuccess and IssuccessSpecified are read and exposed as two separate flags, and nothing
	 * here makes one depend on the other.
	 */
	public boolean issuccess;
	public boolean issuccessSpecified;
	public String response;

	/** parameterized constructor
	*/
	public TopupBillerResp(SoapObject onjPropertyMap)
	{
		// For a null map, billers and every string stay null and both flags stay false.
		if (onjPropertyMap == null)
			return;
		// Billers is the only nested property. Its value is cast straight to SoapObject with no
		// SoapPrimitive or null test and handed to VectorBillers. A value of any other type throws
		// ClassCastException.
		if (onjPropertyMap.hasProperty("Billers")){
			SoapObject _propertyMapForComplexType = (SoapObject) onjPropertyMap.getProperty("Billers");
			// The nested SoapObject is passed whole to the VectorBillers constructor; if Billers
			// is absent, billers stays null.
			this.billers = new VectorBillers(_propertyMapForComplexType);
		}
		if (onjPropertyMap.hasProperty("TopupCountryId")){
			Object o = onjPropertyMap.getProperty("TopupCountryId");
			// Strings are taken from SoapPrimitive text or from a plain String; a null value or a
			// value of any other type leaves the field null.
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.topupCountryId = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.topupCountryId = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("TopupCountryName")){
			Object o = onjPropertyMap.getProperty("TopupCountryName");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.topupCountryName = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.topupCountryName = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("TopupCarrierID")){
			Object o = onjPropertyMap.getProperty("TopupCarrierID");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.topupCarrierID = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.topupCarrierID = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("TopupCarrierName")){
			Object o = onjPropertyMap.getProperty("TopupCarrierName");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.topupCarrierName = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.topupCarrierName = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("ReceiverCurrency")){
			Object o = onjPropertyMap.getProperty("ReceiverCurrency");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.receiverCurrency = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.receiverCurrency = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("RechargeCurrency")){
			Object o = onjPropertyMap.getProperty("RechargeCurrency");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.rechargeCurrency = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.rechargeCurrency = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("StoreCurrency")){
			Object o = onjPropertyMap.getProperty("StoreCurrency");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.storeCurrency = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.storeCurrency = ((String) o);
				}
		}
		// StoreRate is copied exactly as sent, so "1.25" stays the string "1.25".
		if (onjPropertyMap.hasProperty("StoreRate")){
			Object o = onjPropertyMap.getProperty("StoreRate");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.storeRate = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.storeRate = ((String) o);
				}
		}
		// The name Billername must be spelled the same here and in getPropertyInfo for reading and
		// writing to agree.
		if (onjPropertyMap.hasProperty("Billername")){
			Object o = onjPropertyMap.getProperty("Billername");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.billername = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.billername = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("Issuccess")){
			Object o = onjPropertyMap.getProperty("Issuccess");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				// Only text equal to "true", ignoring case, sets the flag; "1", "false" or empty
				// text leave it false.
				this.issuccess = Boolean.parseBoolean(txt.toString());
			} else if (o != null && o instanceof Boolean) {
				this.issuccess = ((Boolean) o).booleanValue();
				}
		}
		if (onjPropertyMap.hasProperty("IssuccessSpecified")){
			Object o = onjPropertyMap.getProperty("IssuccessSpecified");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.issuccessSpecified = Boolean.parseBoolean(txt.toString());
			} else if (o != null && o instanceof Boolean) {
				// A Boolean value is unboxed directly, while other types such as a Number leave
				// the flag false.
				this.issuccessSpecified = ((Boolean) o).booleanValue();
				}
		}
		if (onjPropertyMap.hasProperty("Response")){
			Object o = onjPropertyMap.getProperty("Response");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.response = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.response = ((String) o);
				}
		}
	}
	/** default constructor
	*/
	public TopupBillerResp()
	{
	}

	/** Returns the value of the property at the given index, or null for an unknown index
	*/
	@Override
	public Object getProperty(int index){
		// Index 0 returns the VectorBillers object itself, or null if Billers was never read.
		switch(index){
			case 0 :
				return this.billers;
			case 1 :
				return this.topupCountryId;
			case 2 :
				return this.topupCountryName;
			case 3 :
				return this.topupCarrierID;
			case 4 :
				return this.topupCarrierName;
			case 5 :
				return this.receiverCurrency;
			case 6 :
				return this.rechargeCurrency;
			case 7 :
				return this.storeCurrency;
			case 8 :
				return this.storeRate;
			case 9 :
				return this.billername;
			case 10 :
				// The two flags come back boxed as Boolean.
				return this.issuccess;
			case 11 :
				return this.issuccessSpecified;
			case 12 :
				return this.response;
		}
		// Indices outside 0 to 12 return null.
		return null;
	}

	/** returns the total count
	*/
	@Override
	public int getPropertyCount() {
		// Must equal the thirteen cases in getProperty and getPropertyInfo, because ksoap2 uses
		// this count to decide how many indices to visit.
		return 13;
	}

	/** Fills in the type and name of the property at the given index
	*/
	@Override
	public void getPropertyInfo(int index, Hashtable namespace, PropertyInfo info) {
		// An index with no case leaves info untouched.
		switch(index){
			case 0 :
				// Billers is the one property declared as a vector; the rest are strings, except
				// the two booleans at indices 10 and 11.
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "Billers";
				break;
			case 1 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TopupCountryId";
				break;
			case 2 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TopupCountryName";
				break;
			case 3 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TopupCarrierID";
				break;
			case 4 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TopupCarrierName";
				break;
			case 5 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ReceiverCurrency";
				break;
			case 6 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "RechargeCurrency";
				break;
			case 7 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "StoreCurrency";
				break;
			case 8 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "StoreRate";
				break;
			case 9 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Billername";
				break;
			case 10 :
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "Issuccess";
				break;
			case 11 :
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IssuccessSpecified";
				break;
			case 12 :
				info.type = PropertyInfo.STRING_CLASS;
				// Response is last at index 12, so a property added after it must take index 13
				// and raise the count to 14.
				info.name = "Response";
				break;
		}
	}

	/** setting properties is not supported; does nothing
	*/
	@Override
	public void setProperty(int index, Object value){
	}

}
