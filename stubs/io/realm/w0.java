// The app's Realm proxy interface for com.obsavo.vitesse.data.Workout, which Realm's annotation
// processor made in the app's build: the field getters that Workout implements.
package io.realm;

public interface w0 {
    String j();

    String i();

    String k();

    boolean e();

    String H();

    String f();

    long c();

    RealmList E();

    String m();

    String y();

    RealmList w();
}
