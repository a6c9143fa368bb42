/*
 * Holds a promo code result read from a SOAP response: two integers, two booleans, two decimal
 * amounts and a message. The SoapObject constructor parses each present property from its text
 * into the field's primitive type, and getProperty, getPropertyInfo and getPropertyCount then
 * expose those seven fields at indexes 0 to 6 for the ksoap2 serializer. Fields whose property is
 * missing keep their Java defaults of 0, 0.0, false or null.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PrimeCodeRes implements KvmSerializable {
    public PrimeCodeRes(SoapObject map) {
        // A null map returns at once with every field at its default.
        if(map == null)
            return;
        if(map.hasProperty("PMUID")){
            Object obj = map.getProperty("PMUID");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.pMUID = Integer.parseInt(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.pMUID = (Integer)obj;
            }
            }
        }
        if(map.hasProperty("PromoCodeID")){
            Object obj = map.getProperty("PromoCodeID");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // Parsed as a decimal int like PMUID; non-numeric text throws
                    // NumberFormatException and stops the constructor before the remaining
                    // properties are read.
                    this.promoCodeID = Integer.parseInt(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.promoCodeID = (Integer)obj;
            }
            }
        }
        if(map.hasProperty("IsValidPromo")){
            Object obj = map.getProperty("IsValidPromo");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // parseBoolean gives true only for the text true in any case, so any other
                    // value, including 1, leaves isValidPromo false.
                    this.isValidPromo = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Boolean){
                this.isValidPromo = (Boolean)obj;
            }
            }
        }
        if(map.hasProperty("IsFixedPromo")){
            Object obj = map.getProperty("IsFixedPromo");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.isFixedPromo = Boolean.parseBoolean(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Boolean){
                this.isFixedPromo = (Boolean)obj;
            }
            }
        }
        if(map.hasProperty("PromoCodePercent")){
            Object obj = map.getProperty("PromoCodePercent");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    // Double.parseDouble accepts decimal and exponent forms, so 12.5 gives 12.5
                    // and 1e1 gives 10.0; unparsable text throws NumberFormatException.
                    this.promoCodePercent = Double.parseDouble(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                // Here any Number subclass is accepted and widened through doubleValue, so an
                // Integer 10 becomes 10.0.
                this.promoCodePercent = ((Number) obj).doubleValue();
            }
            }
        }
        if(map.hasProperty("FixedPromoAmount")){
            Object obj = map.getProperty("FixedPromoAmount");
            if(obj!=null ){
                if(obj.getClass().equals(SoapPrimitive.class)){
                    this.fixedPromoAmount = Double.parseDouble(((SoapPrimitive)obj).toString());
                }
                else if(obj instanceof Number){
                this.fixedPromoAmount = ((Number) obj).doubleValue();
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
    public PrimeCodeRes(){}

    /**
     * Primitive fields mean a missing IsValidPromo reads as false and missing amounts read as 0.0,
     * the same as values actually sent that way.
     */
    public int pMUID;
    public int promoCodeID;
    public boolean isValidPromo;
    public boolean isFixedPromo;
    public double promoCodePercent;
    public double fixedPromoAmount;
    public String respMessage;
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return this.pMUID;
            case 1:
                return this.promoCodeID;
            case 2:
                return this.isValidPromo;
            case 3:
                return this.isFixedPromo;
            case 4:
                // The doubles come back autoboxed as Double, matching the Double.class type set
                // for indexes 4 and 5 in getPropertyInfo.
                return this.promoCodePercent;
            case 5:
                return this.fixedPromoAmount;
            case 6:
                return this.respMessage;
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
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PMUID";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PromoCodeID";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsValidPromo";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsFixedPromo";
                break;
            case 4:
                // The two amount slots use Double.class directly as their type, whereas the other
                // slots use the PropertyInfo class constants.
                info.type = Double.class;
                info.name = "PromoCodePercent";
                break;
            case 5:
                info.type = Double.class;
                info.name = "FixedPromoAmount";
                break;
            case 6:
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
