// Stand-in for Realm Java's io.realm.RealmModel (Realm's native library cannot load on a JVM):
// the marker of classes that Realm stores.
package io.realm;

public interface RealmModel {
}
