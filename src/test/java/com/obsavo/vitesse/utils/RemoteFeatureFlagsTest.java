/*
 * Both fetches use the same RemoteFeatureFlags instance, and the second runs after the system
 * property is set, so a fetch must read the config again each time rather than return the first
 * answer.
 */
package com.obsavo.vitesse.utils;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The events feature flag: off by the in-app default, on when the fetched remote config says so. */
@RunWith(RobolectricTestRunner.class)
public class RemoteFeatureFlagsTest {
  @After
  public void tearDown() {
    // The property is cleared after each test so a value set here cannot carry into later tests
    // that expect the in-app default.
    System.clearProperty("remoteconfig.events_feature_flag");
  }

  private static void assertFlag(RemoteFeatureFlags flags, boolean expected) {
    // The fetch task answers its listeners on the main thread
    TestObserver<Boolean> observer = flags.fetchEventsFeatureFlag().test();
    // Idling runs the queued main-thread callbacks; without it the observer would still be empty
    // and assertValue would fail.
    shadowOf(Looper.getMainLooper()).idle();
    observer.assertValue(expected);
  }

  @Test
  public void eventsFlagFollowsTheFetchedConfigAndIsOffByDefault() {
    RemoteFeatureFlags flags = new RemoteFeatureFlags();
    assertFlag(flags, false);

    System.setProperty("remoteconfig.events_feature_flag", "true");
    assertFlag(flags, true);
  }
}
