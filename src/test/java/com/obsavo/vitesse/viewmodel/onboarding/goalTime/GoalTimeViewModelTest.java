/*
 * Checks the pace that GoalTimeViewModel derives from a goal time over a 5 km run. The pace comes
 * out the same way for a predefined goal or one picked in the time picker. The selection flags
 * must follow which kind of goal is active, and the picker's callback must feed its chosen time
 * back into the pace and the custom goal text.
 */
package com.obsavo.vitesse.viewmodel.onboarding.goalTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.api.user.request.TypeOfRunner;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.PickerPositions;
import com.obsavo.vitesse.utils.PickerValues;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalTimeViewModelTest {
  @Test
  public void aPredefinedOrPickedGoalTimeGivesThePace() {
    Application app = ApplicationProvider.getApplicationContext();
    AndroidResourceProvider resources = new AndroidResourceProvider(app);
    GoalTimeViewModel model = new GoalTimeViewModel(
        new DurationFormatter(resources, new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE))), resources);
    // Every derived LiveData is observed so it stays active and updates; the collected values are
    // never asserted.
    List<Object> seen = new ArrayList<>();
    model.getPaceSeconds().observeForever(seen::add);
    model.getCustomGoalText().observeForever(seen::add);
    model.getFirstGoalText().observeForever(seen::add);
    model.isFirstGoalSelected().observeForever(seen::add);
    model.hasCustomGoal().observeForever(seen::add);
    List<PickerValues> pickers = new ArrayList<>();
    model.getShowPickerEvent().observeForever(pickers::add);

    model.getSelectedRunner().setValue(TypeOfRunner.FIVE_K);
    // The first predefined goal for FIVE_K is 20 minutes, and 1200 s over 5 km gives a pace of 240
    // s.
    assertEquals("0:20:00", model.getFirstGoalText().getValue());
    model.selectFirstGoalTime();
    assertEquals(240.0, model.getPaceSeconds().getValue(), 1e-9);
    assertTrue(model.isFirstGoalSelected().getValue());
    assertFalse(model.hasCustomGoal().getValue());

    model.selectSecondGoalTime();
    // Preparing the goal time emits one picker request, which opens at positions 0, 25 and 0.
    model.prepareGoalTimeState();
    PickerValues picker = pickers.get(0);
    assertEquals(new PickerPositions(0, 25, 0), picker.getPositions());
    // The callback takes milliseconds, so 22 minutes is 1,320,000 ms. That is 1320 s over 5 km, a
    // pace of 264 s, and it now counts as a custom goal.
    picker.getCallback().invoke(22L * 60 * 1000);
    assertEquals(264.0, model.getPaceSeconds().getValue(), 1e-9);
    assertTrue(model.hasCustomGoal().getValue());
    assertEquals("0:22:00", model.getCustomGoalText().getValue());
  }
}
