/*
 * Realm-mapped phone entry of one person: person and phone ids, name parts and an email string,
 * returned unchanged by the getters. MultiClickListener reads getEmail from these rows.
 */
package app.ui2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserRecord extends RealmObject {

    public int personId;

    public int phoneId;

    public String lastName;

    public String email;

    public String firstName;

    {
        // Only Realm proxy subclasses run the context injection; a plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getPhoneId() {
        return phoneId;
    }

    public int getPersonId() {
        return personId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
