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

/**
 * Streams fused locations passed through a Kalman filter; lastSpeed feeds the filter and starts at
 * 0.
 */
public final class LocationTracker {
    private LocationRequest locationRequest;

    private final Application application;
    private final long startTimeMillis;

    private com.google.android.gms.location.a fusedLocationClient;
    private LocationKalmanFilter kalmanFilter;

    private float lastSpeed;

    public LocationTracker(Application application) {
        kotlin.j0.e.m_2.f(application, "application");
        this.application = application;

        // startTimeMillis is wall-clock time, but filterLocation subtracts it from
        // elapsed-realtime milliseconds.
        DateTime now = DateTime.now();
        kotlin.j0.e.m_2.e(now, "DateTime.now()");
        this.startTimeMillis = now.getMillis();

        this.kalmanFilter = new LocationKalmanFilter(lastSpeed);

        com.google.android.gms.location.a a = com.google.android.gms.location.d.a(this.application);
        kotlin.j0.e.m_2.e(a, "LocationServices.getFuse\u2026oviderClient(application)");
        this.fusedLocationClient = a;
    }

    private final void createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Priority 100, 3000 ms interval, 4 m minimum displacement and 5000 ms max wait, kept as
        // given.
        locationRequest.z(100);
        locationRequest.v(3000L);
        locationRequest.A(4.0F);
        locationRequest.w(5000L);
        this.locationRequest = locationRequest;
    }

    /**
     * Completes empty unless both fine and coarse permission are granted; a failed task emits its
     * cause, and nothing at all when the exception or cause is null.
     */
    public final io.reactivex.m_2<Location> getLastLocation() {
        io.reactivex.m_2<Location> maybe = io.reactivex.m_2.b(new io.reactivex.p_2<Location>() {
            @Override
            public final void a(final io.reactivex.n_2<Location> emitter) {
                kotlin.j0.e.m_2.f(emitter, "emitter");

                if (androidx.core.content.a.a(application,
                        "android.permission.ACCESS_FINE_LOCATION")
                        == 0
                        && androidx.core.content.a.a(application,
                        "android.permission.ACCESS_COARSE_LOCATION")
                        == 0) {

                    h.f.a.c.g.l_2<Location> task = fusedLocationClient.x();

                    task.b(new h.f.a.c.g.f_2<Location>() {
                        @Override
                        public final void onComplete(h.f.a.c.g.l_2<Location> it) {
                            kotlin.j0.e.m_2.f(it, "it");

                            if (it.q()) {
                                // A successful task can carry a null location.
                                emitter.c(it.m());
                            } else {
                                Exception exception = it.l();
                                if (exception != null) {
                                    Throwable cause = exception.getCause();
                                    if (cause != null) {
                                        emitter.a((cause));
                                    }
                                }
                            }
                        }
                    });

                    kotlin.j0.e.m_2.e(task, "fusedLocationClient.last\u2026          }\n            }");
                } else {
                    emitter.b();
                }
            }
        });

        kotlin.j0.e.m_2.e(maybe, "Maybe.create<Location> {\u2026omplete()\n        }\n    }");
        return maybe;
    }
    
    /**
     * Empty only when both permissions are denied; one granted permission is enough to request
     * updates.
     */
    public final Flowable<List<Location>> trackLocationUpdates() {
        createLocationRequest();

        final kotlin.j0.e.d0<com.google.android.gms.location.b> callbackRef = new kotlin.j0.e.d0<>();
        // The callback is created once and kept in callbackRef so cancel removes the same callback
        // that was registered.
        callbackRef.c = null;

        Flowable<List<Location>> registerLocationUpdates;
        String message;
        if (androidx.core.content.a.a(application, "android.permission.ACCESS_FINE_LOCATION")
                != 0
                && androidx.core.content.a.a(application,
                "android.permission.ACCESS_COARSE_LOCATION")
                != 0) {
            registerLocationUpdates = Flowable.t();
            message = "Flowable.empty()";
        } else {
            registerLocationUpdates =
                    Flowable.g(new io.reactivex.j_2() {
                        @Override
                        public final void a(final io.reactivex.i_2 emitter) {
                            kotlin.j0.e.m_2.f(emitter, "emitter");

                            if (callbackRef.c == null) {
                                callbackRef.c =
                                        new com.google.android.gms.location.b() {
                                            @Override
                                            public void onLocationResult(LocationResult locationResult) {
                                                kotlin.j0.e.m_2.f(locationResult, "locationResult");

                                                super.onLocationResult(locationResult);

                                                Iterable<Location> locations = locationResult.n();
                                                kotlin.j0.e.m_2.e(locations, "locationResult.locations");
                                                final Collection<Location> filteredLocations = new ArrayList<>();

                                                for (Location location : locations) {
                                                    LocationTracker kalmanLocationTracker = LocationTracker.this;
                                                    kotlin.j0.e.m_2.e(location, "it");
                                                    // Speed is stored before filtering, so
                                                    // filterLocation sees this fix's speed.
                                                    kalmanLocationTracker.setLastSpeed(location.getSpeed());
                                                    Location filteredLocation = LocationTracker.this.filterLocation(location);

                                                    if (filteredLocation != null) {
                                                        filteredLocations.add(filteredLocation);
                                                    }
                                                }

                                                // A batch is emitted even when every fix was
                                                // rejected, so subscribers may get empty lists.
                                                emitter.g(filteredLocations);
                                            }
                                        };

                                fusedLocationClient.z(locationRequest, callbackRef.c,
                                        application.getMainLooper());
                            }

                            emitter.c(new io.reactivex.i0.e_2() {
                                @Override
                                public final void cancel() {
                                    // Cancelling the Flowable removes the callback and stops
                                    // updates.
                                    fusedLocationClient.y(callbackRef.c);
                                }
                            });
                        }
                    }, io.reactivex.a.BUFFER).i0(io.reactivex.o0.a.c()).M(
                            io.reactivex.e0.b.a.a());
            message =
                    "Flowable.create<List<Loc\u2026dSchedulers.mainThread())";
        }

        kotlin.j0.e.m_2.e(registerLocationUpdates, message);
        return registerLocationUpdates;
    }

    /**
     * Returns null for fixes older than 5000 ms or with accuracy not above 0 or above 60 m;
     * otherwise returns the filter's estimate.
     */
    private final Location filterLocation(Location location) {

        double latitude;
        float accuracy;
        long elapsedMilis;
        float speed;
        long age = locationAgeMillis(location);
        q.a.a.a(String.valueOf(location.getAccuracy()));

        if (age > 5000L) // time checking
        {
            q.a.a.a("Location is old");
            return null;
        }
        if (location.getAccuracy() <= 0) {
            q.a.a.a("Latitude and longitude values are invalid.");
            return null;
        }
        if (location.getAccuracy() > 60) {
            q.a.a.a("Accuracy is too low.");
            return null;
        }
        elapsedMilis = (location.getElapsedRealtimeNanos() / 1000000) - startTimeMillis;
        latitude = location.getLatitude();
        double longitude = location.getLongitude();
        accuracy = location.getAccuracy();

        speed = lastSpeed;
        // A zero speed is replaced by 3 m/s before the filter update.
        if (speed == 0.0f) {
            speed = 3.0F;
        }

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

        q.a.a.a(String.valueOf(predictedDeltaInMeters));
        q.a.a.a(String.valueOf(kalmanFilter.getAccuracy()));

        // Jumps over 40 m are counted; more than 3 in a row rebuild the filter, but the estimate
        // is still returned either way.
        if (predictedDeltaInMeters > 40) {
            q.a.a.a(
                    "Kalman Filter detects mal GPS, we should probably remove this from track");
            kalmanFilter.setSampleCount(kalmanFilter.getSampleCount() + 1);

            if (kalmanFilter.getSampleCount() > 3) {
                kalmanFilter =
                        new LocationKalmanFilter(3.0F); // reset the filter after repeated bad samples
            }

            return predictedLocation;
        } else {
            kalmanFilter.setSampleCount(0);
            q.a.a.a("Location quality is good enough.");
            lastSpeed = location.getSpeed();
            return predictedLocation;
        }
    }

    /**
     * Age in milliseconds on the elapsed-realtime clock; for example 12,000 ms now against an
     * 8,000 ms fix gives 4000.
     */
    private long locationAgeMillis(Location location) {
        return (SystemClock.elapsedRealtimeNanos() / 1000000) -
                (location.getElapsedRealtimeNanos() / 1000000);
    }

    private void setLastSpeed(float lastSpeed) {
        this.lastSpeed = lastSpeed;
    }
}
