/*
 * Checks the history adapter's row layout without any views. The header is always row 0 and the
 * workouts follow it. While loading is on, the last workout's row reports the footer type instead.
 */
package com.obsavo.vitesse.ui.history;

import static org.junit.Assert.assertEquals;

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class HistoryAdapterTest {
  private static WorkoutEssenceResponse workout(String id) {
    return new WorkoutEssenceResponse(id, "run", "Run", null, null, null, null, null, null, null, null, null, true);
  }

  /** Row 0 is the card header (type 2); with more pages the last workout's row turns into the footer (type 1). */
  @Test
  public void headerFirstAndFooterOnTheLastWorkoutRowOnlyWhenMorePagesExist() {
    // All-null dependencies are enough here, because only counts and view types are read.
    HistoryAdapter adapter = new HistoryAdapter(null, null, null, null, null, null, null, null, null, null, null, null);
    adapter.setLoading(true);
    // With no workouts the count is 1: the header alone.
    assertEquals(1, adapter.getItemCount());
    assertEquals(2, adapter.getItemViewType(0));

    adapter.setWorkouts(new ArrayList<>(Arrays.asList(workout("a"), workout("b"), workout("c"))));
    // Three workouts plus the header make 4 rows. Row 3 holds workout c and reports the footer
    // type while loading is on.
    assertEquals(4, adapter.getItemCount());
    assertEquals(2, adapter.getItemViewType(0));
    assertEquals(0, adapter.getItemViewType(1));
    assertEquals(1, adapter.getItemViewType(3));

    adapter.setLoading(false);
    // With loading off, the same row 3 reports the workout type 0.
    assertEquals(0, adapter.getItemViewType(3));
  }
}
