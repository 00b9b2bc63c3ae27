/*
 * Streams device locations from the fused location provider, dropping stale or inaccurate fixes
 * and replacing the rest with Kalman-smoothed positions, and also offers the last cached fix as a
 * Maybe. trackLocationUpdates builds the LocationRequest, registers a callback on subscription and
 * passes each batch through filterLocation. filterLocation reads startTimeMillis and reads and
 * updates kalmanFilter and lastSpeed. The filter object is reused across fixes and replaced after
 * repeated far-off predictions, so results depend on the order in which fixes arrive. Callbacks
 * run on the main looper, so these fields are updated there.
 */
package com.obsavo.vitesse.utils;

import android.app.Application;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;

public final class LocationTracker {
    /**
     * Null until trackLocationUpdates calls createLocationRequest; every such call replaces it.
     */
    private LocationRequest locationRequest;

    private final Application application;
    /**
     * Wall-clock time of construction in epoch milliseconds. filterLocation subtracts it to form
     * the filter's time input.
     */
    private final long startTimeMillis;

    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    /**
     * Seeded with speed 0 at construction, then replaced by a new filter seeded with 3 after more
     * than three consecutive far-off predictions.
     */
    private LocationKalmanFilter kalmanFilter;

    /**
     * Speed of the latest raw fix, set before each filterLocation call. filterLocation treats 0 as
     * unknown and uses 3 instead.
     */
    private float lastSpeed;

    public LocationTracker(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;

        DateTime now = DateTime.now();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
        this.startTimeMillis = now.getMillis();

        // lastSpeed still holds its default 0 here, so the first filter is seeded with 0.
        this.kalmanFilter = new LocationKalmanFilter(lastSpeed);

        com.google.android.gms.location.FusedLocationProviderClient a = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this.application);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(a, "LocationServices.getFuse\u2026oviderClient(application)");
        this.fusedLocationClient = a;
    }

    /**
     * Asks for a fix about every 3 seconds, only after at least 4 metres of movement, and lets the
     * provider batch fixes for up to 5 seconds, which is why callbacks carry a list.
     */
    private final void createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setInterval(3000L);
        locationRequest.setSmallestDisplacement(4.0F);
        locationRequest.setMaxWaitTime(5000L);
        this.locationRequest = locationRequest;
    }

    /**
     * Completes empty unless both fine and coarse permission are granted, or when no fix is
     * cached; a failed task emits its
     * cause, and nothing at all when the exception or cause is null.
     */
    public final io.reactivex.Maybe<Location> getLastLocation() {
        io.reactivex.Maybe<Location> maybe = io.reactivex.Maybe.create(new io.reactivex.MaybeOnSubscribe<Location>() {
            @Override
            public final void subscribe(final io.reactivex.MaybeEmitter<Location> emitter) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");

                // Permissions are checked on each subscription, not when the Maybe is built.
                if (androidx.core.content.ContextCompat.checkSelfPermission(application,
                        "android.permission.ACCESS_FINE_LOCATION")
                        == 0
                        && androidx.core.content.ContextCompat.checkSelfPermission(application,
                        "android.permission.ACCESS_COARSE_LOCATION")
                        == 0) {

                    // The result arrives later through the listener, so subscribe returns right
                    // away.
                    com.google.android.gms.tasks.Task<Location> task = fusedLocationClient.getLastLocation();

                    task.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Location>() {
                        @Override
                        public final void onComplete(com.google.android.gms.tasks.Task<Location> it) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                            if (it.isSuccessful()) {
                                Location result = it.getResult();
                                if (result != null) {
                                    emitter.onSuccess(result);
                                } else {
                                    emitter.onComplete();
                                }
                            } else {
                                Exception exception = it.getException();
                                if (exception != null) {
                                    Throwable cause = exception.getCause();
                                    if (cause != null) {
                                        emitter.onError((cause));
                                    }
                                }
                            }
                        }
                    });

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "fusedLocationClient.last\u2026          }\n            }");
                } else {
                    emitter.onComplete();
                }
            }
        });

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(maybe, "Maybe.create<Location> {\u2026omplete()\n        }\n    }");
        return maybe;
    }
    
    /**
     * Unlike getLastLocation, this returns an empty Flowable only when both fine and coarse
     * permission are denied; one granted permission is enough. The check runs at call time, and
     * the request is rebuilt on every call.
     */
    public final Flowable<List<Location>> trackLocationUpdates() {
        createLocationRequest();

        // Holds the single callback for this Flowable, so the subscribe and cancel code can share
        // it.
        final kotlin.jvm.internal.Ref.ObjectRef<com.google.android.gms.location.LocationCallback> callbackRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        callbackRef.element = null;

        Flowable<List<Location>> registerLocationUpdates;
        String message;
        if (androidx.core.content.ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION")
                != 0
                && androidx.core.content.ContextCompat.checkSelfPermission(application,
                "android.permission.ACCESS_COARSE_LOCATION")
                != 0) {
            registerLocationUpdates = Flowable.empty();
            message = "Flowable.empty()";
        } else {
            registerLocationUpdates =
                    Flowable.create(new io.reactivex.FlowableOnSubscribe<List<Location>>() {
                        @Override
                        public final void subscribe(final io.reactivex.FlowableEmitter<List<Location>> emitter) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");

                            // The callback is created and registered only on the first
                            // subscription. It captures that subscriber's emitter, so a later
                            // subscriber to the same Flowable registers nothing and receives no
                            // batches.
                            if (callbackRef.element == null) {
                                callbackRef.element =
                                        new com.google.android.gms.location.LocationCallback() {
                                            @Override
                                            public void onLocationResult(LocationResult locationResult) {
                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "locationResult");

                                                super.onLocationResult(locationResult);

                                                Iterable<Location> locations = locationResult.getLocations();
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locations, "locationResult.locations");
                                                final List<Location> filteredLocations = new ArrayList<>();

                                                for (Location location : locations) {
                                                    LocationTracker kalmanLocationTracker = LocationTracker.this;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(location, "it");
                                                    // Setting lastSpeed first means filterLocation uses
                                                    // this fix's own speed, or 3 when that speed is 0.
                                                    kalmanLocationTracker.setLastSpeed(location.getSpeed());
                                                    Location filteredLocation = LocationTracker.this.filterLocation(location);

                                                    if (filteredLocation != null) {
                                                        filteredLocations.add(filteredLocation);
                                                    }
                                                }

                                                // A batch is emitted even when every fix was
                                                // dropped, so subscribers can receive empty lists.
                                                emitter.onNext(filteredLocations);
                                            }
                                        };

                                // Updates are delivered on the main looper, so the callback and
                                // filterLocation run on the main thread.
                                fusedLocationClient.requestLocationUpdates(locationRequest, callbackRef.element,
                                        application.getMainLooper());
                            }

                            emitter.setCancellable(new io.reactivex.functions.Cancellable() {
                                @Override
                                public final void cancel() {
                                    // callbackRef.element stays set after removal, so a later
                                    // subscription to this same Flowable skips registration.
                                    fusedLocationClient.removeLocationUpdates(callbackRef.element);
                                }
                            });
                        }
                    }, io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            message =
                    "Flowable.create<List<Loc\u2026dSchedulers.mainThread())";
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registerLocationUpdates, message);
        return registerLocationUpdates;
    }

    /**
     * Returns null for a fix older than 5 seconds or with accuracy outside (0, 60] metres. Any
     * other fix gives a new Location: position and accuracy come from the filter, while speed,
     * altitude, provider and time come from the raw fix. For example, a fix 2 seconds old with 25
     * m accuracy passes both checks.
     */
    private final Location filterLocation(Location location) {

        double latitude;
        float accuracy;
        long elapsedMilis;
        float speed;
        long age = locationAgeMillis(location);
        timber.log.Timber.d(String.valueOf(location.getAccuracy()));

        if (age > 5000L) // time checking
        {
            timber.log.Timber.d("Location is old");
            return null;
        }
        // An accuracy of 0 or less is treated as missing data and rejected.
        if (location.getAccuracy() <= 0) {
            timber.log.Timber.d("Latitude and longitude values are invalid.");
            return null;
        }
        if (location.getAccuracy() > 60) {
            timber.log.Timber.d("Accuracy is too low.");
            return null;
        }
        elapsedMilis = (location.getElapsedRealtimeNanos() / 1000000) - startTimeMillis;
        latitude = location.getLatitude();
        double longitude = location.getLongitude();
        accuracy = location.getAccuracy();

        // 0 means no speed was reported, so a default of 3 is passed to the filter.
        speed = lastSpeed;
        if (speed == 0.0f) {
            speed = 3.0F;
        }

        // The filter is updated before its position is read, so the output already includes this
        // fix.
        kalmanFilter.update(latitude, longitude, accuracy, elapsedMilis, speed);

        double predictedLatitude = kalmanFilter.getLatitude();
        double predictedLongitude = kalmanFilter.getLongitude();
        Location predictedLocation = new Location(location.getProvider());

        predictedLocation.setLatitude(predictedLatitude);
        predictedLocation.setSpeed(location.getSpeed());
        predictedLocation.setAltitude(location.getAltitude());
        predictedLocation.setLongitude(predictedLongitude);
        predictedLocation.setAccuracy(this.kalmanFilter.getAccuracy());
        predictedLocation.setTime(location.getTime());


        // If the prediction is far away from the actual location,
        // the received location is most likely wrong
        float predictedDeltaInMeters = predictedLocation.distanceTo(location);

        timber.log.Timber.d(String.valueOf(predictedDeltaInMeters));
        timber.log.Timber.d(String.valueOf(kalmanFilter.getAccuracy()));

        // Both branches return the prediction; the 40 metre limit only decides the bookkeeping.
        // Consecutive far-off fixes raise the sample count, and the fourth in a row replaces the
        // filter. For example, deltas of 50, 45, 60 and 55 give counts 1 to 4, and the fourth
        // triggers the reset.
        if (predictedDeltaInMeters > 40) {
            timber.log.Timber.d(
                    "Kalman Filter detects mal GPS, we should probably remove this from track");
            kalmanFilter.setSampleCount(kalmanFilter.getSampleCount() + 1);

            if (kalmanFilter.getSampleCount() > 3) {
                kalmanFilter =
                        new LocationKalmanFilter(3.0F); // reset the filter after repeated bad samples
            }

            return predictedLocation;
        } else {
            // A close prediction clears the run of bad samples and records this fix's speed.
            kalmanFilter.setSampleCount(0);
            timber.log.Timber.d("Location quality is good enough.");
            lastSpeed = location.getSpeed();
            return predictedLocation;
        }
    }

    /**
     * Both times are on the elapsed-realtime clock, so wall-clock changes do not affect the age.
     * For example, a current time of 100000 ms and a fix at 94000 ms give 6000, which
     * filterLocation rejects as old.
     */
    private long locationAgeMillis(Location location) {
        return (SystemClock.elapsedRealtimeNanos() / 1000000) -
                (location.getElapsedRealtimeNanos() / 1000000);
    }

    private void setLastSpeed(float lastSpeed) {
        this.lastSpeed = lastSpeed;
    }
}
