/*
 * Reads a two-value reply from a ksoap2 SoapObject, a success flag and a response text, and
 * exposes it through the KvmSerializable index methods in the order IsSuccess, then Response.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * CCUpdateRep complex type
 *
 */
public class CCUpdateRep implements KvmSerializable
{
	/**
	 * Stays false when IsSuccess is missing or unreadable, so an absent flag reads the same as a
	 * false one.
	 */
	public boolean isSuccess = false;
	public String response = null;

	public CCUpdateRep(SoapObject propertyMap)
	{
	    if (propertyMap == null)
	        return;

	    if (propertyMap.hasProperty("IsSuccess") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("IsSuccess");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
	            // Only the text "true" in any letter case sets the flag, so "True" gives true and
	            // "1" gives false.
	            this.isSuccess = Boolean.parseBoolean(data.toString());
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof Boolean)
	        {
	            this.isSuccess = (Boolean) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("Response") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Response");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.response = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.response = (String) propertyMapInstance;
	        }
	    }

	}

	public CCUpdateRep()
	{
	}

	@Override
	public Object getProperty(int propertyIdex)
	{
		switch(propertyIdex)
		{
			case 0:
				return isSuccess;
			case 1:
				return response;
			default:
				break;
		}
		// Any index other than 0 or 1 gives null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Kept equal to the two cases in getProperty and getPropertyInfo.
		return 2;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo)
	{
		switch(propertyIndex)
		{
			case 0:
				propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
				propertyInfo.name = "IsSuccess";
				break;
			case 1:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Response";
				break;
			default:
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}
}
