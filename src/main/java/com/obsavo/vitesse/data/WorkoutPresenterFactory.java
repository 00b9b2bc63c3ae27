/*
 * Builds a WorkoutSummaryProvider for a given workout, sharing the one DateFormatter and
 * UserPreferences injected here across every provider it creates.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSummaryProvider;
import com.obsavo.vitesse.utils.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPresenterFactory {

    private final DateFormatter dateFormat;
    private final UserPreferences userSharedPreferences;

    public WorkoutPresenterFactory(DateFormatter dateFormat, UserPreferences userSharedPreferences) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(userSharedPreferences, "userSharedPreferences");
        this.dateFormat = dateFormat;
        this.userSharedPreferences = userSharedPreferences;
    }

    /**
     * Each call returns a new provider, so two calls for the same workout give two separate
     * objects.
     */
    public final WorkoutSummaryProvider createWorkoutPresenter(Workout workout) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        return new WorkoutSummaryProvider(workout, dateFormat, userSharedPreferences);
    }
}
