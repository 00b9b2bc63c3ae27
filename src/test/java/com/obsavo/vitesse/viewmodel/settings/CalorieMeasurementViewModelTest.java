/*
 * Ties the calorie settings screen to one of its option rows. Both share the selectedOption
 * LiveData, the row sends its choice back through onOptionChosen, and the screen stores the choice
 * in CalorieSettings. The test checks that the stored value, the row's selected state and the item
 * it shows all follow a choice made from either side.
 */
package com.obsavo.vitesse.viewmodel.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.preferences.CalorieSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calorie display: the chosen option is stored, and each option row reflects the choice. */
@RunWith(RobolectricTestRunner.class)
public class CalorieMeasurementViewModelTest {
  @Test
  public void choosingAnOptionStoresItAndTheCaloriesRowTurnsIntoNotCalories() {
    Application app = ApplicationProvider.getApplicationContext();
    CalorieSettings settings = new CalorieSettings(app.getSharedPreferences("calories", Context.MODE_PRIVATE));
    CalorieMeasurementViewModel screen = new CalorieMeasurementViewModel(settings, new NoTracker());
    MutableLiveData<CalorieOption> selected = screen.getSelectedOption();
    // The row reports choices through screen::onOptionChosen and reads the shared selected
    // LiveData; that shared LiveData is how a choice made on the screen reaches the row.
    CalorieMeasurementViewModel2 caloriesRow = new CalorieMeasurementViewModel2(screen::onOptionChosen, selected,
        new AndroidResourceProvider(app),
        new CompanyTheme(new UserPreferences(app.getSharedPreferences("user", Context.MODE_PRIVATE))));
    caloriesRow.setSelectedItem(CalorieOption.CALORIES);
    // Both of the row's LiveData are observed so they stay active and recompute when the selection
    // changes.
    caloriesRow.getSelectedItemLive().observeForever(option -> { });
    caloriesRow.getSelectedOption().observeForever(isSelected -> { });
    assertEquals(Boolean.TRUE, caloriesRow.getSelectedOption().getValue());

    screen.onOptionChosen(CalorieOption.BURGERS);

    // A new CalorieSettings over the same preferences file shows the choice was written out, not
    // only held in memory.
    assertEquals(CalorieOption.BURGERS,
        new CalorieSettings(app.getSharedPreferences("calories", Context.MODE_PRIVATE)).getCalorieMeasurement());
    assertEquals(Boolean.FALSE, caloriesRow.getSelectedOption().getValue());
    // Once another option is chosen, the calories row is no longer selected and shows NOT_CALORIES
    // instead.
    assertEquals(CalorieOption.NOT_CALORIES, caloriesRow.getSelectedItemLive().getValue());

    // Applying the row sends CALORIES back through the screen, which stores it and restores the
    // row's item.
    caloriesRow.applyOption();

    assertEquals(CalorieOption.CALORIES, settings.getCalorieMeasurement());
    assertEquals(CalorieOption.CALORIES, caloriesRow.getSelectedItemLive().getValue());
  }

  /**
   * Accepts every analytics call from the view model and does nothing with it.
   */
  private static final class NoTracker implements AnalyticsTracker {
    @Override public void flush() { }
    @Override public void sendEvent(String eventName, HashMap<String, ?> params) { }
    @Override public void startSession(android.app.Activity activity) { }
    @Override public void trackScreen(String screenName, HashMap<String, ?> params) { }
    @Override public void trackValue(String name, double value) { }
  }
}
