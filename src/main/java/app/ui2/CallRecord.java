/*
 * Holds one call or account-history entry as a Realm-persisted object that the list adapter reads
 * through these getters. Every field is a string except the contact id.
 */
package app.ui2;

public class CallRecord extends io.realm.RealmObject {
    /**
     * The adapter expects text in the form yyyy-MM-ddTHH:mm:ss, and shows the raw text when it
     * cannot parse it.
     */
    public String date;

    public String amount;
    public String cost;
    public String duration;
    public String number;
    public String status;
    public String country;
    public String label;
    public String type;
    /**
     * The adapter uses this id to build the contact's photo URI and to find a stored Contact with
     * the same contactId.
     */
    public int contactId;
    public String contactName;


    public CallRecord() {
        // Managed proxies set up their realm state on creation
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAmount() {
        return null;
    }

    public String getCost() {
        return amount;
    }

    public int getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCountry() {
        return country;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
