/*
 * Drives LocationTracker with fixes simulated on Robolectric's location manager. It checks three
 * cases: inaccurate fixes are removed from the emitted batches, the last location completes empty
 * when nothing is cached, and tracking completes at once with nothing when location permission is
 * denied. Rx plugins are reset after each test because the first test swaps the io and main
 * schedulers for inline ones.
 */
package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // Fixes are three seconds and about 11 m apart, as the location request asks for.
    private static Location fix(int index, float accuracy) {
        // Advancing the clock before the fix is stamped makes each fix's wall time and elapsed
        // time three seconds later than the previous fix's.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.0 + index * 0.0001);
        fix.setLongitude(4.0);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    @Test
    public void inaccurateFixesAreDroppedFromTheBatch() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Subscribing with test() starts the updates, so the permissions granted above must
        // already be in place.
        TestSubscriber<List<Location>> batches = new LocationTracker(app).trackLocationUpdates().test();

        shadowOf(locations).simulateLocation(fix(0, 80f));
        // Idling after each fix lets the main-looper callback deliver it before the next fix
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(locations).simulateLocation(fix(2, 5f));
        shadowOf(Looper.getMainLooper()).idle();

        // Each fix yields one batch: the 80 m fix is dropped, leaving an empty list, while the 5 m
        // fix at index 2 stays, at latitude 52.0 + 2 × 0.0001 = 52.0002.
        batches.assertValueCount(2);
        assertTrue(batches.values().get(0).isEmpty());
        assertEquals(1, batches.values().get(1).size());
        assertEquals(52.0002, batches.values().get(1).get(0).getLatitude(), 1e-9);
    }

    @Test
    public void withoutACachedFixTheLastLocationIsEmpty() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestObserver<Location> last = new LocationTracker(app).getLastLocation().test();
        // The idle lets the lookup's result arrive on the main looper before the observer is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        last.assertNoErrors().assertNoValues().assertComplete();
    }

    @Test
    public void withoutLocationPermissionNothingIsTracked() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // No idle is needed, because with permission denied the stream completes during
        // subscription.
        new LocationTracker(app).trackLocationUpdates().test().assertNoValues().assertComplete();
    }
}
