/*
 * Holds eleven values of a SOAP message, an int, a boolean and nine strings, and maps them to and
 * from ksoap2. The SoapObject constructor copies each element named like its field with a capital
 * first letter, converting PMUID to int and IsDroid to boolean and taking the rest as text.
 * getPropertyCount, getPropertyInfo and getProperty then expose the fields by index 0 to 10 in one
 * shared order, which the serializer follows when writing elements. The count and both switches
 * must change together whenever a field is added, removed or moved.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ReferNRequest implements KvmSerializable {
    /**
     * Index 0 and the only int field; it reads 0 until set.
     */
    public int pMUID;
    public String phoneNumber;
    public String firstName;
    public String lastName;
    public String emailId;
    public String countryCode;
    /**
     * Index 6 and the only boolean field; it is declared as BOOLEAN_CLASS and stays false until
     * set.
     */
    public boolean isDroid;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;
    public String loginVKey;

    /**
     * Leaves pMUID at 0, isDroid false and every string null; callers set the public fields
     * directly.
     */
    public ReferNRequest()
    {
    }

    /**
     * Each block runs on its own, so an element that is absent or null leaves that field at its
     * default and does not stop the blocks after it.
     */
    public ReferNRequest(SoapObject mapProp)
    {
        // Null input gives the same defaults as the no-argument constructor.
        if(mapProp == null)
            return;

        //Get property values
	    if(mapProp.hasProperty("PMUID"))
	    {
		     Object obj =  mapProp.getProperty("PMUID");
             // The class must be exactly SoapPrimitive, so subclasses skip the parse. "42" gives 42.
             // Non-numeric text throws NumberFormatException, and no object is built.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.pMUID = Integer.parseInt( ((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)
                 this.pMUID = ((Integer) obj);
	    }
	    
	    if(mapProp.hasProperty("PhoneNumber"))
	    {
		     Object obj =  mapProp.getProperty("PhoneNumber");
             // Text arrives as SoapPrimitive and is copied via toString, and a String is taken as
             // is. Any other type, such as a nested SoapObject, is skipped and the field stays
             // null.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.phoneNumber = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.phoneNumber = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("FirstName"))
	    {
		     Object obj =  mapProp.getProperty("FirstName");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.firstName = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.firstName = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("LastName"))
	    {
		     Object obj =  mapProp.getProperty("LastName");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.lastName = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.lastName = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("EmailId"))
	    {
		     Object obj =  mapProp.getProperty("EmailId");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.emailId = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.emailId = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("CountryCode"))
	    {
		     Object obj =  mapProp.getProperty("CountryCode");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.countryCode = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.countryCode = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("IsDroid"))
	    {
		     Object obj =  mapProp.getProperty("IsDroid");
             // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE" sets
             // isDroid while "1" leaves it false without an error.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.isDroid = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Boolean)
                 this.isDroid = ((Boolean) obj);
	    }
	    
	    if(mapProp.hasProperty("LoginID"))
	    {
		     Object obj =  mapProp.getProperty("LoginID");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.loginID = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.loginID = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("LoginRefNumber"))
	    {
		     Object obj =  mapProp.getProperty("LoginRefNumber");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.loginRefNumber = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.loginRefNumber = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("LoginKey"))
	    {
		     Object obj =  mapProp.getProperty("LoginKey");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.loginKey = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.loginKey = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("LoginVKey"))
	    {
		     Object obj =  mapProp.getProperty("LoginVKey");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.loginVKey = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.loginVKey = ((String) obj);
	    }
	    
    }

	// Get property specified by index
	// index - Zero based index of property
    @Override
    public Object getProperty(int index)
    {
        // The int and the boolean are boxed, so index 0 yields an Integer and index 6 a Boolean;
        // each index returns the field that getPropertyInfo names for it.
        switch (index)
        {
        case 0:
            return this.pMUID;
        case 1:
            return this.phoneNumber;
        case 2:
            return this.firstName;
        case 3:
            return this.lastName;
        case 4:
            return this.emailId;
        case 5:
            return this.countryCode;
        case 6:
            return this.isDroid;
        case 7:
            return this.loginID;
        case 8:
            return this.loginRefNumber;
        case 9:
            return this.loginKey;
        case 10:
            return this.loginVKey;
        default:
            // Indexes outside 0 to 10 return null.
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
        // Equals the eleven cases in each switch. The serializer asks only for indexes below this
        // value, so a case beyond it is never written.
        return 11;
    }

	// Describe property for given index
	// index Zero based index of property
   // propertyInfo Instance to be populated with the property's type and name

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
            PropertyInfo propertyInfo)
    {

        // Only index 0 is typed INTEGER_CLASS and only index 6 BOOLEAN_CLASS; the other nine are
        // STRING_CLASS.
        switch (index)
        {
        case 0:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PMUID";
            break;
        case 1:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PhoneNumber";
            break;
        case 2:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "FirstName";
            break;
        case 3:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LastName";
            break;
        case 4:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "EmailId";
            break;
        case 5:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CountryCode";
            break;
        case 6:
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsDroid";
            break;
        case 7:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginID";
            break;
        case 8:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginRefNumber";
            break;
        case 9:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginKey";
            break;
        case 10:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginVKey";
            break;
        default:
            // Unknown indexes leave propertyInfo as the caller passed it.
            break;
        }
    }

}
