/*
 * Tracks a running workout as an ordered list of stages plus a list of laps (WorkoutTracker).
 * start and pause open and stop laps and move the current stage, the first one not FINISHED,
 * through STARTED and PAUSED, recording the gap between laps as a stage pause. Distance, location
 * and heart-rate samples go to the newest lap, and heart rate also to the current stage's stream.
 * Totals and finish-time estimates are read back from the laps, so start appends to laps and needs
 * a mutable list.
 */
package com.obsavo.vitesse.data.workout;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class Workout {

  private final String runId;

  private final String tagId;

  private final boolean isRaceWorkout;
  private final String workoutStartedSource;

  private final Duration duration;
  private final String runCategory;
  private final List<Stage> stages;
  private final List<WorkoutTracker> laps;

  private final String workoutId;

  private final String title;

  private WorkoutSyncStatus workoutState;

  public Workout(
      String runId,
      String tagId,
      boolean isRaceWorkout,
      String workoutStartedSource,
      String runCategory,
      Duration duration,
      List<Stage> stages,
      WorkoutSyncStatus workoutState,
      String workoutId,
      String title,
      List<WorkoutTracker> laps
  ) {
    this.runId = runId;
    this.tagId = tagId;
    this.isRaceWorkout = isRaceWorkout;
    this.workoutStartedSource = workoutStartedSource;
    this.duration = duration;
    this.runCategory = runCategory;
    this.stages = stages;
    this.workoutState = workoutState;
    this.workoutId = workoutId;
    this.title = title;
    this.laps = laps;
  }

  public List<WorkoutTracker> getLaps() {
    return laps;
  }

  /**
   * This function returns the latest (newest) {@link WorkoutTracker}. Changes applied to the
   * returned object can lead to unexpected <b>side-effects</b> since the exact object is returned.
   *
   * @return The latest {@link WorkoutTracker}
   */
  private WorkoutTracker getCurrentLap() {
    return CollectionsKt.lastOrNull(laps);
  }

  /**
   * Returns a stage that is NOT_STARTED, STARTED or PAUSED, whichever comes first in list order.
   * Returns null when the list is empty or every stage is finished.
   */
  public Stage getCurrentStage() {
    return stages.stream().filter(s -> s.getState() != WorkoutState.FINISHED).findFirst().orElse(null);
  }

  public String getWorkoutId() {
    return workoutId;
  }

  public String getRunId() {
    return runId;
  }

  public String getTagId() {
    return tagId;
  }

  public boolean isRaceWorkout() {
    return isRaceWorkout;
  }

  public String getWorkoutStartedSource() {
    return workoutStartedSource;
  }

  public String getRunCategory() {
    return runCategory;
  }

  public List<Stage> getStages() {
    return stages;
  }

  public String getTitle() {
    return title;
  }

  public WorkoutSyncStatus getWorkoutState() {
    return workoutState;
  }

  public DateTime start(boolean wereBackSensorsConnected) {
    // The lap is built even when it is not stored, because its start time is still used for the
    // stage and returned.
    WorkoutTracker lap = new WorkoutTracker(null, 1, null);
    if (wereBackSensorsConnected) {
      lap.addDistancePoint(new DistancePoint(0., DateTime.now()));
      laps.add(lap);
    }

    Stage currentStage = getCurrentStage();
    if (currentStage != null) {
      currentStage.setState(WorkoutState.STARTED);
      if (currentStage.getStartTime() == null) {
        currentStage.setStartTime(lap.getStartTime());
      } else {
        // When the new lap has just been appended, lastIndex - 1 is the lap before it. The gap
        // from that lap's end to this lap's start is recorded as a pause of the stage.
        WorkoutTracker lastLap = CollectionsKt.getOrNull(laps, CollectionsKt.getLastIndex(laps) - 1);
        if (lastLap != null) {
          currentStage.getPauses().add(
              new Duration(lastLap.getEndTime(), lap.getStartTime())
          );
        }
        // Clearing the end time set by pause makes getMovingTime use the elapsed time again while
        // the stage runs.
        currentStage.setEndTime(null);
      }
    }

    return lap.getStartTime();
  }

  public DateTime pause() {
    DateTime endTime = null;
    WorkoutTracker lap = getCurrentLap();
    // With no lap the returned end time is null, and the stage is still set to PAUSED with a null
    // end time.
    if (lap != null) {
      endTime = lap.stop();
    }

    Stage currentStage = getCurrentStage();
    if (currentStage != null) {
      currentStage.setState(WorkoutState.PAUSED);
      currentStage.setEndTime(endTime);
    }

    return endTime;
  }

  /**
   * Without a lap the point is not stored anywhere but is still returned to the caller.
   */
  public DistancePoint addPoint(DistancePoint distancePoint) {
    WorkoutTracker lap = getCurrentLap();
    if (lap != null) {
      lap.addDistancePoint(distancePoint);
    }

    return distancePoint;
  }

  /**
   * The reading goes to the current stage's subject even when there is no lap, in which case the
   * method returns null.
   */
  public HeartRatePoint recordHeartRate(int s) {
    Stage stage = getCurrentStage();
    if (stage != null) {
      stage.getHeartRateSubject().onNext(s);
    }

    WorkoutTracker lap = getCurrentLap();

    return lap != null ? lap.addHeartRatePoint(s) : null;
  }

  public List<LocationPoint> matchToRoute(List<? extends Location> locations) {
    WorkoutTracker lap = getCurrentLap();

    return lap != null ? lap.addLocations(locations) : null;
  }

  /**
   * Sums the distance of every lap, finished or not; it gives 0.0 when there are no laps.
   */
  public double getTotalDistance() {
    Iterator<WorkoutTracker> iterator = laps.iterator();
    double total = 0.0;
    while (iterator.hasNext()) {
      total += iterator.next().getDistanceMeters();
    }

    return total;
  }

  /**
   * Extrapolates linearly from the last point before finishingPoint. Example with one lap: last
   * point 900 m at t, finishing point 1100 m at t+20 s gives 200 / 20000 = 0.01 m/ms. For target
   * 1000, (1000 - 900) / 0.01 = 10000 ms, so the result is t+10 s. It returns null when there is
   * no lap, no points, or no point strictly earlier than finishingPoint.
   */
  public DateTime estimateFinishTime(DistancePoint finishingPoint, int targetDistance) {
    DateTime result = null;
    WorkoutTracker lap = getCurrentLap();
    if (lap != null) {
      List<DistancePoint> points = lap.getDistancePoints();
      if (points != null) {
        // Latest point recorded before the finishing point
        DistancePoint lastPoint = null;
        for (ListIterator<DistancePoint> iterator = points.listIterator(points.size()); iterator.hasPrevious(); ) {
          DistancePoint point = iterator.previous();
          if (point.getTime().compareTo(finishingPoint.getTime()) < 0) {
            lastPoint = point;
            break;
          }
        }
        if (lastPoint != null) {
          DateTime lastTime = lastPoint.getTime();
          double lastTimeDist = finishingPoint.getMeters() - lastPoint.getMeters();
          double pauses = 0.0D;
          // With several laps, the earlier laps' full distances plus the meters at the current
          // lap's first point are subtracted from the target before extrapolating.
          if (laps.size() > 1) {
            // Earlier laps count with their whole distance, the current one with its first point
            int index = 0;
            for (WorkoutTracker tracker : laps) {
              double meters;
              if (index != CollectionsKt.getLastIndex(laps)) {
                meters = tracker.getDistanceMeters();
              } else {
                DistancePoint p = CollectionsKt.firstOrNull(tracker.getDistancePoints());
                meters = p != null ? p.getMeters() : 0.0D;
              }
              pauses += meters;
              index++;
            }
          }
          double metersPerMillis = lastTimeDist / (new Duration(lastPoint.getTime(), finishingPoint.getTime()).getMillis());

          // The millisecond offset is cast to int, which truncates any fraction.
          result = (lastTime.plusMillis((int) (((targetDistance - lastPoint.getMeters() - pauses) / metersPerMillis))));
        }
      }
    }

    return result;
  }

  public Stage getNextStage() {
    // Unlike getCurrentStage, this skips started and paused stages and returns only one that has
    // never begun.
    return stages.stream().filter(s -> s.getState() == WorkoutState.NOT_STARTED).findFirst().orElse(null);
  }

  public Stage getLastFinishedStage() {
    // Scans from the end, so it returns the finished stage latest in list order, or null.
    for (ListIterator iterator = stages.listIterator(stages.size()); iterator.hasPrevious(); ) {
      Object next = iterator.previous();
      if (((Stage) next).getState() == WorkoutState.FINISHED) {
        return (Stage) next;
      }
    }
    return null;
  }

  @NonNull
  public Duration getDuration() {
    return duration;
  }

  @Override
  public String toString() {
    return "Workout(runId=" + runId + ", tagId=" + tagId + ", isRaceWorkout=" + isRaceWorkout + ", workoutStartedSource=" + workoutStartedSource + ", runCategory=" + runCategory + ", duration=" + duration + ", stages=" + stages + ", workoutState=" + workoutState + ", workoutId=" + workoutId + ", title=" + title + ", laps=" + laps + ")";
  }

  @Override
  public int hashCode() {
    // Combines every field with multiplier 31. Because laps and stages are mutable lists, the hash
    // changes as laps are appended.
    int i = ((((runId != null ? runId.hashCode() : 0) * 31 + (tagId != null ? tagId.hashCode() : 0)) * 31 + (isRaceWorkout ? 1 : 0)) * 31 + (workoutStartedSource != null ? workoutStartedSource.hashCode() : 0)) * 31 + (runCategory != null ? runCategory.hashCode() : 0);
    i = (i * 31 + (duration != null ? duration.hashCode() : 0)) * 31 + (stages != null ? stages.hashCode() : 0);
    i = (i * 31 + (workoutState != null ? workoutState.hashCode() : 0)) * 31 + (workoutId != null ? workoutId.hashCode() : 0);

    return (i * 31 + (title != null ? title.hashCode() : 0)) * 31 + (laps != null ? laps.hashCode() : 0);
  }

  @Override
  public boolean equals(Object o) {
    // Two workouts are equal when all eleven fields match, using null-tolerant comparison and list
    // equality for stages and laps.
    if (this != o) {
      if (o instanceof Workout) {
        Workout workout = (Workout) o;
        if (Intrinsics.areEqual(runId, workout.runId) && Intrinsics.areEqual(tagId, workout.tagId)
            && (isRaceWorkout == workout.isRaceWorkout)
            && Intrinsics.areEqual(workoutStartedSource, workout.workoutStartedSource)
            && Intrinsics.areEqual(runCategory, workout.runCategory)
            && Intrinsics.areEqual(duration, workout.duration)
            && Intrinsics.areEqual(stages, workout.stages)
            && Intrinsics.areEqual(workoutState, workout.workoutState)
            && Intrinsics.areEqual(workoutId, workout.workoutId)
            && Intrinsics.areEqual(title, workout.title)
            && Intrinsics.areEqual(laps, workout.laps)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
