package com.obsavo.vitesse.ui.coach

import com.obsavo.vitesse.api.coach.response.TrainingPlanDetailsStatus
import com.obsavo.vitesse.api.coach.response.TrainingPlansDetailsResponse
import com.obsavo.vitesse.api.tags.Run
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The week plan shows a workout row for a day with a run and a rest row for a day without one. */
@RunWith(RobolectricTestRunner::class)
class TrainingPlansAdapterTest {
    @Test
    fun aDayWithARunIsAWorkoutRowAndADayWithoutOneARestRow() {
        val adapter = TrainingPlansAdapter(null, null, null, null, null, null)
        val run = Run("run-1", "Intervals", Duration.standardMinutes(30), emptyList(), null, emptyList(), emptyList())
        val today = LocalDateTime(2024, 5, 6, 0, 0)
        adapter.setPlans(listOf(
            TrainingPlansDetailsResponse(today, TrainingPlanDetailsStatus.NOT_STARTED, run),
            TrainingPlansDetailsResponse(today.plusDays(1), TrainingPlanDetailsStatus.REST, null)))

        assertEquals(2, adapter.itemCount)
        assertEquals(0, adapter.getItemViewType(0))
        assertEquals(1, adapter.getItemViewType(1))
    }
}
