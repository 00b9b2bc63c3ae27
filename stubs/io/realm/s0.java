// The app's Realm proxy interface for com.obsavo.vitesse.data.Point, which Realm's annotation
// processor made in the app's build: the field getters that Point implements.
package io.realm;

public interface s0 {
    double D();

    long a();
}
