/*
 * Copies ten named properties of a ksoap2 SoapObject into public fields and reports them back
 * through the KvmSerializable index methods. Each property is read only when present. A
 * SoapPrimitive is converted from its text, with booleans going through Boolean.parseBoolean, and
 * a value already of the field's Java type is taken directly; anything else leaves the field at
 * its default. getPropertyCount, getProperty and getPropertyInfo share one order, index 0 Success
 * through 9 Response, and must be kept in step when fields change.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

public class App_TopupCarrierResponse implements org.ksoap2.serialization.KvmSerializable
{
    /**
     * Filled only from the Success element. The separate issuccess field comes from Issuccess, and
     * the constructor reads the two independently.
     */
    public boolean success;

    public String respMessage;

    public String topupCarrierID;

    public String topupCountryID;

    public String topupCarrierName;

    public String topupCountryName;

    public boolean issuccess;

    public String isReqFourDigitPin;

    /**
     * Read from its own IssuccessSpecified element; nothing in this class ties its value to
     * issuccess.
     */
    public boolean issuccessSpecified;

    public String response;

    public App_TopupCarrierResponse(org.ksoap2.serialization.SoapObject obj){
        // A null obj returns at once, leaving the strings null and the three booleans false.
        if(obj == null) return;
        if(obj.hasProperty("Success")){
            Object j=obj.getProperty("Success");
            __success:{
                // Only text equal to "true" in any case gives true; "false", "1" or empty text all
                // give false without an exception.
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    success=Boolean.parseBoolean(((org.ksoap2.serialization.SoapPrimitive)j).toString());
                }else if(j != null && j instanceof Boolean){
                    success=(Boolean)j;
                }
            }//end:__success
        }
        if(obj.hasProperty("RespMessage")){
            Object j=obj.getProperty("RespMessage");
            __respMessage:{
                // The exact-class check on SoapPrimitive uses its toString for the element text. A
                // String value is assigned as is, and any other type leaves respMessage null.
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    respMessage=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    respMessage=(String)j;
                }
            }//end:__respMessage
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
        if(obj.hasProperty("TopupCountryID")){
            Object j=obj.getProperty("TopupCountryID");
            __topupCountryID:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    topupCountryID=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    topupCountryID=(String)j;
                }
            }//end:__topupCountryID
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
        // Issuccess differs from Success only in letter case, so both lookups run and each fills
        // its own field.
        if(obj.hasProperty("Issuccess")){
            Object j=obj.getProperty("Issuccess");
            __issuccess:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    issuccess=Boolean.parseBoolean(((org.ksoap2.serialization.SoapPrimitive)j).toString());
                }else if(j != null && j instanceof Boolean){
                    issuccess=(Boolean)j;
                }
            }//end:__issuccess
        }
        if(obj.hasProperty("IsReqFourDigitPin")){
            Object j=obj.getProperty("IsReqFourDigitPin");
            __isReqFourDigitPin:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    // Stored as raw text, like the same element in App_TopupBillerResponse.
                    isReqFourDigitPin=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    isReqFourDigitPin=(String)j;
                }
            }//end:__isReqFourDigitPin
        }
        if(obj.hasProperty("IssuccessSpecified")){
            Object j=obj.getProperty("IssuccessSpecified");
            __issuccessSpecified:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    issuccessSpecified=Boolean.parseBoolean(((org.ksoap2.serialization.SoapPrimitive)j).toString());
                }else if(j != null && j instanceof Boolean){
                    issuccessSpecified=(Boolean)j;
                }
            }//end:__issuccessSpecified
        }
        if(obj.hasProperty("Response")){
            Object j=obj.getProperty("Response");
            __response:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    response=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    response=(String)j;
                }
            }//end:__response
        }
      //end:construct
    }

    public App_TopupCarrierResponse(){
      //end:default constructor
    }

    /**
     * Returns the field for index 0 to 9 in the same order as getPropertyInfo. The boolean fields
     * come back boxed, and any other index gives null.
     */
    public Object getProperty(int propertyIndex){
        switch(propertyIndex){
            case 0:{
                return success;
            }//end:case
            case 1:{
                return respMessage;
            }//end:case
            case 2:{
                return topupCarrierID;
            }//end:case
            case 3:{
                return topupCountryID;
            }//end:case
            case 4:{
                return topupCarrierName;
            }//end:case
            case 5:{
                return topupCountryName;
            }//end:case
            case 6:{
                return issuccess;
            }//end:case
            case 7:{
                return isReqFourDigitPin;
            }//end:case
            case 8:{
                return issuccessSpecified;
            }//end:case
            case 9:{
                return response;
            }//end:case
        }
        return null;
    }

    /**
     * Must match the ten cases handled by getProperty and getPropertyInfo.
     */
    public int getPropertyCount(){
        return 10;
    }

    /**
     * Writes the XML name and ksoap2 type for one index into info. arg1 is unused, and an index
     * outside 0 to 9 leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex,Hashtable arg1,org.ksoap2.serialization.PropertyInfo info){
        switch(propertyIndex){
            case 0:{
                info.type=org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
                info.name="Success";
                break;
            }//end:case
            case 1:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="RespMessage";
                break;
            }//end:case
            case 2:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCarrierID";
                break;
            }//end:case
            case 3:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCountryID";
                break;
            }//end:case
            case 4:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCarrierName";
                break;
            }//end:case
            case 5:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupCountryName";
                break;
            }//end:case
            case 6:{
                info.type=org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
                info.name="Issuccess";
                break;
            }//end:case
            case 7:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="IsReqFourDigitPin";
                break;
            }//end:case
            case 8:{
                // Declared as a boolean here and in getProperty, matching how the constructor
                // parses IssuccessSpecified.
                info.type=org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
                info.name="IssuccessSpecified";
                break;
            }//end:case
            case 9:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="Response";
                break;
            }//end:case
        }
    }

    public void setProperty(int propertyIndex,Object value){
    }

}//end type App_TopupCarrierResponse

//end:file
