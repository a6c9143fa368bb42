/*
 * Holds five values of a SOAP message, two booleans, an int and two strings, and maps them to and
 * from ksoap2. The SoapObject constructor reads each element by name and converts it to the
 * field's type. getPropertyCount, getPropertyInfo and getProperty expose the fields in one index
 * order that starts with IsExisting rather than PMUID, so any code that reads by index must use
 * these positions.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ReferNResponse implements KvmSerializable {
    public boolean isExisting;
    public int pMUID;
    public boolean isSuccess;
    public String respMessage;
    public String userName;

    public ReferNResponse()
    {
    }

    /**
     * Absent or null elements leave the defaults: false for both booleans, 0 for pMUID and null
     * for the strings.
     */
    public ReferNResponse(SoapObject mapProp)
    {
        if(mapProp == null)
            return;

        //Get property values
	    if(mapProp.hasProperty("IsExisting"))
	    {
		     Object obj =  mapProp.getProperty("IsExisting");
             // Boolean.parseBoolean gives true only for "true" in any letter case, so "False" or
             // "1" both give false without an error.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.isExisting = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Boolean)
                 this.isExisting = ((Boolean) obj);
	    }
	    
	    if(mapProp.hasProperty("PMUID"))
	    {
		     Object obj =  mapProp.getProperty("PMUID");
             // Text such as "7" gives 7. Non-numeric text throws NumberFormatException, and no
             // object is built.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.pMUID = Integer.parseInt( ((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)
                 this.pMUID = ((Integer) obj);
	    }
	    
	    if(mapProp.hasProperty("IsSuccess"))
	    {
		     Object obj =  mapProp.getProperty("IsSuccess");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.isSuccess = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Boolean)
                 this.isSuccess = ((Boolean) obj);
	    }
	    
	    if(mapProp.hasProperty("RespMessage"))
	    {
		     Object obj =  mapProp.getProperty("RespMessage");
             // Text is copied via toString. A value of another type is skipped and the field stays
             // null.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.respMessage = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.respMessage = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("UserName"))
	    {
		     Object obj =  mapProp.getProperty("UserName");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.userName = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.userName = ((String) obj);
	    }
	    
    }

	// Get property specified by index
	// index - Zero based index of property
    @Override
    public Object getProperty(int index)
    {
        // Index 1 is pMUID here, not index 0. The booleans and the int are returned boxed.
        switch (index)
        {
        case 0:
            return this.isExisting;
        case 1:
            return this.pMUID;
        case 2:
            return this.isSuccess;
        case 3:
            return this.respMessage;
        case 4:
            return this.userName;
        default:
            return null;
        }
    }

    // Setting properties by index is not supported; the value is ignored
    @Override
    public void setProperty(int index, Object o)
    {
        return;
    }

	// Get number of properties this class contains. return Number of properties
    @Override
    public int getPropertyCount()
    {
        // Must equal the five cases in each switch, because the serializer visits only indexes
        // below it.
        return 5;
    }

	// Describe property for given index
	// index Zero based index of property
   // propertyInfo Instance to be populated with the property's type and name

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
            PropertyInfo propertyInfo)
    {

        // Sets the element name and type for one index; unknown indexes leave propertyInfo
        // unchanged.
        switch (index)
        {
        case 0:
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsExisting";
            break;
        case 1:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PMUID";
            break;
        case 2:
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsSuccess";
            break;
        case 3:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RespMessage";
            break;
        case 4:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "UserName";
            break;
        default:
            break;
        }
    }

}
