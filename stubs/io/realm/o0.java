// The app's Realm proxy interface for com.obsavo.vitesse.data.Lap, which Realm's annotation
// processor made in the app's build: the field getters that Lap implements.
package io.realm;

public interface o0 {
    Long b();

    Long d();

    RealmList l();

    RealmList J();

    RealmList v();
}
