/*
 * Reads a five-value reply from a ksoap2 SoapObject and exposes it again through the
 * KvmSerializable index methods: two flags, a message, an integer id and a text expiry value. The
 * SoapObject constructor converts each property it finds: flags through Boolean.parseBoolean, the
 * id through Integer.parseInt, and text as it is. getPropertyCount, getPropertyInfo and
 * getProperty share one index order, 0 to 4, which ksoap2 follows when it serializes the object.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * CCResponse complex type
 *
 */
public class CCResponse implements KvmSerializable
{
	/**
	 * The two booleans default to false and cCID to 0 when their keys are missing, so a missing
	 * flag cannot be told apart from a false one.
	 */
	public boolean isSuccess = false;
	public String responseMsg = null;
	public int cCID = 0;
	public boolean isVerified = false;
	public String isExpired = null;

	public CCResponse(SoapObject propertyMap)
	{
	    if (propertyMap == null)
	        return;

	    if (propertyMap.hasProperty("IsSuccess") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("IsSuccess");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
	            // Boolean.parseBoolean gives true only for the text "true" in any letter case, so
	            // "TRUE" gives true while "1" or "yes" gives false.
	            this.isSuccess = Boolean.parseBoolean(data.toString());
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof Boolean)
	        {
	            this.isSuccess = (Boolean) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("ResponseMsg") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("ResponseMsg");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.responseMsg = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.responseMsg = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("CCID") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("CCID");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
	            // Integer.parseInt turns "42" into 42 but throws NumberFormatException on text
	            // such as "12a" or a value above 2147483647. That exception leaves the
	            // constructor.
	            this.cCID = Integer.parseInt(data.toString()) ;
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof Number)
	        {
	            this.cCID = (Integer) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("IsVerified") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("IsVerified");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
	            this.isVerified = Boolean.parseBoolean(data.toString());
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof Boolean)
	        {
	            this.isVerified = (Boolean) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("IsExpired") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("IsExpired");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.isExpired = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.isExpired = (String) propertyMapInstance;
	        }
	    }

	}

	public CCResponse()
	{
	}

	@Override
	public Object getProperty(int propertyIdex)
	{
		switch(propertyIdex)
		{
			case 0:
				// Primitive fields are boxed on return, so index 0 and 3 give a Boolean and index
				// 2 an Integer, in line with the types set in getPropertyInfo.
				return isSuccess;
			case 1:
				return responseMsg;
			case 2:
				return cCID;
			case 3:
				return isVerified;
			case 4:
				return isExpired;
			default:
				break;
		}
		// Indices outside 0 to 4 give null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must match the five cases in getProperty and getPropertyInfo.
		return 5;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo)
	{
		// Indices 0 and 3 are BOOLEAN_CLASS, 2 is INTEGER_CLASS, and 1 and 4 are STRING_CLASS. An
		// unknown index leaves propertyInfo unchanged.
		switch(propertyIndex)
		{
			case 0:
				propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
				propertyInfo.name = "IsSuccess";
				break;
			case 1:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "ResponseMsg";
				break;
			case 2:
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				propertyInfo.name = "CCID";
				break;
			case 3:
				propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
				propertyInfo.name = "IsVerified";
				break;
			case 4:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "IsExpired";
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
