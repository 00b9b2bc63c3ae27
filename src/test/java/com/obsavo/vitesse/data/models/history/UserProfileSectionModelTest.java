/*
 * Builds the profile header from a fresh user preferences file and a tracker that records event
 * names, then clicks the subscription status twice. As a free user, the click opens the
 * subscription screen and sends one event. After the user is marked premium and the header is
 * refreshed, the label changes and a click opens nothing.
 */
package com.obsavo.vitesse.data.models.history;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.DateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings hub header: a free user's status opens the subscription screen; a premium user's does not. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileSectionModelTest {
  @Test
  public void subscriptionStatusOpensSubscriptionsOnlyForFreeUsers() {
    Application app = ApplicationProvider.getApplicationContext();
    UserPreferences preferences = new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE));
    List<String> events = new ArrayList<>();
    UserProfileSectionModel header = new UserProfileSectionModel(preferences, new AndroidResourceProvider(app),
        new RecordingTracker(events), new DateFormatter());
    List<Object> opened = new ArrayList<>();
    // Every emission of the navigation LiveData is recorded, so opened.size() counts screen
    // openings.
    header.getSubscriptionScreen().observeForever(opened::add);
    // An observer is attached so the status LiveData is active while the test reads getValue.
    header.getSubscriptionStatus().observeForever(status -> { });

    // The label assertions compare English text, so they rely on the default resources.
    assertEquals("Upgrade to Premium", header.getSubscriptionStatus().getValue());
    header.onSubscriptionStatusClick();
    assertEquals(1, opened.size());
    // The click sent exactly one event, named SubscriptionsScreen.
    assertEquals(List.of("SubscriptionsScreen"), events);

    preferences.setPremiumUser(true);
    // Refreshes the header from the changed preferences before the second click.
    header.updateUserValues();
    header.onSubscriptionStatusClick();

    assertEquals("Premium", header.getSubscriptionStatus().getValue());
    // The count stays at 1 because the premium user's click opened nothing.
    assertEquals(1, opened.size());
  }

  /**
   * Keeps only event names, in order, and ignores sessions, screens and values.
   */
  private static final class RecordingTracker implements AnalyticsTracker {
    private final List<String> events;

    RecordingTracker(List<String> events) {
      this.events = events;
    }

    @Override public void flush() { }
    @Override public void sendEvent(String eventName, HashMap<String, ?> params) { events.add(eventName); }
    @Override public void startSession(android.app.Activity activity) { }
    @Override public void trackScreen(String screenName, HashMap<String, ?> params) { }
    @Override public void trackValue(String name, double value) { }
  }
}
