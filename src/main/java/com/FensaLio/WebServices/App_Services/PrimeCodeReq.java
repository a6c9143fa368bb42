/*
 * Holds a promo code request for ksoap2: an integer PMUID, the code text and four login strings.
 * The SoapObject constructor copies each present property into its field, parsing PMUID from text
 * when it arrives as a SoapPrimitive. When the object is sent, the serializer reads
 * getPropertyCount and then pairs getPropertyInfo with getProperty for each index 0 to 5, so both
 * switches must keep the same order.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PrimeCodeReq implements KvmSerializable {
    /**
     * A null map returns straight away, leaving pMUID at 0 and the five strings null; each absent
     * or null property leaves only its own field at that default.
     */
    public PrimeCodeReq(SoapObject map) {
        if(map == null)
            return;
        if(map.hasProperty("PMUID")){
            Object obj = map.getProperty("PMUID");
            if(obj!=null ){
                // getClass().equals matches SoapPrimitive itself only, not its subclasses.
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // The element text must be a valid int such as 15; text like 15.0 or an empty
                    // value throws NumberFormatException out of the constructor.
                    this.pMUID = Integer.parseInt(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.pMUID = (Integer)obj;
            }
            }
        }
        if(map.hasProperty("PromoCode")){
            Object obj = map.getProperty("PromoCode");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // The code text is stored exactly as received, with no trimming or case
                    // change.
                    this.promoCode = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.promoCode = (String)obj;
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
     * For building a request locally; set the public fields, then hand the object to the
     * serializer.
     */
    public PrimeCodeReq(){}

    public int pMUID;
    public String promoCode;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;
    public String loginVKey;
    @Override
    public Object getProperty(int index) {
        // Index 0 returns pMUID autoboxed as an Integer, matching INTEGER_CLASS in
        // getPropertyInfo; indexes outside 0 to 5 yield null.
        switch(index){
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
                return null;
        }

    }

    @Override
    public int getPropertyCount() {
        // Six slots, in the order PMUID, PromoCode, LoginID, LoginRefNumber, LoginKey, LoginVKey.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Unknown indexes fall to default and leave info unchanged; the properties table argument
        // is not read.
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PMUID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PromoCode";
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
