/*
 * Static bridge that passes the six store, presenter, tag, mapper, session and Firebase
 * dependencies, in the same order, to ApiModule.instance.provideWorkoutRepository and returns the
 * WorkoutSummarySync it builds. Dagger's provides check throws NullPointerException on a null
 * result, so callers never receive null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.data.WorkoutPresenterFactory;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.utils.WorkoutSummaryMapper;
import com.obsavo.vitesse.utils.WorkoutSummarySync;

public final class WorkoutRepositoryProvider {
    public static WorkoutSummarySync provideWorkoutRepository(WorkoutRealmStore workoutRealmStore, WorkoutPresenterFactory workoutPresenterFactory, TagsRepository tagsRepository, WorkoutSummaryMapper workoutSummaryMapper, SessionPreferences sessionPreferences, FirebaseHelper firebaseHelper) {
        WorkoutSummarySync provideWorkoutRepository = ApiModule.instance.provideWorkoutRepository(workoutRealmStore, workoutPresenterFactory, tagsRepository, workoutSummaryMapper, sessionPreferences, firebaseHelper);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideWorkoutRepository);
        return provideWorkoutRepository;
    }
}
