/*
 * Carries the result of a resend call read from a SOAP response: two strings, an integer and a
 * message text. The SoapObject constructor fills each field from the property of the same name,
 * and getProperty, getPropertyInfo and getPropertyCount expose the same four slots to the ksoap2
 * serializer in one fixed order.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PinResendResponse implements KvmSerializable {
    /**
     * A null map returns at once, leaving the strings null and fourDigitPin at 0; a property
     * absent from the map likewise leaves its field at that default.
     */
    public PinResendResponse(SoapObject map) {
        if(map == null)
            return;
        if(map.hasProperty("UserName")){
            Object obj = map.getProperty("UserName");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.userName = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.userName = (String)obj;
                }
            }
        }
        if(map.hasProperty("PMUID")){
            Object obj = map.getProperty("PMUID");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.pMUID = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.pMUID = (String)obj;
                }
            }
        }
        if(map.hasProperty("FourDigitPin")){
            Object obj = map.getProperty("FourDigitPin");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // The text is parsed as a decimal int, so a value such as 0042 becomes 42;
                    // text that is not a valid int throws NumberFormatException out of the
                    // constructor, and the properties after it are not read.
                    this.fourDigitPin = Integer.parseInt(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.fourDigitPin = (Integer)obj;
            }
            }
        }
        if(map.hasProperty("RespMessage")){
            Object obj = map.getProperty("RespMessage");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.respMessage = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.respMessage = (String)obj;
                }
            }
        }
    }
    public PinResendResponse(){}

    public String userName;
    public String pMUID;
    public int fourDigitPin;
    public String respMessage;
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return this.userName;
            case 1:
                return this.pMUID;
            case 2:
                // The int is autoboxed to an Integer here, matching the INTEGER_CLASS type
                // declared for index 2 in getPropertyInfo.
                return this.fourDigitPin;
            case 3:
                return this.respMessage;
            default:
                return null;
        }

    }

    @Override
    public int getPropertyCount() {
        // Four slots, indexes 0 to 3, in the order UserName, PMUID, FourDigitPin, RespMessage.
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserName";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PMUID";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "FourDigitPin";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "RespMessage";
                break;
            default:
                break;
        }

    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
