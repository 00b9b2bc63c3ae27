package com.obsavo.vitesse.data;

import com.obsavo.vitesse.data.workout.DistancePoint;
import com.obsavo.vitesse.data.workout.HeartRatePoint;
import com.obsavo.vitesse.data.workout.LocationPoint;
import com.obsavo.vitesse.data.workout.WorkoutTracker;
import com.obsavo.vitesse.utils.WorkoutStateParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;

/** Mapper to convert workout objects between the data-layer entities and the domain model */
public final class WorkoutMapper {

  /**
   * Builds the persisted workout from the domain workout; stages and laps are attached after
   * construction, so the entity's own stage and lap lists must start out mutable.
   */
  public final Workout toEntity(com.obsavo.vitesse.data.workout.Workout workout) {
    List<Stage> entityStages = toStageEntities(workout);
    // Laps come from WorkoutTreeMapper, so any change to how laps are stored must be made there.
    List<Lap> entityDays = WorkoutTreeMapper.toDayEntities(workout);

    Workout entity =
        new Workout(
            workout.getWorkoutId(),
            workout.getRunId(),
            workout.getTagId(),
            workout.isRaceWorkout(),
            workout.getWorkoutStartedSource(),
            workout.getRunCategory(),
            workout.getDuration().getMillis(),
            null,
            workout.getWorkoutState().name(),
            workout.getTitle(),
            null,
            1152,
            null);

    // The entity is built with its stage and lap lists passed separately, so the mapped children
    // are copied in here rather than through the constructor.
    entity.getStages().addAll(entityStages);
    entity.getLaps().addAll(entityDays);

    return entity;
  }

  /**
   * Rebuilds the domain workout from a stored one; the stored duration in millis is turned back
   * into a Joda duration, and the state string is parsed back into its enum.
   */
  public final com.obsavo.vitesse.data.workout.Workout toWorkout(Workout workout) {
    List<com.obsavo.vitesse.data.workout.Stage> stages = toWorkoutStages(workout);
    List<WorkoutTracker> days = toWorkoutDays(workout);

    return new com.obsavo.vitesse.data.workout.Workout(
        workout.getRunId(),
        workout.getSportType(),
        workout.isFinished(),
        workout.getCreatedAt(),
        workout.getUpdatedAt(),
        new Period(workout.getDuration()).toStandardDuration(),
        stages,
        WorkoutStateParser.instance.parseWorkoutState(workout.getWorkoutState()),
        workout.getWorkoutId(),
        workout.getTitle(),
        CollectionsKt.toMutableList(days));
  }

  /**
   * Maps stored stages to domain stages in list order; a missing start time gives a null start
   * offset instead of a zero one.
   */
  private List<com.obsavo.vitesse.data.workout.Stage> toWorkoutStages(Workout workout) {
    final List<Stage> entityStages = workout.getStages();
    ArrayList<com.obsavo.vitesse.data.workout.Stage> stageList =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityStages, 10));
    for (Stage stage : entityStages) {
      Long startTime = stage.getStartTime();
      Period startPeriod;
      Duration startOffset;
      // The offset is only computed when the stored start time and its period are both non-null;
      // otherwise it stays null.
      if (startTime != null && (startPeriod = new Period(startTime)) != null) {
        startOffset = startPeriod.toStandardDuration();
      } else {
        startOffset = null;
      }

      final com.obsavo.vitesse.data.workout.Stage workoutStage =
          new com.obsavo.vitesse.data.workout.Stage.Builder(
                  stage.getId(),
                  WorkoutStateParser.instance.parseStageEnum(stage.getType()),
                  WorkoutStateParser.instance.parseStageSubtype(stage.getDescription()),
                  stage.getAverageSpeed(),
                  WorkoutStateParser.instance.parseUnitOfMeasure(stage.getName()))
              .targetDistance(stage.getIndex())
              .state(WorkoutStateParser.instance.parseStageState(stage.getState()))
              .startTime(new DateTime(stage.getEndTime()))
              .endTime(new DateTime(stage.getPauseTime()))
              .duration(startOffset)
              .elapsedTime(stage.getDuration())
              .distance(stage.getDistance())
              .pauseDuration(stage.getElapsedTime())
              .build();

      stageList.add(workoutStage);
    }

    return stageList;
  }

  /**
   * Stage enums are stored by name(), so renaming an enum constant breaks parsing of rows that
   * were already saved.
   */
  private List<Stage> toStageEntities(com.obsavo.vitesse.data.workout.Workout workout) {
    final List<com.obsavo.vitesse.data.workout.Stage> stages = workout.getStages();
    final ArrayList<Stage> stageList =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));

    for (com.obsavo.vitesse.data.workout.Stage stageEntity : stages) {
      // Pause durations are flattened to millis and stored as their sum.
      Collection<Long> pauses =
          new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stageEntity.getPauses(), 10));
      for (Duration pause : stageEntity.getPauses()) {
        pauses.add(pause.getMillis());
      }

      final Stage stage =
          new Stage(
              stageEntity.getId(),
              stageEntity.getType().name(),
              stageEntity.getState().name(),
              stageEntity.getTargetDistance(),
              stageEntity.getUnitOfMeasure() != null ? stageEntity.getUnitOfMeasure().name() : null,
              stageEntity.getSubtype() != null ? stageEntity.getSubtype().name() : null,
              stageEntity.getTargetSpeed(),
              stageEntity.getDuration() != null ? stageEntity.getDuration().getMillis() : null,
              stageEntity.getDistance(),
              stageEntity.getElapsedTime(),
              stageEntity.getStartTime() != null ? stageEntity.getStartTime().getMillis() : null,
              stageEntity.getEndTime() != null ? stageEntity.getEndTime().getMillis() : null,
              CollectionsKt.sumOfLong(pauses));

      stageList.add(stage);
    }

    return stageList;
  }

  /**
   * Each stored lap becomes one WorkoutTracker, and its distance, heart-rate and location points
   * are copied in stored order.
   */
  private List<WorkoutTracker> toWorkoutDays(Workout workout) {
    List<Lap> laps = workout.getLaps();
    ArrayList<WorkoutTracker> days =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(laps, 10));
    for (Lap lap : laps) {
      final WorkoutTracker day = new WorkoutTracker(new DateTime(lap.getStartTime()));
      // The end time may come from the last distance point when the lap itself has none.
      Long endTimestamp = resolveEndTimestamp(lap);
      day.setEndTime(new DateTime(endTimestamp));

      day.getDistancePoints().addAll(toWorkoutMarkers(lap));
      day.getHeartRatePoints().addAll(toWorkoutEvents(lap));
      day.getLocationPoints().addAll(toWorkoutMetrics(lap));

      days.add(day);
    }

    return days;
  }

  /** Falls back to the time of the last recorded point when the lap has no end time. */
  private Long resolveEndTimestamp(Lap lap) {
    // The fallback applies only when the end time is null and at least one point exists; with no
    // points, the null end time is returned unchanged.
    if (lap.getEndTime() == null && (lap.getPoints() != null && !lap.getPoints().isEmpty())) {
      final Point lastPoint = (Point) lap.getPoints().last();
      return lastPoint != null ? (long) lastPoint.getTime() : null;
    } else {
      return lap.getEndTime();
    }
  }

  /**
   * Accuracy is passed before speed here, while WorkoutTreeMapper builds Location with speed
   * before accuracy, so the argument order in each direction must stay in step.
   */
  private List<LocationPoint> toWorkoutMetrics(Lap lap) {
    List<Location2> locations = lap.getLocations();
    ArrayList<LocationPoint> metricCollection =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
    for (Location2 location : locations) {
      final LocationPoint metric =
          new LocationPoint(
              location.getLatitude(),
              location.getLongitude(),
              location.getAltitude(),
              location.getTime(),
              location.getAccuracy(),
              location.getSpeed());

      metricCollection.add(metric);
    }

    return metricCollection;
  }

  /**
   * Distance points keep their meters, and their stored millis become DateTime values.
   */
  private List<DistancePoint> toWorkoutMarkers(Lap lap) {
    List<Point> points = lap.getPoints();
    final ArrayList<DistancePoint> markerCollection =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
    for (Point point : points) {
      final DistancePoint marker =
          new DistancePoint(point.getDistance(), new DateTime(point.getTime()));
      markerCollection.add(marker);
    }

    return markerCollection;
  }

  /**
   * Heart-rate values keep their bpm, and their stored timestamps become DateTime values.
   */
  private List<HeartRatePoint> toWorkoutEvents(Lap lap) {
    List<HeartRateValue> heartRateValues = lap.getHeartRateValues();
    final ArrayList<HeartRatePoint> eventCollection =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(heartRateValues, 10));
    for (HeartRateValue heartRateValue : heartRateValues) {
      final HeartRatePoint event =
          new HeartRatePoint(
              heartRateValue.getBpm(), new DateTime(heartRateValue.getTimestamp()));
      eventCollection.add(event);
    }

    return eventCollection;
  }
}
