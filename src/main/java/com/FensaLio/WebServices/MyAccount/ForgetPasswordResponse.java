package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
  * Class definition for type 'ForgetPasswordResponse'
  */
public class ForgetPasswordResponse implements KvmSerializable
{

    // Field declarations
    public String response;
    public boolean isSuccess;

    /**
      * Constructor using SoapObject
      */
    public ForgetPasswordResponse(final SoapObject map) {

        // Check if properties are included
        if (map == null) {
            // A null map leaves response null and isSuccess false.
            return;
        }

        if (map.hasProperty("Response")) {
            Object obj = map.getProperty("Response");
            // Only an exact SoapPrimitive class is converted here. Any value that is neither that nor
            // a String leaves response null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                response = ((SoapPrimitive) obj).toString();
            } else if (obj != null && obj instanceof String) {
                response = (String) obj;
            }
        }

        if (map.hasProperty("IsSuccess")) {
            Object obj = map.getProperty("IsSuccess");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // parseBoolean gives true only for "true" in any letter case. Any other text, e.g.
                // "1" or "yes", gives false.
                isSuccess = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && obj instanceof Boolean) {
                isSuccess = ((Boolean) obj).booleanValue();
            }
        }
    }

    /**
      * Default constructor
      */
    public ForgetPasswordResponse() {

        return;
    }

    /**
      * Returns objects properties by index.
      *
      * @param int Property index. See {@link #getPropertyCount()}.
      * @return Returns null if index is out of range.
      */
    @Override
    public Object getProperty(int propertyIndex)
    {
        // Index 0 returns isSuccess boxed as a Boolean; any index other than 0 or 1 gives null.
        if (propertyIndex == 0){
            return isSuccess;
        }
        if (propertyIndex == 1){
            return response;
        }
        return null;
    }

    /**
      * Returns count of object properties.
      *
      * @return Count of properties.
      */
    @Override
    public int getPropertyCount()
    {
        return 2;
    }

    /**
      * Returns the property info specified by index.
      *
      * @param Index of property to get info for.
      * @param a PropertyInfo contain property details.
      */
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // Indexes outside 0 to 1 leave info untouched.
        if (propertyIndex == 0) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsSuccess";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Response";
        }
    }

    /**
      * Set property at specified index to a new value.
      */
    @Override
    public void setProperty(int index, Object value) {

    }
}
