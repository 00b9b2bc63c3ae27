/*
 * Exercises WorkoutRealmStore against a fresh Realm file for each test, covering a full
 * record-and-finish cycle, the unsent listing, duplicate creates, dropped distance points, timed
 * stages, a failing write and unknown ids. The store gets a Realm factory that also records every
 * instance it opens, so tests can check that the store closed each one. Writes are awaited with
 * blocking calls, so every step finishes before the next one starts and before reads check it.
 */
package com.obsavo.vitesse.data.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.data.WorkoutMapper;
import com.obsavo.vitesse.utils.UnitOfMeasure;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.Test;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;

public class WorkoutRealmStoreTest {
    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own random Realm
     * file and its own opened list.
     */
    private final RealmConfiguration configuration =
            new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build();
    private final List<Realm> opened = new ArrayList<>();
    /**
     * Every Realm the store asks for is recorded here, and assertAllRealmsClosed expects each one
     * to be closed.
     */
    private final WorkoutRealmStore store = new WorkoutRealmStore(() -> {
        Realm realm = Realm.getInstance(configuration);
        opened.add(realm);
        return realm;
    }, new WorkoutMapper(new DateFormatter(), new SpeedGraphBuilder(null)));

    /**
     * One fast-run stage with a target distance of 400 and no duration. Each test passes its own
     * workout id.
     */
    private static Workout newWorkout(String workoutId) {
        List<Stage> stages = new ArrayList<>();
        stages.add(new Stage("fast", StageEnum.FAST_RUN, null, 4.0, UnitOfMeasure.METRIC, 400, null));
        return new Workout("run-1", "tag-1", false, "detail", "Intervals", Duration.standardMinutes(20),
                stages, WorkoutSyncStatus.NOT_FINISHED, workoutId, "400 m repeats", new ArrayList<>());
    }

    private void assertAllRealmsClosed() {
        for (Realm realm : opened) {
            assertTrue(realm.isClosed());
        }
    }

    @Test
    public void runIsStoredRecordedFinishedAndListedAsUnsent() {
        // test().assertValueCount(1) subscribes and requires exactly one emission for a new id.
        store.createWorkout(newWorkout("w-1")).test().assertValueCount(1);
        // A NOT_FINISHED workout counts as unfinished.
        assertTrue(store.hasUnfinishedWorkout());

        // As the run screen does: start the stage with a new lap, then record into it.
        store.resumeStage("w-1", "fast", new DateTime(1_000L), true).blockingAwait();
        // Two increasing distances, 12.5 then 30.0, are both kept; compare the equal-distance case
        // below.
        store.addPause("w-1", new DistancePoint(12.5, new DateTime(5_000L))).blockingAwait();
        store.addPause("w-1", new DistancePoint(30.0, new DateTime(9_000L))).blockingAwait();
        store.addRecord("w-1", new HeartRatePoint(151, new DateTime(6_000L))).blockingAwait();
        store.addStages("w-1", Arrays.asList(new LocationPoint(52.1, 4.3, 2.0, 7_000L, 3.5f, 8f))).blockingAwait();
        // These two calls set the stage's distance to 30.0 and its elapsed time to 8000 ms, as the
        // assertions below read back.
        store.updateStageDuration("w-1", "fast", 30.0).blockingAwait();
        store.updateStageTime("w-1", "fast", 8_000L).blockingAwait();
        store.finishStage("w-1", "fast", new DateTime(10_000L)).blockingAwait();
        // Finishing turns NOT_FINISHED into NOT_SENT, so the workout stops counting as unfinished
        // and becomes the unsent id.
        store.finishWorkout("w-1").blockingAwait();

        assertFalse(store.hasUnfinishedWorkout());
        assertEquals("w-1", store.getNotSentWorkoutId());

        // As the data-analysis screen reads it back.
        Workout workout = store.getWorkout("w-1").blockingGet();
        assertEquals(WorkoutSyncStatus.NOT_SENT, workout.getWorkoutState());
        assertEquals("400 m repeats", workout.getTitle());
        WorkoutTracker lap = workout.getLaps().get(0);
        // The lap start is resumeStage's 1000 ms time. The stage also reads back start 1000 and
        // end 10000 from finishStage.
        assertEquals(1_000L, lap.getStartTime().getMillis());
        assertEquals(Arrays.asList(new DistancePoint(12.5, new DateTime(5_000L)), new DistancePoint(30.0, new DateTime(9_000L))),
                lap.getDistancePoints());
        assertEquals(Arrays.asList(new HeartRatePoint(151, new DateTime(6_000L))), lap.getHeartRatePoints());
        assertEquals(52.1, lap.getLocationPoints().get(0).getLatitude(), 0.0);
        assertEquals(3.5f, lap.getLocationPoints().get(0).getSpeed(), 0f);
        Stage stage = workout.getStages().get(0);
        assertEquals(WorkoutState.FINISHED, stage.getState());
        assertEquals(30.0, stage.getDistance(), 0.0);
        assertEquals(8_000L, stage.getElapsedTime());
        // The target distance is a boxed Integer, so the cast unboxes it for the int comparison.
        assertEquals(400, (int) stage.getTargetDistance());
        assertEquals(1_000L, stage.getStartTime().getMillis());
        assertEquals(10_000L, stage.getEndTime().getMillis());

        // markWorkoutFinished moves a NOT_SENT workout on, so no unsent id remains afterwards.
        store.markWorkoutFinished("w-1").blockingAwait();
        assertNull(store.getNotSentWorkoutId());
        // Every Realm opened by the steps above must be closed by now.
        assertAllRealmsClosed();
    }

    @Test
    public void workoutFinishedBeforeAnyLapIsListedAsUnsent() {
        store.createWorkout(newWorkout("w-7")).blockingFirst();

        // Finishing works even with no lap, and the workout is still listed as unsent.
        store.finishWorkout("w-7").blockingAwait();
        assertEquals("w-7", store.getNotSentWorkoutId());
    }

    @Test
    public void timedStageIsReadBackWithItsDuration() {
        Workout workout = newWorkout("w-6");
        // A timed stage has no target distance and a 2-minute duration. It reads back at index 1,
        // after the fast stage.
        workout.getStages().add(new Stage("walk", StageEnum.WALK, null, null, UnitOfMeasure.METRIC, null, Duration.standardMinutes(2)));
        store.createWorkout(workout).blockingFirst();

        assertEquals(Duration.standardMinutes(2), store.getWorkout("w-6").blockingGet().getStages().get(1).getDuration());
    }

    @Test
    public void distancePointNotBeyondTheLastOneIsDropped() {
        store.createWorkout(newWorkout("w-2")).blockingFirst();
        store.resumeStage("w-2", "fast", new DateTime(1_000L), true).blockingAwait();
        store.addPause("w-2", new DistancePoint(20.0, new DateTime(2_000L))).blockingAwait();
        // The same distance 20.0 at a later time is not beyond the last point, so it is dropped
        // and one point remains.
        store.addPause("w-2", new DistancePoint(20.0, new DateTime(3_000L))).blockingAwait();

        assertEquals(1, store.getWorkout("w-2").blockingGet().getLaps().get(0).getDistancePoints().size());
    }

    @Test
    public void secondCreateWithTheSameIdKeepsTheStoredWorkout() {
        store.createWorkout(newWorkout("w-3")).blockingFirst();
        store.resumeStage("w-3", "fast", new DateTime(1_000L), true).blockingAwait();

        // A repeated id emits nothing and leaves the stored workout, with its lap, in place.
        store.createWorkout(newWorkout("w-3")).test().assertNoValues();
        assertEquals(1, store.getWorkout("w-3").blockingGet().getLaps().size());
    }

    @Test
    public void failedWriteReportsTheErrorUndoesTheTransactionAndClosesTheRealm() {
        store.createWorkout(newWorkout("w-4")).blockingFirst();

        // Without a lap, pausing fails on the lap lookup after the stage was already changed.
        store.pauseStage("w-4", "fast", new DateTime(2_000L)).test().assertError(IndexOutOfBoundsException.class);

        // The stage change made before the failure is rolled back, so the stage still reads
        // NOT_STARTED.
        assertEquals(WorkoutState.NOT_STARTED, store.getWorkout("w-4").blockingGet().getStages().get(0).getState());
        // The failed write still closed its Realm.
        assertAllRealmsClosed();
    }

    @Test
    public void unknownOrUnfinishedWorkoutIsNotReportedOrMarkedSent() {
        // An unknown id gives no value, no error and no completion at subscription.
        store.getWorkout("missing").test().assertNoValues().assertNoErrors().assertNotComplete();

        store.createWorkout(newWorkout("w-5")).blockingFirst();
        // On a NOT_FINISHED workout this changes nothing: the workout is not listed as unsent and
        // still counts as unfinished.
        store.markWorkoutFinished("w-5").blockingAwait();
        assertNull(store.getNotSentWorkoutId());
        assertTrue(store.hasUnfinishedWorkout());
        assertAllRealmsClosed();
    }
}
