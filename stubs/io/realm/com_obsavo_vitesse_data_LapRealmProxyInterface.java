// The app's Realm proxy interface for com.obsavo.vitesse.data.Lap, which Realm's annotation
// processor made in the app's build: the field getters that Lap implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares realmSet$ setters.
 */
public interface com_obsavo_vitesse_data_LapRealmProxyInterface {
    Long realmGet$startTime();

    Long realmGet$endTime();

    RealmList realmGet$points();

    RealmList realmGet$locations();

    RealmList realmGet$heartRateValues();
}
