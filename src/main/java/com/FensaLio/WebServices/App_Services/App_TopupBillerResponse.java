/*
 * Builds a response object from a ksoap2 SoapObject by copying fourteen named child properties
 * into public fields, and hands those same fields back to ksoap2 through the KvmSerializable index
 * methods. The SoapObject constructor reads each property only when it is present. Billers goes to
 * a VectorBillers. Every other property is converted from a SoapPrimitive's text or taken as an
 * already-typed Java value, and any other type leaves its field at the default. getPropertyCount,
 * getProperty and getPropertyInfo share one index order, 0 for Billers through 13 for
 * PromoDescription, so adding or moving a field means changing all three together.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

public class App_TopupBillerResponse implements org.ksoap2.serialization.KvmSerializable
{
    /**
     * Holds the VectorBillers built from the Billers child, and stays null when obj is null or has
     * no Billers property.
     */
    public VectorBillers billers;

    public String topupCountryId;

    public String topupCountryName;

    public String topupCarrierID;

    /**
     * Kept as text rather than a boolean: whatever string arrives is stored unchanged, and
     * getPropertyInfo also declares it as a string.
     */
    public String isReqFourDigitPin;

    public String topupCarrierName;

    public String receiverCurrency;

    public String rechargeCurrency;

    public String storeCurrency;

    /**
     * Defaults to false, so a response with no IsSuccess element reads the same as an explicit
     * false.
     */
    public boolean isSuccess;

    public String respMessage;

    /**
     * Stays 0.0 when PromoDiscount is absent or arrives as a type the constructor does not handle.
     */
    public double promoDiscount;

    public boolean isPromo;

    public String promoDescription;

    /**
     * Fills the fields in one pass with one hasProperty check per element name. A name missing
     * from obj leaves its field at the Java default, and later checks do not depend on earlier
     * ones.
     */
    public App_TopupBillerResponse(org.ksoap2.serialization.SoapObject obj){
        // A null obj returns at once, leaving every field at its default: null for the strings and
        // billers, false for the booleans, 0.0 for promoDiscount.
        if(obj == null) return;
        if(obj.hasProperty("Billers")){
            // Precondition: Billers must hold a SoapObject. The cast comes first, and a value of
            // another type raises ClassCastException here, which ends the rest of the constructor.
            org.ksoap2.serialization.SoapObject j=(org.ksoap2.serialization.SoapObject)obj.getProperty("Billers");
            __billers:{
                billers=new VectorBillers(j);
            }//end:__billers
        }
        if(obj.hasProperty("TopupCountryId")){
            Object j=obj.getProperty("TopupCountryId");
            __topupCountryId:{
                // getClass().equals matches SoapPrimitive exactly, not subclasses, and its
                // toString supplies the element text, so a primitive holding "US" gives "US". A
                // plain String is taken as is, while null or any other type leaves topupCountryId
                // null.
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    topupCountryId=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    topupCountryId=(String)j;
                }
            }//end:__topupCountryId
        }
        if(obj.hasProperty("TopupCountryName")){
            Object j=obj.getProperty("TopupCountryName");
            __topupCountryName:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    topupCountryName=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    topupCountryName=(String)j;
                }
            }//end:__topupCountryName
        }
        if(obj.hasProperty("TopupCarrierID")){
            Object j=obj.getProperty("TopupCarrierID");
            __topupCarrierID:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    topupCarrierID=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    topupCarrierID=(String)j;
                }
            }//end:__topupCarrierID
        }
        if(obj.hasProperty("IsReqFourDigitPin")){
            Object j=obj.getProperty("IsReqFourDigitPin");
            __isReqFourDigitPin:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    isReqFourDigitPin=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    isReqFourDigitPin=(String)j;
                }
            }//end:__isReqFourDigitPin
        }
        if(obj.hasProperty("TopupCarrierName")){
            Object j=obj.getProperty("TopupCarrierName");
            __topupCarrierName:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    topupCarrierName=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    topupCarrierName=(String)j;
                }
            }//end:__topupCarrierName
        }
        if(obj.hasProperty("ReceiverCurrency")){
            Object j=obj.getProperty("ReceiverCurrency");
            __receiverCurrency:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    receiverCurrency=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    receiverCurrency=(String)j;
                }
            }//end:__receiverCurrency
        }
        if(obj.hasProperty("RechargeCurrency")){
            Object j=obj.getProperty("RechargeCurrency");
            __rechargeCurrency:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    rechargeCurrency=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    rechargeCurrency=(String)j;
                }
            }//end:__rechargeCurrency
        }
        if(obj.hasProperty("StoreCurrency")){
            Object j=obj.getProperty("StoreCurrency");
            __storeCurrency:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    storeCurrency=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    storeCurrency=(String)j;
                }
            }//end:__storeCurrency
        }
        if(obj.hasProperty("IsSuccess")){
            Object j=obj.getProperty("IsSuccess");
            __isSuccess:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    // parseBoolean gives true only for the text "true" in any letter case: "True"
                    // gives true, while "1", "yes" or empty text give false, and no exception is
                    // thrown.
                    isSuccess=Boolean.parseBoolean(((org.ksoap2.serialization.SoapPrimitive)j).toString());
                }else if(j != null && j instanceof Boolean){
                    // A Boolean value is unboxed straight into the primitive field.
                    isSuccess=(Boolean)j;
                }
            }//end:__isSuccess
        }
        if(obj.hasProperty("RespMessage")){
            Object j=obj.getProperty("RespMessage");
            __respMessage:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    respMessage=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    respMessage=(String)j;
                }
            }//end:__respMessage
        }
        if(obj.hasProperty("PromoDiscount")){
            Object j=obj.getProperty("PromoDiscount");
            __promoDiscount:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    // The text must parse as a double: "2.5" gives 2.5, but empty or non-numeric
                    // text makes Double.parseDouble throw NumberFormatException, which escapes the
                    // constructor.
                    promoDiscount=Double.parseDouble(((org.ksoap2.serialization.SoapPrimitive)j).toString());
                }else if(j != null && j instanceof Number){
                    // Any Number subtype is accepted through doubleValue, so an Integer 5 becomes
                    // 5.0.
                    promoDiscount=((Number)j).doubleValue();
                }
            }//end:__promoDiscount
        }
        if(obj.hasProperty("IsPromo")){
            Object j=obj.getProperty("IsPromo");
            __isPromo:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    // Parsed the same way as IsSuccess: only "true", ignoring case, sets isPromo.
                    isPromo=Boolean.parseBoolean(((org.ksoap2.serialization.SoapPrimitive)j).toString());
                }else if(j != null && j instanceof Boolean){
                    isPromo=(Boolean)j;
                }
            }//end:__isPromo
        }
        if(obj.hasProperty("PromoDescription")){
            Object j=obj.getProperty("PromoDescription");
            __promoDescription:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    promoDescription=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    promoDescription=(String)j;
                }
            }//end:__promoDescription
        }
      //end:construct
    }

    public App_TopupBillerResponse(){
      //end:default constructor
    }

    /**
     * Returns the field for a ksoap2 property index. The primitive fields come back boxed as
     * Boolean or Double, and any index outside 0 to 13 yields null.
     */
    public Object getProperty(int propertyIndex){
        switch(propertyIndex){
            case 0:{
                return billers;
            }//end:case
            case 1:{
                return topupCountryId;
            }//end:case
            case 2:{
                return topupCountryName;
            }//end:case
            case 3:{
                return topupCarrierID;
            }//end:case
            case 4:{
                return isReqFourDigitPin;
            }//end:case
            case 5:{
                return topupCarrierName;
            }//end:case
            case 6:{
                return receiverCurrency;
            }//end:case
            case 7:{
                return rechargeCurrency;
            }//end:case
            case 8:{
                return storeCurrency;
            }//end:case
            case 9:{
                return isSuccess;
            }//end:case
            case 10:{
                return respMessage;
            }//end:case
            case 11:{
                return promoDiscount;
            }//end:case
            case 12:{
                return isPromo;
            }//end:case
            case 13:{
                return promoDescription;
            }//end:case
        }
        return null;
    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo, so that ksoap2 walks
     * exactly indices 0 through 13.
     */
    public int getPropertyCount(){
        return 14;
    }

    /**
     * Describes property propertyIndex by writing its XML name and type into info. arg1 is not
     * read, and an unknown index leaves info unchanged. The names repeat the element names the
     * SoapObject constructor looks up.
     */
    public void getPropertyInfo(int propertyIndex,Hashtable arg1,org.ksoap2.serialization.PropertyInfo info){
        switch(propertyIndex){
            case 0:{
                // Billers is declared with the vector type, while getProperty returns the
                // VectorBillers object itself for index 0.
                info.type=org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                info.name="Billers";
                break;
            }//end:case
            case 1:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCountryId";
                break;
            }//end:case
            case 2:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCountryName";
                break;
            }//end:case
            case 3:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCarrierID";
                break;
            }//end:case
            case 4:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="IsReqFourDigitPin";
                break;
            }//end:case
            case 5:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCarrierName";
                break;
            }//end:case
            case 6:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="ReceiverCurrency";
                break;
            }//end:case
            case 7:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="RechargeCurrency";
                break;
            }//end:case
            case 8:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="StoreCurrency";
                break;
            }//end:case
            case 9:{
                info.type=org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
                info.name="IsSuccess";
                break;
            }//end:case
            case 10:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="RespMessage";
                break;
            }//end:case
            case 11:{
                // PromoDiscount uses Double.class directly instead of a PropertyInfo constant,
                // matching the boxed Double that getProperty returns for index 11.
                info.type=Double.class;
                info.name="PromoDiscount";
                break;
            }//end:case
            case 12:{
                info.type=org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
                info.name="IsPromo";
                break;
            }//end:case
            case 13:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="PromoDescription";
                break;
            }//end:case
        }
    }

    public void setProperty(int propertyIndex,Object value){
    }

}//end type App_TopupBillerResponse

//end:file
