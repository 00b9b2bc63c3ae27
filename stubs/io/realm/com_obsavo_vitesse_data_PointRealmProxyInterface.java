// The app's Realm proxy interface for com.obsavo.vitesse.data.Point, which Realm's annotation
// processor made in the app's build: the field getters that Point implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares realmSet$ setters.
 */
public interface com_obsavo_vitesse_data_PointRealmProxyInterface {
    double realmGet$distance();

    long realmGet$time();
}
