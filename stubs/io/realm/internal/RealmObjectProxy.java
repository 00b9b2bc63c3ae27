// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (Realm's native library cannot
// load on a JVM): the interface of the proxies Realm's transformer makes; the in-memory Realm
// makes none, so the models' "instanceof RealmObjectProxy" checks stay false.
package io.realm.internal;

/**
 * Unlike Realm's interface, this omits realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
