/*
 * Holds the result of an access-number request: a success flag and four strings, read from the
 * SoapObject that ksoap2 parses out of the response. A field is filled only when its element is
 * present and is either an exact SoapPrimitive or already of the field's type. Otherwise it keeps
 * its default, false or null. The KvmSerializable methods list the same five names in one index
 * order from 0 to 4.
 */
package com.FensaLio.WebServices.AccessNumber;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AccessResponse implements KvmSerializable {

	public AccessResponse(SoapObject properties){
        // A null map leaves every field at its default. GetAccessNumber receives this when the
        // response's first property is null.
        if(properties == null)
            return;

        if(properties.hasProperty("Sucess"))
        {
            Object obj = properties.getProperty("Sucess");
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // parseBoolean ignores case and accepts only "true", so "TRUE" gives true but "1"
                // or " true" gives false.
                this.sucess = Boolean.parseBoolean(j.toString());
            } else if(obj!=null && obj instanceof Boolean){
                // The Boolean is unboxed into the primitive field; a null value was already
                // excluded by the check above.
                this.sucess = (Boolean) obj;
            }
        }
        if(properties.hasProperty("Accessnumber"))
        {
            Object obj = properties.getProperty("Accessnumber");
            // Same exact-class rule as above: text from a SoapPrimitive, or a String taken as is.
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.accessnumber = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.accessnumber = (String) obj;
            }
        }
        if(properties.hasProperty("StateCode"))
        {
            Object obj = properties.getProperty("StateCode");
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.stateCode = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.stateCode = (String) obj;
            }
        }
        if(properties.hasProperty("CustomerSupport"))
        {
            Object obj = properties.getProperty("CustomerSupport");
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.customerSupport = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.customerSupport = (String) obj;
            }
        }
        if(properties.hasProperty("Response"))
        {
            Object obj = properties.getProperty("Response");
            if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.response = j.toString();
            } else if(obj!=null && obj instanceof String){
                this.response = (String) obj;
            }
        }
	}

	/**
	 * Every field starts at its default, false or null.
	 */
	public AccessResponse(){
		
	}
	
	/**
	 * false is the default and also the result of an unparsable value, so it does not separate a
	 * missing element from a failed one.
	 */
	public boolean sucess;
	
	public String accessnumber;
	
	public String stateCode;
	
	public String customerSupport;
	
	public String response;
	

	@Override
	public Object getProperty(int index) {
		switch(index){
		case 0:
			// Returned as a boxed Boolean, since getProperty returns Object.
			return sucess;
		case 1:
			return accessnumber;
		case 2:
			return stateCode;
		case 3:
			return customerSupport;
		case 4:
			return response;

	   }
		return null;
		}

	@Override
	public int getPropertyCount() {
		// Bounds the indices ksoap2 asks for to 0 through 4; it must stay in step with getProperty
		// and getPropertyInfo.
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch(index)
        {
		case 0:
			// The only non-string property, declared as BOOLEAN_CLASS to match the boolean field.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Sucess";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Accessnumber";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StateCode";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerSupport";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Response";
			break;
		// For an out-of-range index, info is left unchanged.
		default:break;
        }
		
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
}
