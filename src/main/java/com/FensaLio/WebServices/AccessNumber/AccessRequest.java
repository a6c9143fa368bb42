/*
 * Holds the four string parameters of an access-number request and exposes them to ksoap2 through
 * KvmSerializable. getPropertyCount, getProperty and getPropertyInfo share one index order from 0
 * to 3 (ToNumber, CountryCode, PMUID, SMSOPT), which ksoap2 walks to write each element. The
 * SoapObject constructor reads the same names back from a parsed object, and callers otherwise set
 * the public fields directly.
 */
package com.FensaLio.WebServices.AccessNumber;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AccessRequest implements KvmSerializable {

	/**
	 * Each field stays null when the map is null, its key is absent, or its value is neither an
	 * exact SoapPrimitive nor a String.
	 */
	public AccessRequest(SoapObject properties){
        // A null map leaves every field null, the same as the no-argument constructor.
        if(properties == null)
            return;

        if(properties.hasProperty("ToNumber"))
        {
            Object obj = properties.getProperty("ToNumber");
            // getClass().equals matches SoapPrimitive exactly, so a subclass instance is neither
            // converted here nor accepted by the String branch.
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.toNumber = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.toNumber = (String) obj;
            }
        }
        if(properties.hasProperty("CountryCode"))
        {
            Object obj = properties.getProperty("CountryCode");
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.countryCode = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.countryCode = (String) obj;
            }
        }
        if(properties.hasProperty("PMUID"))
        {
            Object obj = properties.getProperty("PMUID");
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.pMUID = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.pMUID = (String) obj;
            }
        }
        if(properties.hasProperty("SMSOPT"))
        {
            Object obj = properties.getProperty("SMSOPT");
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.sMSOPT = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.sMSOPT = (String) obj;
            }
        }
	}

	/**
	 * Used to build a request by assigning the public fields before sending it.
	 */
	public AccessRequest(){
		
	}
	
	public String toNumber;
	
	public String countryCode;
	
	public String pMUID;
	
	public String sMSOPT;
	

	@Override
	public Object getProperty(int index) {
		// Indices must line up with getPropertyInfo; any index outside 0 to 3 returns null.
		switch(index){
		case 0:
			return toNumber;
		case 1:
			return countryCode;
		case 2:
			return pMUID;
		case 3:
			return sMSOPT;

	   }
		return null;
		}

	@Override
	public int getPropertyCount() {
		// Bounds the indices ksoap2 asks for to 0 through 3. A new field needs this count,
		// getProperty and getPropertyInfo updated together.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch(index)
        {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			// These names are the element names sent on the wire, and they must match the keys the
			// SoapObject constructor reads.
			info.name = "ToNumber";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CountryCode";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PMUID";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SMSOPT";
			break;
		// For an out-of-range index, info is left as the caller passed it.
		default:break;
        }
		
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
}
