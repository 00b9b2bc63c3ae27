/*
 * Reads the events feature flag from Firebase Remote Config. The constructor sets the minimum
 * fetch interval and a false default. fetchEventsFeatureFlag then fetches and activates remote
 * values and wraps the task's completion in an RxJava Single that emits the flag.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.BuildConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.TuplesKt;

public final class RemoteFeatureFlags {

    private FirebaseRemoteConfig remoteConfig;

    public RemoteFeatureFlags() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // The minimum fetch interval comes from the build configuration, so fetches inside that
        // window are served from the cached values.
        config.setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(BuildConfig.RemoteConfigFetchTimeInSeconds)
                        .build()
        );

        remoteConfig = config;

        // The default makes getBoolean return false for events_feature_flag whenever no remote
        // value has been activated.
        remoteConfig.setDefaultsAsync(kotlin.collections.MapsKt.hashMapOf(
                TuplesKt.to("events_feature_flag", Boolean.FALSE)
        ));
    }

    public Single<Boolean> fetchEventsFeatureFlag() {
        // The fetch starts as soon as this method is called, not when the Single is subscribed;
        // every subscriber attaches its own listener to the same task.
        final Task<Boolean> fetchTask = remoteConfig.fetchAndActivate();

        Single<Boolean> flagSingle = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(final SingleEmitter<Boolean> emitter) {
                fetchTask.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public final void onComplete(Task<Boolean> task) {
                        // A failure is emitted as the exception's cause, or as the exception itself
                        // when it has no cause; a failure with no exception emits nothing.
                        if (!task.isSuccessful()) {
                            timber.log.Timber.e(task.getException());

                            Exception e = task.getException();

                            if (e != null) {
                                Throwable cause = e.getCause();

                                if (cause != null) {
                                    emitter.onError(cause);
                                } else {
                                    emitter.onError(e);
                                }
                            }
                        } else {
                            // Success reads the value just activated, falling back to the false
                            // default when the key is absent remotely.
                            emitter.onSuccess(remoteConfig.getBoolean("events_feature_flag"));
                        }
                    }
                });
            }
        });

        return flagSingle;
    }
}
