/*
 * Carries four login strings, read from the LoginID, LoginRefNumber, LoginKey and LoginVKey
 * elements of a ksoap2 SoapObject. They are exposed to ksoap2 through the KvmSerializable methods
 * in that order, indices 0 to 3.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

public class AuthenticationInfo implements org.ksoap2.serialization.KvmSerializable
{
    public String loginID;

    public String loginRefNumber;

    public String loginKey;

    public String loginVKey;

    public AuthenticationInfo(org.ksoap2.serialization.SoapObject obj){
        // A null obj returns early with all four strings left null.
        if(obj == null) return;
        if(obj.hasProperty("LoginID")){
            Object j=obj.getProperty("LoginID");
            __loginID:{
                // An exact SoapPrimitive gives its toString text, and a String is taken as is.
                // Null or any other type leaves loginID null, and the next three blocks follow the
                // same rule.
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
        if(obj.hasProperty("LoginVKey")){
            Object j=obj.getProperty("LoginVKey");
            __loginVKey:{
                if(j != null && j.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    loginVKey=((org.ksoap2.serialization.SoapPrimitive)j).toString();
                }else if(j != null && j instanceof String){
                    loginVKey=(String)j;
                }
            }//end:__loginVKey
        }
      //end:construct
    }

    /**
     * Leaves every field null so that callers can set them directly before ksoap2 reads them.
     */
    public AuthenticationInfo(){
      //end:default constructor
    }

    /**
     * Index 0 to 3 returns the matching string, and any other index returns null.
     */
    public Object getProperty(int propertyIndex){
        switch(propertyIndex){
            case 0:{
                return loginID;
            }//end:case
            case 1:{
                return loginRefNumber;
            }//end:case
            case 2:{
                return loginKey;
            }//end:case
            case 3:{
                return loginVKey;
            }//end:case
        }
        return null;
    }

    /**
     * Must stay equal to the four cases in getProperty and getPropertyInfo.
     */
    public int getPropertyCount(){
        return 4;
    }

    /**
     * Sets info's name and type for one index. arg1 is not read, and an unknown index changes
     * nothing.
     */
    public void getPropertyInfo(int propertyIndex,Hashtable arg1,org.ksoap2.serialization.PropertyInfo info){
        switch(propertyIndex){
            case 0:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="LoginID";
                break;
            }//end:case
            case 1:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="LoginRefNumber";
                break;
            }//end:case
            case 2:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="LoginKey";
                break;
            }//end:case
            case 3:{
                info.type=org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name="LoginVKey";
                break;
            }//end:case
        }
    }

    public void setProperty(int propertyIndex,Object value){
    }

}//end type AuthenticationInfo

//end:file
