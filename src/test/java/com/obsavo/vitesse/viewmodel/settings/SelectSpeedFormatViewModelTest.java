/*
 * Checks that choosing time per distance is saved in AppSettings and labelled for the stored
 * units. The settings start as imperial with distance per time, so the selection is a real change
 * and the expected label is in miles. The view model's LiveData are observed before the choice so
 * that their values can be read after it. A recording tracker captures the analytics event names
 * in order.
 */
package com.obsavo.vitesse.viewmodel.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;
import com.obsavo.vitesse.utils.UnitOfMeasure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Run settings: the speed format choice is stored in AppSettings and its labels follow the units. */
@RunWith(RobolectricTestRunner.class)
public class SelectSpeedFormatViewModelTest {
  @Test
  public void choosingTimePerDistanceIsStoredAndLabelledInImperialUnits() {
    Application app = ApplicationProvider.getApplicationContext();
    AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    // Imperial is stored first; it is what makes the label below read in miles rather than
    // kilometres.
    settings.setUnitOfMeasure(UnitOfMeasure.IMPERIAL);
    settings.setSpeedFormat(SpeedOrPaceMode.DISTANCE_PER_TIME);
    List<String> events = new ArrayList<>();
    SelectSpeedFormatViewModel viewModel = new SelectSpeedFormatViewModel(settings,
        new AndroidResourceProvider(app), new RecordingTracker(events),
        new CompanyTheme(new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE))));
    // The observers keep both LiveData active, so getValue returns a current value after the
    // selection.
    viewModel.getTimePerDistanceLabel().observeForever(label -> { });
    viewModel.getTimePerDistanceSelected().observeForever(selected -> { });

    viewModel.selectTimePerDistance();

    // A second AppSettings over the same "run" file reads the choice back, showing that it was
    // written to the preferences and not only held by the view model.
    assertEquals(SpeedOrPaceMode.TIME_PER_DISTANCE,
        new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE)).getSpeedFormat());
    assertEquals(Boolean.TRUE, viewModel.getTimePerDistanceSelected().getValue());
    assertEquals("Minutes per mile (min/mi)", viewModel.getTimePerDistanceLabel().getValue());
    // Exactly one analytics event is sent for one selection.
    assertEquals(List.of("RunSettingsSpeed"), events);
  }

  /**
   * Keeps only event names from sendEvent, in call order; the params and every other tracker call
   * are dropped.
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
