/*
 * Realm-stored contact with a name, a count, a list of phone records and the id used to build its
 * photo URI; the subtitle and description getters always return null.
 */
package app.ui2;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Contact extends RealmObject {

    public String name;
    public int count;
    public RealmList<UserRecord> phones;
    public int contactId;

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public int getCount() {
        return count;
    }

    public RealmList<UserRecord> getPhones() {
        return phones;
    }

    public int getContactId() {
        return contactId;
    }
}
