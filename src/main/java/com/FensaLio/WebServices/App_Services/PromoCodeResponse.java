/*
 * Holds seven values of a SOAP message, two ints, two booleans, two doubles and a string, and maps
 * them to and from ksoap2. The SoapObject constructor converts each named element to its field
 * type, parsing text for the number and boolean fields. getPropertyCount, getPropertyInfo and
 * getProperty expose the fields by index 0 to 6 in one shared order, so the count and both
 * switches must change together.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PromoCodeResponse implements KvmSerializable {
    public int pMUID;
    public int promoCodeID;
    public boolean isValidPromo;
    public boolean isFixedPromo;
    public double promoCodePercent;
    public double fixedPromoAmount;
    public String respMessage;

    public PromoCodeResponse()
    {
    }

    /**
     * Absent or null elements leave the defaults: 0 for the ints, false for the booleans, 0.0 for
     * the doubles and null for respMessage.
     */
    public PromoCodeResponse(SoapObject mapProp)
    {
        if(mapProp == null)
            return;

        //Get property values
	    if(mapProp.hasProperty("PMUID"))
	    {
		     Object obj =  mapProp.getProperty("PMUID");
             // Text such as "17" is parsed to 17. Non-numeric text throws NumberFormatException
             // out of the constructor, and no object is built.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.pMUID = Integer.parseInt( ((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)
                 this.pMUID = ((Integer) obj);
	    }
	    
	    if(mapProp.hasProperty("PromoCodeID"))
	    {
		     Object obj =  mapProp.getProperty("PromoCodeID");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.promoCodeID = Integer.parseInt( ((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)
                 this.promoCodeID = ((Integer) obj);
	    }
	    
	    if(mapProp.hasProperty("IsValidPromo"))
	    {
		     Object obj =  mapProp.getProperty("IsValidPromo");
             // Boolean.parseBoolean gives true only for "true" in any letter case, so "True" gives
             // true while "1" or "yes" gives false without an error.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.isValidPromo = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Boolean)
                 this.isValidPromo = ((Boolean) obj);
	    }
	    
	    if(mapProp.hasProperty("IsFixedPromo"))
	    {
		     Object obj =  mapProp.getProperty("IsFixedPromo");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.isFixedPromo = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Boolean)
                 this.isFixedPromo = ((Boolean) obj);
	    }
	    
	    if(mapProp.hasProperty("PromoCodePercent"))
	    {
		     Object obj =  mapProp.getProperty("PromoCodePercent");
             // Text such as "12.5" gives 12.5. A Number of any boxed type is widened through
             // doubleValue, so Integer 10 becomes 10.0.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.promoCodePercent = Double.parseDouble(((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)	
                 this.promoCodePercent = ((Number) obj).doubleValue();
	    }
	    
	    if(mapProp.hasProperty("FixedPromoAmount"))
	    {
		     Object obj =  mapProp.getProperty("FixedPromoAmount");
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.fixedPromoAmount = Double.parseDouble(((SoapPrimitive)obj).toString());
             else if (obj != null && obj instanceof Number)	
                 this.fixedPromoAmount = ((Number) obj).doubleValue();
	    }
	    
	    if(mapProp.hasProperty("RespMessage"))
	    {
		     Object obj =  mapProp.getProperty("RespMessage");
             // Text is copied via toString. A value of another type, such as a nested SoapObject,
             // is skipped and respMessage stays null.
             if (obj != null && obj.getClass().equals(SoapPrimitive.class))
             	this.respMessage = ((SoapPrimitive)obj).toString();
             else if (obj != null && obj instanceof String)
                 this.respMessage = ((String) obj);
	    }
	    
    }

	// Get property specified by index
	// index - Zero based index of property
    @Override
    public Object getProperty(int index)
    {
        // Primitive fields are boxed on return, so index 2 yields a Boolean and index 4 a Double;
        // each index matches the name getPropertyInfo gives it.
        switch (index)
        {
        case 0:
            return this.pMUID;
        case 1:
            return this.promoCodeID;
        case 2:
            return this.isValidPromo;
        case 3:
            return this.isFixedPromo;
        case 4:
            return this.promoCodePercent;
        case 5:
            return this.fixedPromoAmount;
        case 6:
            return this.respMessage;
        default:
            // Indexes outside 0 to 6 return null.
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
        // Must match the seven cases in each switch, because the serializer visits only indexes
        // below this count.
        return 7;
    }

	// Describe property for given index
	// index Zero based index of property
   // propertyInfo Instance to be populated with the property's type and name

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
            PropertyInfo propertyInfo)
    {

        // Sets the XML element name and its declared type for one index; unknown indexes leave
        // propertyInfo unchanged.
        switch (index)
        {
        case 0:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PMUID";
            break;
        case 1:
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PromoCodeID";
            break;
        case 2:
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsValidPromo";
            break;
        case 3:
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsFixedPromo";
            break;
        case 4:
            // The two double properties take Double.class directly rather than a PropertyInfo value.
            propertyInfo.type = Double.class;
            propertyInfo.name = "PromoCodePercent";
            break;
        case 5:
            propertyInfo.type = Double.class;
            propertyInfo.name = "FixedPromoAmount";
            break;
        case 6:
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "RespMessage";
            break;
        default:
            break;
        }
    }

}
