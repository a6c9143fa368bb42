/*
 * Plain data holder for one country's call rate, mapped by Realm; getRate returns the amount
 * string and getCountryName duplicates getName.
 */
package app.ui2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted call rate of one country. The getters return the stored fields unchanged.
 */
public class AccountRecord extends RealmObject {

    public String country;

    public String name;

    public String amount;

    public int id;

    public String dialingCodes;

    {
        // Only Realm-generated proxy subclasses run the context injection; a plain new
        // AccountRecord skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name field as getName.
     */
    public String getCountryName() {
        return name;
    }

    public String getRate() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getDialingCodes() {
        return dialingCodes;
    }
}
