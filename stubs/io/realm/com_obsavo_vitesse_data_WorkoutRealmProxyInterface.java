// The app's Realm proxy interface for com.obsavo.vitesse.data.Workout, which Realm's annotation
// processor made in the app's build: the field getters that Workout implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares realmSet$ setters.
 */
public interface com_obsavo_vitesse_data_WorkoutRealmProxyInterface {
    String realmGet$workoutId();

    String realmGet$runId();

    String realmGet$sportType();

    boolean realmGet$finished();

    String realmGet$createdAt();

    String realmGet$updatedAt();

    long realmGet$duration();

    RealmList realmGet$stages();

    String realmGet$workoutState();

    String realmGet$title();

    RealmList realmGet$laps();
}
