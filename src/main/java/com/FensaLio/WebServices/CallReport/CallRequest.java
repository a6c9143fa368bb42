/*
 * Holds the six string fields sent as the req element of both call-report operations and exposes
 * them to ksoap2 through KvmSerializable. Because of this, getPropertyCount, getPropertyInfo and
 * getProperty must list the same fields in the same index order. The SoapObject constructor reads
 * each field back from the element of the same name, and setProperty ignores what it is given. All
 * values, including fromdtime and todtime, are passed as plain text with no format check.
 */
package com.FensaLio.WebServices.CallReport;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CallRequest implements KvmSerializable {

    public CallRequest() {
        super();
    }

    /**
     * Index 0, sent as phonenumber.
     */
    public String phonenumber;

    /**
     * Index 1, sent as AgentId.
     */
    public String agentId;

    /**
     * Index 2, sent as AgentReferenceNumber.
     */
    public String agentReferenceNumber;

    /**
     * Index 3, sent as AgentsecretKey.
     */
    public String agentsecretKey;

    /**
     * Index 4, sent as Fromdtime exactly as it is set.
     */
    public String fromdtime;

    /**
     * Index 5, sent as Todtime exactly as it is set.
     */
    public String todtime;

    /**
     * A missing element, a null value or a value that is neither exactly SoapPrimitive nor String
     * leaves its field null. A null map leaves every field null.
     */
    public CallRequest(SoapObject soapObject) {
        super();
        if (soapObject == null)
            return;


        // hasProperty guards each lookup by name, and each block below repeats this pattern for
        // one field.
        if (soapObject.hasProperty("phonenumber")) {
            Object obj = soapObject.getProperty("phonenumber");
            // This is an exact class match, so a subclass of SoapPrimitive is left unread.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                // A SoapPrimitive carries the element text, and its toString result is stored.
                this.phonenumber = j.toString();
            } else if (obj != null && obj instanceof String) {
                // A plain String value is stored as it is.
                this.phonenumber = (String) obj;
            }
        }

        if (soapObject.hasProperty("AgentId")) {
            Object obj = soapObject.getProperty("AgentId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.agentId = j.toString();
            } else if (obj != null && obj instanceof String) {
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


        if (soapObject.hasProperty("Fromdtime")) {
            Object obj = soapObject.getProperty("Fromdtime");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.fromdtime = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.fromdtime = (String) obj;
            }
        }


        if (soapObject.hasProperty("Todtime")) {
            Object obj = soapObject.getProperty("Todtime");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive) obj ;
                this.todtime = j.toString();
            } else if (obj != null && obj instanceof String) {
                this.todtime = (String) obj;
            }
        }


    }

    @Override
    public Object getProperty(int arg0) {

        // Indices follow the field order; for example index 4 returns fromdtime, sent as
        // Fromdtime.
        switch (arg0) {
            case 0:
                return this.phonenumber;
            case 1:
                return this.agentId;
            case 2:
                return this.agentReferenceNumber;
            case 3:
                return this.agentsecretKey;
            case 4:
                return this.fromdtime;
            case 5:
                return this.todtime;
        }
        // Any index outside 0 to 5 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {

        // Six, one for each case in getProperty and getPropertyInfo; a new field needs a case in
        // both and a higher count.
        return 6;
    }

    /**
     * The Hashtable argument is not used, and an index outside 0 to 5 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // The names are case-sensitive. "phonenumber" is all lower-case while the rest start
        // upper-case, and each must match the name read in the SoapObject constructor.
        switch (index) {
            case 0:
                // Every field is typed as a string, so each value is written as text.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "phonenumber";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AgentId";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AgentReferenceNumber";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AgentsecretKey";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Fromdtime";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Todtime";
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
