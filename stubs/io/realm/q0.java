// The app's Realm proxy interface for com.obsavo.vitesse.data.Location2, which Realm's annotation
// processor made in the app's build: the field getters that Location2 implements.
package io.realm;

public interface q0 {
    double o();

    double A();

    double s();

    long a();

    float B();

    float I();
}
