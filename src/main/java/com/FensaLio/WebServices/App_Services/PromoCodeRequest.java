/*
 * Holds six values of a SOAP message as public fields, an int and five strings, and maps them to
 * and from ksoap2. The SoapObject constructor copies each named element into its field.
 * getPropertyCount, getPropertyInfo and getProperty let the ksoap2 serializer walk the fields by
 * index 0 to 5, taking each index's name and type and then its value. Both switches share one
 * index order, so adding or moving a field means changing both switches and the count together.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PromoCodeRequest implements KvmSerializable {
    public int pMUID;
    public String promoCode;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;
    public String loginVKey;

    /**
     * Leaves pMUID at 0 and every string null; callers set the public fields directly.
     */
    public PromoCodeRequest()
    {
    }

    /**
     * Reads each element by its wire name, such as PromoCode for promoCode. An element that is
     * absent or null leaves its field at the default, so a partial message still builds an object.
     */
    public PromoCodeRequest(SoapObject mapProp)
    {
        if(mapProp == null)
            return;

        //Get property values
	    if(mapProp.hasProperty("PMUID"))
	    {
		     Object obj =  mapProp.getProperty("PMUID");
             // The class must be exactly SoapPrimitive, so a subclass skips the parse. Text "42" gives 42.
             // Non-numeric text throws NumberFormatException out of the constructor, and no object
             // is built.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.pMUID = Integer.parseInt( ((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)
                 this.pMUID = ((Integer) obj);
	    }
	    
	    if(mapProp.hasProperty("PromoCode"))
	    {
		     Object obj =  mapProp.getProperty("PromoCode");
             // Text arrives as SoapPrimitive and is copied via toString, and a plain String is
             // taken as is. Any other type, such as a nested SoapObject, is skipped and the field
             // stays null.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.promoCode = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.promoCode = ((String) obj);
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

        // Each case returns the field that getPropertyInfo names for the same index. The int is
        // boxed, so case 0 with pMUID 42 returns Integer 42.
        switch (index)
        {
        case 0:
            return this.pMUID;
        case 1:
            return this.promoCode;
        case 2:
            return this.loginID;
        case 3:
            return this.loginRefNumber;
        case 4:
            return this.loginKey;
        case 5:
            return this.loginVKey;
        default:
            // Indexes outside 0 to 5 return null instead of throwing.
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

        // Must equal the number of cases in both switches, because the serializer asks only for
        // indexes below this count and a seventh case would never be written.
        return 6;
    }

	// Describe property for given index
	// index Zero based index of property
   // propertyInfo Instance to be populated with the property's type and name

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
    {

        // Sets the XML element name and its type for one index; PMUID is the only entry typed as
        // an integer.
        switch (index)
        {

        case 0:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PMUID";
            break;
        case 1:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PromoCode";
            break;
        case 2:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginID";
            break;
        case 3:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginRefNumber";
            break;
        case 4:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginKey";
            break;
        case 5:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginVKey";
            break;
        default:
            break;
        }
    }

}
