/*
 * Holds an integer PMUID and five strings, CountryCode, TopupNumber and three login values, which
 * can be read from a ksoap2 SoapObject or assigned directly after the no-argument constructor. It
 * exposes them to ksoap2 in index order 0 to 5 through the KvmSerializable methods. The three
 * login element names are the same as the first three read by AuthenticationInfo.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

public class AutodetectBillerRequest implements org.ksoap2.serialization.KvmSerializable
{
    /**
     * Defaults to 0 when PMUID is absent or of an unhandled type, so 0 cannot be told apart from a
     * missing value.
     */
    public int PMUID;

    public String countryCode;

    public String topupNumber;

    public String loginID;

    public String loginRefNumber;

    public String loginKey;

    public AutodetectBillerRequest(org.ksoap2.serialization.SoapObject obj){
        // A null obj returns at once, leaving PMUID at 0 and the five strings null.
        if(obj == null) return;
        if(obj.hasProperty("PMUID")){
            Object j=obj.getProperty("PMUID");
            __pMUID:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    // The text must be a decimal integer within int range: "42" gives 42, while
                    // "4.2", empty text or a value past 2147483647 makes Integer.parseInt throw
                    // NumberFormatException out of the constructor.
                    PMUID=Integer.parseInt(((org.ksoap2.serialization.SoapPrimitive)j).toString());
                }else if(j != null && j instanceof Number){
                    // The Number is cast to Integer and unboxed, so this branch expects an Integer
                    // instance.
                    PMUID=(Integer)j;
                }
            }//end:__pMUID
        }
        if(obj.hasProperty("CountryCode")){
            Object j=obj.getProperty("CountryCode");
            __countryCode:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    // SoapPrimitive text or a String is copied in. Any other type leaves
                    // countryCode null, and the following string blocks work the same way.
                    countryCode=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    countryCode=(String)j;
                }
            }//end:__countryCode
        }
        if(obj.hasProperty("TopupNumber")){
            Object j=obj.getProperty("TopupNumber");
            __topupNumber:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    topupNumber=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    topupNumber=(String)j;
                }
            }//end:__topupNumber
        }
        if(obj.hasProperty("LoginID")){
            Object j=obj.getProperty("LoginID");
            __loginID:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    loginID=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    loginID=(String)j;
                }
            }//end:__loginID
        }
        if(obj.hasProperty("LoginRefNumber")){
            Object j=obj.getProperty("LoginRefNumber");
            __loginRefNumber:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    loginRefNumber=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    loginRefNumber=(String)j;
                }
            }//end:__loginRefNumber
        }
        if(obj.hasProperty("LoginKey")){
            Object j=obj.getProperty("LoginKey");
            __loginKey:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    loginKey=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    loginKey=(String)j;
                }
            }//end:__loginKey
        }
      //end:construct
    }

    /**
     * Leaves PMUID at 0 and the strings null, for callers that fill the fields by assignment
     * before ksoap2 serializes the object.
     */
    public AutodetectBillerRequest(){
      //end:default constructor
    }

    /**
     * Returns the field for index 0 to 5 in the same order as getPropertyInfo, and null for any
     * other index.
     */
    public Object getProperty(int propertyIndex){
        switch(propertyIndex){
            case 0:{
                // The int is autoboxed to Integer, which matches the INTEGER_CLASS type declared
                // for index 0.
                return PMUID;
            }//end:case
            case 1:{
                return countryCode;
            }//end:case
            case 2:{
                return topupNumber;
            }//end:case
            case 3:{
                return loginID;
            }//end:case
            case 4:{
                return loginRefNumber;
            }//end:case
            case 5:{
                return loginKey;
            }//end:case
        }
        return null;
    }

    /**
     * Must equal the six cases handled by getProperty and getPropertyInfo.
     */
    public int getPropertyCount(){
        return 6;
    }

    /**
     * Writes the XML name and type for one index into info. arg1 is unused, and an out-of-range
     * index leaves info unchanged.
     */
    public void getPropertyInfo(int propertyIndex,Hashtable arg1,org.ksoap2.serialization.PropertyInfo info){
        switch(propertyIndex){
            case 0:{
                // INTEGER_CLASS pairs with the int field, so ksoap2 writes PMUID as an integer
                // element.
                info.type=org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                info.name="PMUID";
                break;
            }//end:case
            case 1:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="CountryCode";
                break;
            }//end:case
            case 2:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="TopupNumber";
                break;
            }//end:case
            case 3:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="LoginID";
                break;
            }//end:case
            case 4:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="LoginRefNumber";
                break;
            }//end:case
            case 5:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="LoginKey";
                break;
            }//end:case
        }
    }

    public void setProperty(int propertyIndex,Object value){
    }

}//end type AutodetectBillerRequest

//end:file
