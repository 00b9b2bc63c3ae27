// Stand-in for Realm Java's io.realm.RealmObject (Realm's native library cannot load on a JVM):
// the base class of the app's Realm models; the in-memory Realm keeps them as plain objects.
package io.realm;

/**
 * Unlike Realm's, it has no isValid, isManaged or deleteFromRealm.
 */
public abstract class RealmObject implements RealmModel {
}
