package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** provides mapping of ReferemailResponse
*/
public class ReferemailResponse implements KvmSerializable
{
	/** class members declaration
	*/
	public int pMUID;
	public String receiverFirstName;
	public String receiverEmail;
	public String senderFirstName;
	public String respMessage;

	/** parameterized constructor
	*/
	public ReferemailResponse(SoapObject onjPropertyMap)
	{
		// A null map gives the same state as the default constructor: pMUID 0 and all four strings
		// null.
		if (onjPropertyMap == null)
			return;
		if (onjPropertyMap.hasProperty("PMUID")){
			Object o = onjPropertyMap.getProperty("PMUID");
			// The test is on the exact class, so a subclass of SoapPrimitive skips this branch. Text
			// that is not a decimal int, such as "12a", makes parseInt throw NumberFormatException
			// out of the constructor.
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.pMUID = Integer.parseInt(txt.toString());
			} else if (o != null && o instanceof Number) {
				this.pMUID = (Integer) o;
				}
		}
		// A key that is absent, holds null or holds another type leaves the field as it was, so a
		// missing string stays null.
		if (onjPropertyMap.hasProperty("ReceiverFirstName")){
			Object o = onjPropertyMap.getProperty("ReceiverFirstName");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.receiverFirstName = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.receiverFirstName = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("ReceiverEmail")){
			Object o = onjPropertyMap.getProperty("ReceiverEmail");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.receiverEmail = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.receiverEmail = ((String) o);
				}
		}
		if (onjPropertyMap.hasProperty("SenderFirstName")){
			Object o = onjPropertyMap.getProperty("SenderFirstName");
			if (o != null && o.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive txt = (SoapPrimitive) o;
				this.senderFirstName = (String) txt.toString();
			} else if (o != null && o instanceof String) {
				this.senderFirstName = ((String) o);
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
	public ReferemailResponse()
	{
	}

	/** Returns the value of the property at the given index, or null for an unknown index
	*/
	@Override
	public Object getProperty(int index){
		// Indexes 0 to 4 must stay in the same order as in getPropertyInfo, and getPropertyCount
		// must equal the number of cases.
		switch(index){
			case 0 :
				// pMUID comes back boxed as an Integer, so an absent PMUID reads as 0, not null.
				return this.pMUID;
			case 1 :
				return this.receiverFirstName;
			case 2 :
				return this.receiverEmail;
			case 3 :
				return this.senderFirstName;
			case 4 :
				return this.respMessage;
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
		switch(index){
			case 0 :
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "PMUID";
				break;
			case 1 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ReceiverFirstName";
				break;
			case 2 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ReceiverEmail";
				break;
			case 3 :
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "SenderFirstName";
				break;
			case 4 :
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
