/*
 * Holds ten values of a SOAP message, an int and nine strings, and maps them to and from ksoap2.
 * The SoapObject constructor copies each element named like its field with a capital first letter,
 * parsing PMUID to int and taking the rest as text. getPropertyCount, getPropertyInfo and
 * getProperty expose the fields by index 0 to 9 in one shared order, which the serializer uses for
 * element order. The element names in the constructor and in getPropertyInfo must match exactly,
 * ReveiverLastName included, or a field is read under one name and written under another.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ReferemailRequest implements KvmSerializable {
    public int pMUID;
    public String senderFirstName;
    public String senderLastName;
    public String receiverFirstName;
    /**
     * Read and written as element ReveiverLastName, spelled the same in the constructor and in
     * getPropertyInfo; renaming it in only one place would stop it round-tripping.
     */
    public String reveiverLastName;
    public String receiverEmail;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;
    public String loginVKey;

    /**
     * Leaves pMUID at 0 and every string null; callers set the public fields directly.
     */
    public ReferemailRequest()
    {
    }

    /**
     * Each element is read on its own. One that is absent or null leaves its field at the default,
     * and the later blocks still run.
     */
    public ReferemailRequest(SoapObject mapProp)
    {
        // Null input gives the same object as the no-argument constructor.
        if(mapProp == null)
            return;

        //Get property values
	    if(mapProp.hasProperty("PMUID"))
	    {
		     Object obj =  mapProp.getProperty("PMUID");
             // The class must be exactly SoapPrimitive, so a subclass skips the parse. "42" gives 42.
             // Non-numeric text throws NumberFormatException out of the constructor, and no object
             // is built.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.pMUID = Integer.parseInt( ((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)
                 this.pMUID = ((Integer) obj);
	    }
	    
	    if(mapProp.hasProperty("SenderFirstName"))
	    {
		     Object obj =  mapProp.getProperty("SenderFirstName");
             // Text arrives as SoapPrimitive and is copied via toString, and a String is taken as
             // is. Any other type, such as a nested SoapObject, is skipped and the field stays
             // null.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.senderFirstName = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.senderFirstName = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("SenderLastName"))
	    {
		     Object obj =  mapProp.getProperty("SenderLastName");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.senderLastName = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.senderLastName = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("ReceiverFirstName"))
	    {
		     Object obj =  mapProp.getProperty("ReceiverFirstName");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.receiverFirstName = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.receiverFirstName = ((String) obj);
	    }
	    
	    // The lookup needs the element name letter for letter; an element under any other spelling
	    // is not found and reveiverLastName stays null.
	    if(mapProp.hasProperty("ReveiverLastName"))
	    {
		     Object obj =  mapProp.getProperty("ReveiverLastName");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.reveiverLastName = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.reveiverLastName = ((String) obj);
	    }
	    
	    if(mapProp.hasProperty("ReceiverEmail"))
	    {
		     Object obj =  mapProp.getProperty("ReceiverEmail");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.receiverEmail = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.receiverEmail = ((String) obj);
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
        // Returns the int boxed as an Integer for index 0 and the strings as stored; each index
        // gives the field that getPropertyInfo names for the same index.
        switch (index)
        {
        case 0:
            return this.pMUID;
        case 1:
            return this.senderFirstName;
        case 2:
            return this.senderLastName;
        case 3:
            return this.receiverFirstName;
        case 4:
            return this.reveiverLastName;
        case 5:
            return this.receiverEmail;
        case 6:
            return this.loginID;
        case 7:
            return this.loginRefNumber;
        case 8:
            return this.loginKey;
        case 9:
            return this.loginVKey;
        default:
            // Indexes outside 0 to 9 return null.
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
        // Matches the ten cases in each switch, because the serializer visits only indexes below
        // this value.
        return 10;
    }

	// Describe property for given index
	// index Zero based index of property
   // propertyInfo Instance to be populated with the property's type and name

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
            PropertyInfo propertyInfo)
    {

        // Index 0 is the only INTEGER_CLASS entry. The other nine are STRING_CLASS, so a string
        // field that is null is still declared as text.
        switch (index)
        {
        case 0:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PMUID";
            break;
        case 1:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SenderFirstName";
            break;
        case 2:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SenderLastName";
            break;
        case 3:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ReceiverFirstName";
            break;
        case 4:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ReveiverLastName";
            break;
        case 5:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ReceiverEmail";
            break;
        case 6:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginID";
            break;
        case 7:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginRefNumber";
            break;
        case 8:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginKey";
            break;
        case 9:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginVKey";
            break;
        default:
            // Unknown indexes leave propertyInfo unchanged.
            break;
        }
    }

}
