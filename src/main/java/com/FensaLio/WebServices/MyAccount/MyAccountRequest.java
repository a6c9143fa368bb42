/*
 * Holds the request data for the account-details call as seven string fields that ksoap2 writes
 * through KvmSerializable. getProperty gives each field's value and getPropertyInfo gives its
 * element name and string type, both keyed by the same index from 0 to 6. The SoapObject
 * constructor reads the same element names back into the fields.
 */
package com.FensaLio.WebServices.MyAccount;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class MyAccountRequest  implements KvmSerializable {

    /**
     * Fills fields from a received map. A null map, a missing property, or a value that is neither
     * a SoapPrimitive nor a String leaves the field null.
     */
    public MyAccountRequest(SoapObject inObj) {

        // A null input leaves every field null, the same as the no-argument constructor.
        if (inObj == null)
            return;

        // The property names read here match the names written by getPropertyInfo, so an element
        // this class writes can be read back field for field.
        if (inObj.hasProperty("SenderPhoneNumber")) {
            Object j = inObj.getProperty("SenderPhoneNumber");
            // Exact class match, so a SoapPrimitive subclass is skipped; every field below follows the
            // same rule.
            if (j != null && j.getClass().equals(SoapPrimitive.class)){
                senderPhoneNumber = ((SoapPrimitive)j).toString();
            }else if (j != null && j instanceof String){
                senderPhoneNumber = (String) j;
            }
        }

        if (inObj.hasProperty("Type")) {
            Object j = inObj.getProperty("Type");
            if (j != null && j.getClass().equals(SoapPrimitive.class)){
                type = ((SoapPrimitive)j).toString();
            }else if (j != null && j instanceof String){
                type = (String) j;
            }
        }

        if (inObj.hasProperty("LoginID")) {
            Object j = inObj.getProperty("LoginID");
            if (j != null && j.getClass().equals(SoapPrimitive.class)){
                loginID = ((SoapPrimitive)j).toString();
            }else if (j != null && j instanceof String){
                loginID = (String) j;
            }
        }

        if (inObj.hasProperty("LoginRefNumber")) {
            Object j = inObj.getProperty("LoginRefNumber");
            if (j != null && j.getClass().equals(SoapPrimitive.class)){
                loginRefNumber = ((SoapPrimitive)j).toString();
            }else if (j != null && j instanceof String){
                loginRefNumber = (String) j;
            }
        }

        if (inObj.hasProperty("LoginKey")) {
            Object j = inObj.getProperty("LoginKey");
            if (j != null && j.getClass().equals(SoapPrimitive.class)){
                loginKey = ((SoapPrimitive)j).toString();
            }else if (j != null && j instanceof String){
                loginKey = (String) j;
            }
        }

        if (inObj.hasProperty("FCMID")) {
            Object j = inObj.getProperty("FCMID");
            if (j != null && j.getClass().equals(SoapPrimitive.class)){
                fcmID = ((SoapPrimitive)j).toString();
            }else if (j != null && j instanceof String){
                fcmID = (String) j;
            }
        }

        if (inObj.hasProperty("Language")) {
            Object j = inObj.getProperty("Language");
            if (j != null && j.getClass().equals(SoapPrimitive.class)){
                language = ((SoapPrimitive)j).toString();
            }else if (j != null && j instanceof String){
                language = (String) j;
            }
        }
    }

    /**
     * Used by MyAccount only to obtain the class for the envelope mapping. Callers build a request
     * with this constructor and set the public fields.
     */
    public MyAccountRequest() {
    }


    /**
     * All seven fields may stay null. Their index order is fixed by getProperty and
     * getPropertyInfo, not by the order of these declarations.
     */
    public String senderPhoneNumber;
    public String type;
    public String loginID;
    public String loginRefNumber;
    public String loginKey;
    public String fcmID;
    public String language;


    @Override
    public Object getProperty(int arg0) {
        // Index order must match getPropertyInfo case by case, or values will be written under the
        // wrong element names. Any index outside 0 to 6 returns null.
        switch(arg0){
            case 0:
                return senderPhoneNumber;
            case 1:
                return type;
            case 2:
                return loginID;
            case 3:
                return loginRefNumber;
            case 4:
                return loginKey;
            case 5:
                return fcmID;
            case 6:
                return language;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, because the
        // serializer asks for indexes 0 up to this count minus one.
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
        switch(index){
            case 0:
                // Each field is declared as a string, so every value is written as text under the
                // element name set on the next line.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SenderPhoneNumber";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Type";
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
                info.name = "FCMID";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Language";
                break;
            // Any other index leaves info unchanged.
            default:break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

   
}
