/*
 * Holds the six string fields sent as the req element of SetDestinationNumber and exposes them to
 * ksoap2 through KvmSerializable. To write the object, ksoap2 asks getPropertyCount for the number
 * of fields. For each index it then takes the element name and type from getPropertyInfo and the
 * value from getProperty, so all three must follow one index order. The SoapObject constructor
 * reads the same element names back, while setProperty ignores what it is given.
 */
package com.FensaLio.WebServices.CallForward;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CallForwardRequest implements KvmSerializable {

    public CallForwardRequest() {
        super();
    }

    /**
     * Index 0, sent as AgentId.
     */
    public String agentId;

    /**
     * Index 1, sent as AgentReferenceNumber.
     */
    public String agentReferenceNumber;

    /**
     * Index 2, sent as AgentsecretKey.
     */
    public String agentsecretKey;

    /**
     * Index 3, sent as PhoneNumber.
     */
    public String phoneNumber;

    /**
     * Index 4, sent as DA.
     */
    public String dA;

    /**
     * Index 5, sent as DeviceID.
     */
    public String deviceID;

    /**
     * Fills the fields from a received map. A missing name or a null value leaves the field null,
     * and values that are neither exactly SoapPrimitive nor String are ignored.
     */
    public CallForwardRequest(SoapObject soapObject) {
        super();
        // A null map gives an object with every field null, the same as the no-argument
        // constructor.
        if (soapObject == null)
            return;


        // hasProperty guards each lookup by name, and each block below repeats this pattern for
        // one field.
        if (soapObject.hasProperty("AgentId")) {
            Object obj = soapObject.getProperty("AgentId");
            // This is an exact class match, so a subclass of SoapPrimitive is left unread.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                // A SoapPrimitive carries the element text, and its toString result is stored.
                this.agentId = j.toString();
            } else if (obj != null && obj instanceof String) {
                // A plain String value is stored as it is.
                this.agentId = (String) obj;
            }
        }

        if (soapObject.hasProperty("AgentReferenceNumber")) {
            Object obj = soapObject.getProperty("AgentReferenceNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.agentReferenceNumber = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.agentReferenceNumber = (String) obj;
            }
        }


        if (soapObject.hasProperty("AgentsecretKey")) {
            Object obj = soapObject.getProperty("AgentsecretKey");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.agentsecretKey = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.agentsecretKey = (String) obj;
            }
        }


        if (soapObject.hasProperty("PhoneNumber")) {
            Object obj = soapObject.getProperty("PhoneNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.phoneNumber = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.phoneNumber = (String) obj;
            }
        }

        if (soapObject.hasProperty("DA")) {
            Object obj = soapObject.getProperty("DA");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.dA = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.dA = (String) obj;
            }
        }

        if (soapObject.hasProperty("DeviceID")) {
            Object obj = soapObject.getProperty("DeviceID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.deviceID = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.deviceID = (String) obj;
            }
        }


    }

    @Override
    public Object getProperty(int arg0) {

        // Indices follow the field order; for example index 4 returns dA, the element named DA.
        switch (arg0) {
            case 0:
                return this.agentId;
            case 1:
                return this.agentReferenceNumber;
            case 2:
                return this.agentsecretKey;
            case 3:
                return this.phoneNumber;
            case 4:
                return this.dA;
            case 5:
                return this.deviceID;
        }
        // Any index outside 0 to 5 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {

        // This must equal the number of cases in getProperty and getPropertyInfo, so adding a
        // field means raising it and adding a case to both.
        return 6;
    }

    /**
     * Fills info for one index. The Hashtable argument is not used, and an index outside 0 to 5
     * leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // These are the element names on the wire and are case-sensitive. They must match the
        // names read in the SoapObject constructor, including the lower-case "s" in
        // "AgentsecretKey".
        switch (index) {
            case 0:
                // Every field is typed as a string, so each value is written as text.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AgentId";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AgentReferenceNumber";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AgentsecretKey";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PhoneNumber";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DA";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DeviceID";
                break;
        }

    }

    /**
     * Incoming values are applied only by the SoapObject constructor, and anything passed here is
     * dropped.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
