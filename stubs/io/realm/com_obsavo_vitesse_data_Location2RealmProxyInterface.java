// The app's Realm proxy interface for com.obsavo.vitesse.data.Location2, which Realm's annotation
// processor made in the app's build: the field getters that Location2 implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares realmSet$ setters.
 */
public interface com_obsavo_vitesse_data_Location2RealmProxyInterface {
    double realmGet$latitude();

    double realmGet$longitude();

    double realmGet$altitude();

    long realmGet$time();

    float realmGet$accuracy();

    float realmGet$speed();
}
