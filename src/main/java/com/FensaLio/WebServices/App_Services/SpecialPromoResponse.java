/*
 * Copies six named values from a SOAP object into typed public fields. SoapPrimitive text becomes
 * an int, two booleans, two doubles and a string, and values that already have the right type are
 * taken as they are. The KvmSerializable methods then expose the same fields to ksoap2 by position
 * 0 to 5, so getProperty, getPropertyCount and getPropertyInfo must list them in the same order.
 * Because setProperty ignores its arguments, an instance is filled only by the SoapObject
 * constructor or by direct field writes.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** provides mapping of SpecialPromoResponse
*/
public class SpecialPromoResponse implements KvmSerializable
{
	/** class members declaration
	*/
	public int pMUID;
	public boolean isFixedPromo;
	public boolean isSpecialPromo;
	public double specialPromoPercent;
	public double fixedPromoAmount;
	public String respMessage;

	/** parameterized constructor
	*/
	public SpecialPromoResponse(SoapObject onjPropertyMap)
	{
		// With a null map every field keeps its default of 0, false, 0.0 or null.
		if (onjPropertyMap == null)
			return;
		if (onjPropertyMap.hasProperty("PMUID")){
			Object o = onjPropertyMap.getProperty("PMUID");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				// Text such as "42" becomes 42. Text that is not a decimal int throws
				// NumberFormatException and ends the constructor, so the fields read after this
				// one stay at their defaults.
				this.pMUID = Integer.parseInt(txt.toString());
			} else if (o != null && o instanceof Number) {
				this.pMUID = (Integer) o;
				}
		}
		if (onjPropertyMap.hasProperty("IsFixedPromo")){
			Object o = onjPropertyMap.getProperty("IsFixedPromo");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				// parseBoolean gives true only for "true" in any letter case, so "1", "yes" or
				// empty text all give false.
				this.isFixedPromo = Boolean.parseBoolean(txt.toString());
			} else if (o != null && o instanceof Boolean) {
				this.isFixedPromo = ((Boolean) o).booleanValue();
				}
		}
		if (onjPropertyMap.hasProperty("IsSpecialPromo")){
			Object o = onjPropertyMap.getProperty("IsSpecialPromo");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				// This flag is read on its own, so both flags can end up true at once.
				this.isSpecialPromo = Boolean.parseBoolean(txt.toString());
			} else if (o != null && o instanceof Boolean) {
				this.isSpecialPromo = ((Boolean) o).booleanValue();
				}
		}
		if (onjPropertyMap.hasProperty("SpecialPromoPercent")){
			Object o = onjPropertyMap.getProperty("SpecialPromoPercent");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				// Text such as "12.5" gives 12.5, and "NaN" or "Infinity" also parse; any other
				// non-numeric text throws NumberFormatException.
				this.specialPromoPercent = Double.parseDouble(txt.toString());
			} else if (o != null && o instanceof Number) {
				// Any Number is widened through doubleValue, so an Integer 10 becomes 10.0.
				this.specialPromoPercent = ((Number) o).doubleValue();
				}
		}
		if (onjPropertyMap.hasProperty("FixedPromoAmount")){
			Object o = onjPropertyMap.getProperty("FixedPromoAmount");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.fixedPromoAmount = Double.parseDouble(txt.toString());
			} else if (o != null && o instanceof Number) {
				this.fixedPromoAmount = ((Number) o).doubleValue();
				}
		}
		if (onjPropertyMap.hasProperty("RespMessage")){
			Object o = onjPropertyMap.getProperty("RespMessage");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.respMessage = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.respMessage = ((String) o);
				}
		}
	}
	/** default constructor
	*/
	public SpecialPromoResponse()
	{
	}

	/** Returns the value of the property at the given index, or null for an unknown index
	*/
	@Override
	public Object getProperty(int index){
		// Primitive fields come back boxed as Integer, Boolean or Double.
		switch(index){
			case 0 :
				return this.pMUID;
			case 1 :
				return this.isFixedPromo;
			case 2 :
				return this.isSpecialPromo;
			case 3 :
				return this.specialPromoPercent;
			case 4 :
				return this.fixedPromoAmount;
			case 5 :
				return this.respMessage;
		}
		// Any index outside 0 to 5 gives null.
		return null;
	}

	/** returns the total count
	*/
	@Override
	public int getPropertyCount() {
		// Must match the six cases in getProperty and getPropertyInfo, because ksoap2 walks the
		// indices from 0 up to this count.
		return 6;
	}

	/** Fills in the type and name of the property at the given index
	*/
	@Override
	public void getPropertyInfo(int index, Hashtable namespace, PropertyInfo info) {
		// An index with no case leaves info unchanged.
		switch(index){
			case 0 :
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "PMUID";
				break;
			case 1 :
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsFixedPromo";
				break;
			case 2 :
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsSpecialPromo";
				break;
			case 3 :
				// Both amounts are typed with Double.class directly rather than with a
				// PropertyInfo constant.
				info.type = Double.class;
				info.name = "SpecialPromoPercent";
				break;
			case 4 :
				info.type = Double.class;
				info.name = "FixedPromoAmount";
				break;
			case 5 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "RespMessage";
				break;
		}
	}

	/** setting properties is not supported; does nothing
	*/
	@Override
	public void setProperty(int index, Object value){
	}

}
