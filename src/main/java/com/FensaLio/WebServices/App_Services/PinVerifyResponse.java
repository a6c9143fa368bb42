/*
 * Holds the result of a PIN verification read from a SOAP response: a verified flag, a user name,
 * two integers and a message. The SoapObject constructor converts each present property from its
 * text to the field's type, and the three KvmSerializable methods expose the same five fields at
 * indexes 0 to 4 for serialization.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PinVerifyResponse implements KvmSerializable {
    /**
     * With a null map every field keeps its default: isVerified false, pMUID and pinCount 0,
     * strings null. Because those defaults are false and 0, a missing IsVerified reads the same as
     * an explicit false.
     */
    public PinVerifyResponse(SoapObject map) {
        if(map == null)
            return;
        if(map.hasProperty("IsVerified")){
            Object obj = map.getProperty("IsVerified");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // Only the text true, ignoring case, gives true; for example True or TRUE set
                    // the flag, while 1 leaves it false.
                    this.isVerified = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Boolean){
                this.isVerified = (Boolean)obj;
            }
            }
        }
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
                    // The element text must be a valid int, so 57 gives 57; non-numeric text
                    // throws NumberFormatException and the later properties are not read.
                    this.pMUID = Integer.parseInt(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.pMUID = (Integer)obj;
            }
            }
        }
        if(map.hasProperty("PinCount")){
            Object obj = map.getProperty("PinCount");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // Parsed the same way as PMUID; text like 3 gives 3, and non-numeric text
                    // throws NumberFormatException from the constructor.
                    this.pinCount = Integer.parseInt(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.pinCount = (Integer)obj;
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
    public PinVerifyResponse(){}

    public boolean isVerified;
    public String userName;
    public int pMUID;
    public int pinCount;
    public String respMessage;
    @Override
    public Object getProperty(int index) {
        // Primitive fields come back autoboxed as Boolean or Integer, matching the types declared
        // for the same indexes in getPropertyInfo.
        switch(index){
            case 0:
                return this.isVerified;
            case 1:
                return this.userName;
            case 2:
                return this.pMUID;
            case 3:
                return this.pinCount;
            case 4:
                return this.respMessage;
            default:
                return null;
        }

    }

    @Override
    public int getPropertyCount() {
        // Five slots, in the order IsVerified, UserName, PMUID, PinCount, RespMessage.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index){
            case 0:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsVerified";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserName";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PMUID";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PinCount";
                break;
            case 4:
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
