// The app's Realm proxy interface for com.obsavo.vitesse.data.Stage, which Realm's annotation
// processor made in the app's build: the field getters that Stage implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares realmSet$ setters.
 */
public interface com_obsavo_vitesse_data_StageRealmProxyInterface {
    String realmGet$id();

    String realmGet$type();

    String realmGet$state();

    Integer realmGet$index();

    String realmGet$name();

    String realmGet$description();

    Double realmGet$averageSpeed();

    Long realmGet$startTime();

    double realmGet$distance();

    long realmGet$duration();

    Long realmGet$endTime();

    Long realmGet$pauseTime();

    long realmGet$elapsedTime();
}
