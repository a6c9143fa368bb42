/*
 * Holds the fields of a PIN verification message for ksoap2: an integer PMUID, a PIN string, a
 * boolean flag and four login strings. The SoapObject constructor parses each present property
 * into its field, converting text to int or boolean where the field needs it. On the sending side
 * the serializer walks indexes 0 to 6, taking the name and type from getPropertyInfo and the value
 * from getProperty, so the two switches must list the same fields in the same order.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PinVerifyRequest implements KvmSerializable {
    /**
     * A null map returns at once with pMUID 0, isDroid false and the strings null. A property that
     * is present but null is skipped the same way as an absent one.
     */
    public PinVerifyRequest(SoapObject map) {
        if(map == null)
            return;
        if(map.hasProperty("PMUID")){
            Object obj = map.getProperty("PMUID");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // Integer.parseInt takes the element text, so 1234 gives 1234; empty or
                    // non-numeric text throws NumberFormatException and the constructor stops
                    // before the remaining properties.
                    this.pMUID = Integer.parseInt(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.pMUID = (Integer)obj;
            }
            }
        }
        if(map.hasProperty("SecurityPinNumber")){
            Object obj = map.getProperty("SecurityPinNumber");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // Kept as a string, so any leading zeros in the PIN text survive, unlike in
                    // the int fields.
                    this.securityPinNumber = ((SoapPrimitive)obj).toString();
                }
                else if(obj instanceof String){
                    this.securityPinNumber = (String)obj;
                }
            }
        }
        if(map.hasProperty("IsDroid")){
            Object obj = map.getProperty("IsDroid");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // parseBoolean yields true only for the text true in any letter case; any
                    // other text, such as 1 or yes, leaves isDroid false.
                    this.isDroid = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Boolean){
                this.isDroid = (Boolean)obj;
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
    public PinVerifyRequest(){}

    /**
     * Primitive fields cannot hold null, so a missing PMUID or IsDroid looks the same as a sent 0
     * or false.
     */
    public int pMUID;
    public String securityPinNumber;
    public boolean isDroid;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;
    public String loginVKey;
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return this.pMUID;
            case 1:
                return this.securityPinNumber;
            case 2:
                // Autoboxed to Boolean to match the BOOLEAN_CLASS type declared for index 2.
                return this.isDroid;
            case 3:
                return this.loginID;
            case 4:
                return this.loginRefNumber;
            case 5:
                return this.loginKey;
            case 6:
                return this.loginVKey;
            default:
                return null;
        }

    }

    @Override
    public int getPropertyCount() {
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Index 0 is declared INTEGER_CLASS and index 2 BOOLEAN_CLASS, the rest STRING_CLASS,
        // matching the Java types getProperty returns for the same indexes.
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PMUID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SecurityPinNumber";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsDroid";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginID";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginRefNumber";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LoginKey";
                break;
            case 6:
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
