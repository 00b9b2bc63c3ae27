package com.obsavo.vitesse.data;

import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSummaryProvider;
import com.obsavo.vitesse.utils.DateFormatter;

import kotlin.j0.e.m_2;

/**
 * Builds a WorkoutSummaryProvider per workout, sharing one formatter and one preferences instance.
 */
public final class WorkoutPresenterFactory {

    private final DateFormatter dateFormat;
    private final UserPreferences userSharedPreferences;

    public WorkoutPresenterFactory(DateFormatter dateFormat, UserPreferences userSharedPreferences) {
        m_2.f(dateFormat, "dateFormat");
        m_2.f(userSharedPreferences, "userSharedPreferences");
        this.dateFormat = dateFormat;
        this.userSharedPreferences = userSharedPreferences;
    }

    public final WorkoutSummaryProvider createWorkoutPresenter(Workout workout) {
        m_2.f(workout, "workout");
        return new WorkoutSummaryProvider(workout, dateFormat, userSharedPreferences);
    }
}
