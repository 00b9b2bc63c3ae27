/*
 * Checks that the duration picker writes the warm-up segment into AppSettings and that the run
 * settings row reads it back. Both view models share one AppSettings over the "run" preferences.
 * Each label check builds a fresh RunSettingsViewModel, so the label comes from what was stored
 * rather than from state held by the picker.
 */
package com.obsavo.vitesse.viewmodel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Run settings: the warm-up duration and switch are stored and shown on the run settings row. */
@RunWith(RobolectricTestRunner.class)
public class SelectDurationViewModelTest {
  @Test
  public void warmUpDurationAndSwitchAreStoredAndShownOnTheRunSettingsRow() {
    Application app = ApplicationProvider.getApplicationContext();
    AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    AndroidResourceProvider resources = new AndroidResourceProvider(app);
    CompanyTheme theme = new CompanyTheme(new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE)));
    SelectDurationViewModel duration = new SelectDurationViewModel(resources, settings, new NoTracker(), theme);
    // Choosing the warm-up segment is what makes the later switch and duration choices land in the
    // warm-up settings asserted below.
    duration.setSegment(RunSettingsViewModel.RunSegment.WARM_UP);

    duration.setAudioEnabled(true);
    duration.selectTenMinutes();

    // Exactly one duration is marked as selected: ten is on and five is off.
    assertTrue(duration.isTenMinutes());
    assertFalse(duration.isFiveMinutes());
    // The stored warm-up value is the number of minutes, here 10, and the row shows it as "10
    // min".
    assertEquals(10L, settings.getWarmUpValue());
    assertEquals("10 min", new RunSettingsViewModel(resources, settings, new NoTracker(), theme).getWarmUpLabel());

    duration.setAudioEnabled(false);

    // Turning the switch off is stored separately from the duration. Once it is off the row shows
    // "Off", even though ten minutes were chosen just before.
    assertFalse(settings.isWarmUpEnabled());
    assertEquals("Off", new RunSettingsViewModel(resources, settings, new NoTracker(), theme).getWarmUpLabel());
  }

  /**
   * Tracker with no effect, used wherever a view model requires one but analytics is not checked.
   */
  private static final class NoTracker implements AnalyticsTracker {
    @Override public void flush() { }
    @Override public void sendEvent(String eventName, HashMap<String, ?> params) { }
    @Override public void startSession(android.app.Activity activity) { }
    @Override public void trackScreen(String screenName, HashMap<String, ?> params) { }
    @Override public void trackValue(String name, double value) { }
  }
}
