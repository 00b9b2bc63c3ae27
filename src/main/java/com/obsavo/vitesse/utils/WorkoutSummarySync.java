/*
 * Uploads the summary of a workout that has not yet been sent, then marks it finished in the local
 * Realm store. syncPendingWorkouts picks the pending run id and checks the session token.
 * uploadWorkoutSummary loads the workout, computes its summary through a presenter, posts it via
 * requestWorkoutSummary and marks the workout with the returned id. Work runs on the io scheduler,
 * results arrive on the main thread, and any error is logged to Firebase and Timber and then
 * swallowed.
 */
package com.obsavo.vitesse.utils;

import androidx.annotation.Nullable;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.tags.request.WorkoutSummaryResponse;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.WorkoutPresenterFactory;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields;
import com.obsavo.vitesse.data.workout.WorkoutRealmStore;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;

public final class WorkoutSummarySync {

    private final FirebaseHelper firebaseInstance;

    private final WorkoutRealmStore realmWorkoutRepository;
    private final WorkoutPresenterFactory workoutSummaryProvider;
    private final TagsRepository workoutsRepository;
    private final WorkoutSummaryMapper workoutRequestBodyCreator;

    private final SessionPreferences userSession;

    public WorkoutSummarySync(
            WorkoutRealmStore realmWorkoutRepository,
            WorkoutPresenterFactory workoutSummaryProvider,
            TagsRepository workoutsRepository,
            WorkoutSummaryMapper workoutRequestBodyCreator,
            SessionPreferences userSession,
            FirebaseHelper firebaseInstance
    ) {
        this.realmWorkoutRepository = realmWorkoutRepository;
        this.workoutSummaryProvider = workoutSummaryProvider;
        this.workoutsRepository = workoutsRepository;
        this.workoutRequestBodyCreator = workoutRequestBodyCreator;
        this.userSession = userSession;
        this.firebaseInstance = firebaseInstance;
    }

    /**
     * Returns the upload of the workout not yet sent, or null when there is none
     * or the user session has no token.
     */
    @Nullable
    public Completable syncPendingWorkouts() {
        // One call handles one pending workout, the one whose id the store reports as not sent.
        String runId = realmWorkoutRepository.getNotSentWorkoutId();

        // Null rather than an empty Completable is returned here, so callers must check the result
        // before subscribing.
        if (runId == null || !userSession.hasToken()) {
            return null;
        }

        return uploadWorkoutSummary(runId);
    }

    private Completable uploadWorkoutSummary(String runId) {
        Completable uploadCompletable = realmWorkoutRepository.getWorkout(runId)
                .toFlowable()
                .flatMap(new Function<Workout, Publisher<? extends Pair<Workout, WorkoutSummaryFields>>>() {
                    @Override
                    public final Publisher<? extends Pair<Workout, WorkoutSummaryFields>> apply(final Workout workout) {
                        // The workout is paired with its summary because the next step needs both
                        // to build the request body.
                        return workoutSummaryProvider.createWorkoutPresenter(workout)
                                .getSummary()
                                .toFlowable()
                                .map(new Function<WorkoutSummaryFields, Pair<Workout, WorkoutSummaryFields>>() {
                                    @Override
                                    public final Pair<Workout, WorkoutSummaryFields> apply(WorkoutSummaryFields summaryFields) {
                                        return TuplesKt.to(workout, summaryFields);
                                    }
                                });
                    }
                })
                .flatMap(new Function<Pair<Workout, WorkoutSummaryFields>, Publisher<? extends Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>>>>() {
                    @Override
                    public final Publisher<? extends Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>>> apply(Pair<Workout, WorkoutSummaryFields> r) {
                        final Workout workout = r.component1();
                        final WorkoutSummaryFields fields = r.component2();

                        return requestWorkoutSummary(workout, fields);
                    }
                })
                .flatMapCompletable(new Function<Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>>, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>> w) {
                        // This id is the workout id that requestWorkoutSummary put first in the
                        // triple, not the run id the workout was loaded by; any emitted upload
                        // result, whatever its content, reaches this step.
                        String runId = w.component1();

                        return realmWorkoutRepository.markWorkoutFinished(runId);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // Errors from any stage (loading, summarising, uploading or marking) are
                        // reported here before onErrorComplete turns them into normal completion,
                        // so a subscriber never sees a failure.
                        firebaseInstance.logException(e);

                        timber.log.Timber.e(e);
                    }
                })
                .onErrorComplete();

        return uploadCompletable;
    }

    private Flowable<Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>>> requestWorkoutSummary(final Workout workout, final WorkoutSummaryFields fields) {
        // The request is sent under the workout's run id, and its body is built from the workout,
        // its workout id, the computed summary fields and its tag id.
        Flowable<Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>>> flowable = workoutsRepository
                .uploadRun(
                        workout.getRunId(),
                        workoutRequestBodyCreator.buildSummaryRequest(
                                workout,
                                workout.getWorkoutId(),
                                fields,
                                workout.getTagId()
                        )
                )
                .map(new Function<VitesseResult<WorkoutSummaryResponse>, Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>>>() {
                    @Override
                    public final Triple<String, WorkoutSummaryFields, VitesseResult<WorkoutSummaryResponse>> apply(VitesseResult<WorkoutSummaryResponse> it) {
                        // Carrying the fields and response alongside the workout id keeps them
                        // available downstream, although only the id is read there.
                        return new Triple<>(workout.getWorkoutId(), fields, it);
                    }
                });

        return flowable;
    }
}
