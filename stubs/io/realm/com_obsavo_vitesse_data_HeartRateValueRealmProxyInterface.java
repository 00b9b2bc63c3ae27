// The app's Realm proxy interface for com.obsavo.vitesse.data.HeartRateValue, which Realm's annotation
// processor made in the app's build: the field getters that HeartRateValue implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares realmSet$ setters.
 */
public interface com_obsavo_vitesse_data_HeartRateValueRealmProxyInterface {
    int realmGet$bpm();

    long realmGet$timestamp();
}
