/*
 * Holds six string values that go into or come out of a SOAP message through the ksoap2
 * KvmSerializable contract. The SoapObject constructor copies each named property it finds into
 * the matching public field, while the no-argument constructor leaves every field null for the
 * caller to fill. When the object is sent, the serializer reads getPropertyCount, then for each
 * index asks getPropertyInfo for the element name and type and getProperty for the value, so those
 * three methods must agree on one index order.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PinResendRequest implements KvmSerializable {
    /**
     * A null map returns at once and leaves all six fields null. Each property is read
     * independently, so an absent or null property leaves only its own field unset.
     */
    public PinResendRequest(SoapObject map) {
        if(map == null)
            return;
        // hasProperty is checked first so a missing element is skipped and its field keeps its
        // default.
        if(map.hasProperty("PMUID")){
            Object obj = map.getProperty("PMUID");
            if(obj!=null ){
                // This is an exact class match, so a subclass of SoapPrimitive fails it and is skipped
                // because it is not a String. Values of any other type are dropped without error.
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // SoapPrimitive.toString gives the element's text value, which is stored as
                    // is, with no trimming or checks.
                    this.pMUID = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.pMUID = (String)obj;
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
        if(map.hasProperty("LoginID")){
            Object obj = map.getProperty("LoginID");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.loginID = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.loginID = (String)obj;
                }
            }
        }
        if(map.hasProperty("LoginRefNumber")){
            Object obj = map.getProperty("LoginRefNumber");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.loginRefNumber = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.loginRefNumber = (String)obj;
                }
            }
        }
        if(map.hasProperty("LoginKey")){
            Object obj = map.getProperty("LoginKey");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.loginKey = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.loginKey = (String)obj;
                }
            }
        }
        if(map.hasProperty("LoginVKey")){
            Object obj = map.getProperty("LoginVKey");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.loginVKey = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.loginVKey = (String)obj;
                }
            }
        }
    }
    /**
     * Used when building a request to send; callers set the public fields directly before it is
     * serialized.
     */
    public PinResendRequest(){}

    /**
     * These public fields are written by the SoapObject constructor or by callers, and read back
     * by getProperty during serialization.
     */
    public String pMUID;
    public String userName;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;
    public String loginVKey;
    @Override
    public Object getProperty(int index) {
        // Index order here is the wire order: 0 PMUID, 1 UserName, 2 LoginID, 3 LoginRefNumber, 4
        // LoginKey, 5 LoginVKey. Any other index, including a negative one, yields null.
        switch(index){
            case 0:
                return this.pMUID;
            case 1:
                return this.userName;
            case 2:
                return this.loginID;
            case 3:
                return this.loginRefNumber;
            case 4:
                return this.loginKey;
            case 5:
                return this.loginVKey;
            default:
                return null;
        }

    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled in getProperty and getPropertyInfo; a larger
        // count would expose indexes that return null and get no name.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Fills the caller's PropertyInfo with the element name and type for one index; the
        // properties table is not read. Unknown indexes leave info untouched.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PMUID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserName";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginID";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginRefNumber";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginKey";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginVKey";
                break;
            default:
                break;
        }

    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
