/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the managed
 * proxies its bytecode step generates. The in-memory store makes no proxies, so no class
 * implements it here.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
