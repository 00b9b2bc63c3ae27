// The app's Realm proxy interface for com.obsavo.vitesse.data.Stage, which Realm's annotation
// processor made in the app's build: the field getters that Stage implements.
package io.realm;

public interface u0 {
    String F();

    String t();

    String G();

    Integer x();

    String n();

    String g();

    Double q();

    Long c();

    double p();

    long C();

    Long b();

    Long d();

    long r();
}
