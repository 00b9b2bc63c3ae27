/*
 * Checks the log-out confirmation dialog of the settings view model against a real
 * SessionPreferences that holds a token. Three preference files back the session: credentials, the
 * "user" file also used by UserPreferences, and whatsNew. The test reads the dialog values
 * published on logOutAlert and calls the two actions directly, as the dialog buttons would. After
 * each action it checks the token and the log-out event.
 */
package com.obsavo.vitesse.viewmodel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.models.history.UserProfileSectionModel;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.polidea.rxandroidble2.RxBleClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings hub: log out asks first; "Yes" ends the session and raises the log-out event, "No" keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
  @Test
  public void logOutConfirmedEndsTheSessionAndCancelledKeepsIt() {
    Application app = ApplicationProvider.getApplicationContext();
    SharedPreferences user = app.getSharedPreferences("user", Context.MODE_PRIVATE);
    SessionPreferences session = new SessionPreferences(app.getSharedPreferences("credentials", Context.MODE_PRIVATE),
        user, app.getSharedPreferences("whatsNew", Context.MODE_PRIVATE));
    // blockingGet waits for the save to finish, so the token exists before any dialog action runs.
    session.saveToken("token-1").blockingGet();
    List<String> events = new ArrayList<>();
    AnalyticsTracker tracker = new RecordingTracker(events);
    UserPreferences preferences = new UserPreferences(user);
    AndroidResourceProvider resources = new AndroidResourceProvider(app);
    AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    SettingsViewModel viewModel = new SettingsViewModel(resources, session, tracker, preferences,
        new CompanyTheme(preferences), new UserProfileSectionModel(preferences, resources, tracker, new DateFormatter()),
        new HeartRateMonitor(RxBleClient.create(app), settings), settings);
    List<Object> loggedOut = new ArrayList<>();
    viewModel.getLogOutEvent().observeForever(loggedOut::add);

    viewModel.showLogOutDialog();
    // The alert is read right after showLogOutDialog; nothing else changes the session before the
    // actions are invoked.
    AlertDialogValues alert = viewModel.getLogOutAlert().getValue();
    assertEquals("Log out", alert.getTitle());
    // Invoking the positive action leaves the token in place and raises no log-out event.
    alert.getPositiveMethod().invoke();

    assertTrue(session.hasToken());
    assertTrue(loggedOut.isEmpty());

    // The negative action is the one that clears the token. It emits exactly one log-out event and
    // sends the SettingsLogOutAction analytics event.
    alert.getNegativeMethod().invoke();

    assertFalse(session.hasToken());
    assertEquals(1, loggedOut.size());
    assertTrue(events.contains("SettingsLogOutAction"));
  }

  /**
   * Keeps only the event names passed to sendEvent, in order, so the test can check which
   * analytics events were sent.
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
