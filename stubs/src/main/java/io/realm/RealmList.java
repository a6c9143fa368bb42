/*
 * Stand-in for Realm Java's io.realm.RealmList: the list of linked objects a model class holds.
 * Realm.copyToRealm stores the RealmObjects in it together with their owner.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
