/*
 * Stand-in for Realm Java's io.realm.RealmObject: the base class of the stored model classes.
 * The in-memory store (Realm) keeps plain instances of its subclasses; no proxies are made.
 */
package io.realm;

public abstract class RealmObject {
}
