package app.ui2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted account row. The getters return the stored fields unchanged.
 */
public class AccountRecord extends RealmObject {

    public String phone;

    public String name;

    public String address;

    public int id;

    public String token;

    {
        // Realm proxy instances get their object context injected during construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
