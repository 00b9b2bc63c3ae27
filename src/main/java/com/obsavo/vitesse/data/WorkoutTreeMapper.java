/*
 * Converts the laps of a domain Workout into storage Lap entities for WorkoutMapper.toEntity. Each
 * WorkoutTracker becomes one Lap holding its start time and, when set, its end time as epoch
 * millis. Its distance points, heart-rate points and locations are copied in order into the Lap's
 * point, heart-rate and location lists.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.data.workout.DistancePoint;
import com.obsavo.vitesse.data.workout.HeartRatePoint;
import com.obsavo.vitesse.data.workout.LocationPoint;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutTracker;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.joda.time.base.BaseDateTime;

/** Helper to convert the laps of a domain workout into data-layer entities */
public final class WorkoutTreeMapper {

  private static final List<Lap> buildDayEntities(Workout workout) {
    List<WorkoutTracker> workoutDays = workout.getLaps();
    List<Lap> dayEntities =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workoutDays, 10));

    for (WorkoutTracker day : workoutDays) {
      BaseDateTime endTimeJoda;
      // The start time is read without a null check, so every tracker needs one, while a missing
      // end time is stored as null.
      Lap dayEntity =
          new Lap(
              Long.valueOf(day.getStartTime().getMillis()),
              (endTimeJoda = day.getEndTime()) != null
                  ? Long.valueOf(endTimeJoda.getMillis())
                  : null,
              null,
              null,
              null,
              28,
              null);
      // The child lists are filled after construction by appending to the lists the Lap returns.
      dayEntity.getPoints().addAll(toMarkerEntities(day));
      dayEntity.getHeartRateValues().addAll(toEventEntities(day));
      dayEntity.getLocations().addAll(toMetricEntities(day));
      dayEntities.add(dayEntity);
    }
    return dayEntities;
  }

  /**
   * Public entry point. The raw List return type lets WorkoutMapper assign the result to List<Lap>
   * with only an unchecked conversion.
   */
  public static final List toDayEntities(Workout workout) {
    return buildDayEntities(workout);
  }

  private static final List<Location2> toMetricEntities(WorkoutTracker day) {
    List<LocationPoint> trackerEntries = day.getLocationPoints();
    List<Location2> entities =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackerEntries, 10));

    // Location2 takes speed before horizontal accuracy.
    for (LocationPoint point : trackerEntries) {
      entities.add(
          new Location2(
              point.getLatitude(),
              point.getLongitude(),
              point.getAltitude(),
              point.getTime(),
              point.getSpeed(),
              point.getHorizontalAccuracy()));
    }

    return entities;
  }

  private static final List<Point> toMarkerEntities(WorkoutTracker day) {
    List<DistancePoint> trackerEntries = day.getDistancePoints();
    List<Point> entities =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackerEntries, 10));

    for (DistancePoint point : trackerEntries) {
      // Stores distance in meters and time as epoch millis.
      entities.add(new Point(point.getMeters(), point.getTime().getMillis()));
    }

    return entities;
  }

  private static final List<HeartRateValue> toEventEntities(WorkoutTracker day) {
    List<HeartRatePoint> trackerEntries = day.getHeartRatePoints();
    List<HeartRateValue> entities =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackerEntries, 10));

    for (HeartRatePoint point : trackerEntries) {
      // Stores the heart-rate value with its time as epoch millis.
      entities.add(new HeartRateValue(point.getValue(), point.getTime().getMillis()));
    }

    return entities;
  }
}
