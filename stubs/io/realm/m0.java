// The app's Realm proxy interface for com.obsavo.vitesse.data.HeartRateValue, which Realm's annotation
// processor made in the app's build: the field getters that HeartRateValue implements.
package io.realm;

public interface m0 {
    int h();

    long a();
}
