/*
 * Converts workout data in both directions. toDiagramFields and toSummaryFields build chart and
 * summary data from a WorkoutFullResponse. Speed points go either to SpeedGraphBuilder or, for
 * summaries, through bucketed downsampling, smoothing of negative speeds and an added origin
 * point. Heart rates become graph points starting at time zero, and finished stages become
 * consecutive time intervals. toEntity and toWorkout translate between the domain workout and its
 * storage entity: WorkoutTreeMapper converts laps for storage, and the reverse conversion is done
 * here. feedbackToScore maps feedback to a fixed score.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.api.history.response.FinishedStageResponse;
import com.obsavo.vitesse.api.history.response.HeartRatePointsResponse;
import com.obsavo.vitesse.api.history.response.HeartRateResponse;
import com.obsavo.vitesse.api.history.response.LapResponse;
import com.obsavo.vitesse.api.history.response.LocationResponse;
import com.obsavo.vitesse.api.history.response.SpeedPointResponse;
import com.obsavo.vitesse.api.history.response.WorkoutFullResponse;
import com.obsavo.vitesse.api.tags.RunRepresentation;
import com.obsavo.vitesse.api.tags.RunStageResponse;
import com.obsavo.vitesse.api.tags.request.Feedback;
import com.obsavo.vitesse.data.workout.DiagramFields;
import com.obsavo.vitesse.data.workout.GraphPoint;
import com.obsavo.vitesse.data.workout.StageInterval;
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import com.google.android.gms.maps.model.LatLng;

import com.annimon.stream.Exceptional;
import com.annimon.stream.function.ThrowableSupplier;
import com.obsavo.vitesse.data.workout.DistancePoint;
import com.obsavo.vitesse.data.workout.HeartRatePoint;
import com.obsavo.vitesse.data.workout.LocationPoint;
import com.obsavo.vitesse.data.workout.WorkoutTracker;
import com.obsavo.vitesse.utils.WorkoutStateParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;

/** Mapper to convert workout objects between the data-layer entities and the domain model */
public final class WorkoutMapper {

    private final DateFormatter dateFormat;
    private final SpeedGraphBuilder graphConverter;

    public WorkoutMapper(DateFormatter dateFormat, SpeedGraphBuilder graphConverter) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(graphConverter, "graphConverter");
        this.dateFormat = dateFormat;
        this.graphConverter = graphConverter;
    }

    /**
     * Splits the span from the first to the last time offset into windows one fiftieth of that
     * span wide. Each window becomes one point with the mean speed and mean time of the points
     * inside it, or speed -1 at the window start when it is empty. Windows are closed ranges, so a
     * point on a boundary is counted in both neighbours. Min and max come from the first and last
     * elements, so the list is treated as ordered by time. For offsets 0 to 100 the width is 2,
     * and window starts 0, 2, …, 100 give 51 windows when the sums are exact.
     */
    private final List<SpeedPointResponse> downsampleSpeedPoints(List<SpeedPointResponse> speedPoints) {
        final double SPEED_COUNT = 50.0;

        double min = CollectionsKt.first(speedPoints).getTimeOffset();
        double max = CollectionsKt.last(speedPoints).getTimeOffset();

        double grouping = (max - min) / SPEED_COUNT;

        List<SpeedPointResponse> downsampledPoints = new ArrayList<>();

        double groupStart = min;
        while (groupStart <= max) {
            double groupEnd = groupStart + grouping;

            ClosedFloatingPointRange<Double> range = RangesKt.rangeTo(groupStart, groupEnd);
            List<SpeedPointResponse> group = new ArrayList<>();
            for (SpeedPointResponse speedPoint : speedPoints) {
                if (range.contains(speedPoint.getTimeOffset()))
                    group.add(speedPoint);
            }

            SpeedPointResponse sample;
            if (group.isEmpty()) {
                // A speed of -1 marks an empty window, and smoothSpeedPoints later replaces it
                // with an interpolated speed.
                sample = new SpeedPointResponse(-1d, groupStart);
            } else {
                List<Double> speedsInGroup = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
                for (SpeedPointResponse point : group) {
                    speedsInGroup.add(point.getSpeed());
                }
                double averageSpeed = CollectionsKt.averageOfDouble(speedsInGroup);

                List<Double> timesInGroup = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
                for (SpeedPointResponse point : group) {
                    timesInGroup.add(point.getTimeOffset());
                }
                double averageTime = CollectionsKt.averageOfDouble(timesInGroup);

                sample = new SpeedPointResponse(averageSpeed, averageTime);
            }

            downsampledPoints.add(sample);
            groupStart = groupEnd;
        }

        return downsampledPoints;
    }

    private final List<SpeedPointResponse> withOriginPoint(List<SpeedPointResponse> points) {
        final double SPEED_COUNT = 50.0;

        // Only lists of more than 50 points are downsampled and then smoothed. Shorter lists are
        // used as given, so any negative speeds in them stay.
        List<SpeedPointResponse> sorted = CollectionsKt.toMutableList((points.size() > SPEED_COUNT) ?
                smoothSpeedPoints(downsampleSpeedPoints(points)) : points);

        SpeedPointResponse originPoint = new SpeedPointResponse(0.0, 0.0);

        // A (0, 0) point is put first unless the list is empty or already starts with a point
        // equal to it.
        if (!sorted.isEmpty() && !Intrinsics.areEqual(sorted.get(0), originPoint))
            sorted.add(0, originPoint);

        return sorted;
    }

    /**
     * Lays the stages end to end on a millisecond axis using each stage's duration without pauses.
     * Every interval after the first starts one millisecond after the previous end, so adjacent
     * intervals never share an endpoint. For example, durations 60000 and 30000 give 0–60000 and
     * 60001–90000.
     */
    private final List<StageInterval> toStageIntervals(List<FinishedStageResponse> responses) {
        List<StageInterval> intervals = new ArrayList<>();

        List<Long> durations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (FinishedStageResponse response : responses) {
            durations.add(response.getDurationWithoutPauses().getMillis());
        }

        long ms = 0L;
        int index = 0;
        for (long mm : durations) {
            int startPadding = (index == 0) ? 0 : 1;
            // durations was built from responses in the same order, so index picks the response
            // whose duration is mm.
            RunStageResponse stage = responses.get(index).getStage();

            intervals
                    .add(new StageInterval(stage.getType(), stage.getDistance(), stage.getDuration(), stage.getStageSubtype(), ms + startPadding, ms + mm));

            ms += mm;
            index++;
        }

        return intervals;
    }

    /**
     * Time offset becomes x and speed becomes y, both narrowed to float.
     */
    private final List<GraphPoint> toGraphPoints(List<SpeedPointResponse> speedPoints) {
        List<GraphPoint> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speedPoints, 10));

        for (SpeedPointResponse item : speedPoints) {
            list.add(new GraphPoint((float) item.getTimeOffset(), (float) item.getSpeed()));
        }

        return list;
    }

    /**
     * Looks at the heart rates of all laps and keeps the first highest value. It returns null when
     * no lap has a reading, and toSummaryFields turns that into 0.
     */
    private final Integer maxHeartRate(WorkoutFullResponse run) {
        List<HeartRateResponse> heartRates = new ArrayList<>();
        for (LapResponse lap : run.getLaps()) {
            CollectionsKt.addAll(heartRates, lap.getHeartRates());
        }

        HeartRateResponse maxBy = null;
        for (HeartRateResponse heartRate : heartRates) {
            if (maxBy == null || maxBy.getValue() < heartRate.getValue()) {
                maxBy = heartRate;
            }
        }

        return (maxBy == null) ? null : maxBy.getValue();
    }

    /**
     * Replaces runs of negative speeds with values stepped evenly from the last non-negative speed
     * toward the next non-negative one. Each step keeps the time of the point it replaces. For
     * example, speeds 4, -1, -1, 6 become 4, 5, 6, 6. A run with no non-negative speed after it
     * adds nothing, so trailing negatives are dropped.
     */
    private final List<SpeedPointResponse> smoothSpeedPoints(List<SpeedPointResponse> points) {
        List<SpeedPointResponse> resultPoints = new ArrayList<>();

        int skipPoints = 0;
        SpeedPointResponse lastPositive = null;

        int index = 0;
        for (SpeedPointResponse response : points) {
            if (skipPoints > 0) {
                skipPoints--;
            } else {
                double speed = response.getSpeed();

                if (speed >= 0) { // if not negative add it to filtered list
                    resultPoints.add(response);
                    lastPositive = response;
                } else {
                    List<SpeedPointResponse> zeroes = new ArrayList<>();
                    zeroes.add(response);
                    // For a run at the very start there is no earlier non-negative speed, so the
                    // negative point itself is the starting value. For example, -1 followed by 3
                    // gives a step of 4 and the value 3.
                    if (lastPositive == null)
                        lastPositive = response;

                    // all points after the current one
                    List<SpeedPointResponse> nextPoints = new ArrayList<>();
                    int nextIndex = 0;
                    for (SpeedPointResponse point : points) {
                        if (nextIndex >= index + 1) {
                            nextPoints.add(point);
                        }
                        nextIndex++;
                    }

                    for (SpeedPointResponse nextPoint : nextPoints) {
                        if (nextPoint.getSpeed() >= 0) {
                            // The step is the gap divided by the run length, so the last replaced
                            // point lands exactly on the next speed.
                            double interpolation = (Math.abs(nextPoint.getSpeed() - lastPositive.getSpeed()) / zeroes.size());
                            int zeroIndex = 0;
                            for (SpeedPointResponse zeroResponse : zeroes) {
                                int step = zeroIndex + 1;
                                double lastSpeed = (lastPositive.getSpeed() < nextPoint.getSpeed()) ? step * interpolation + lastPositive.getSpeed() : lastPositive.getSpeed() - step * interpolation;
                                resultPoints.add(new SpeedPointResponse(lastSpeed, zeroResponse.getTimeOffset()));
                                zeroIndex = step;
                            }

                            // The rest of the run was already emitted here, so its later points
                            // are skipped. The next non-negative point is still added on its own
                            // turn.
                            skipPoints = zeroes.size() - 1;
                            break;
                        }
                        zeroes.add(nextPoint);
                    }
                }
            }
            index++;
        }

        return resultPoints;
    }

    public final DiagramFields toDiagramFields(WorkoutFullResponse workout) {
        Intrinsics.checkNotNullParameter(workout, "workout");

        List<SpeedPointResponse> speedPoints = workout.getSpeedPoints();
        // A null speed list gives an empty speed graph.
        List<GraphPoint> speedGraph = speedPoints != null ? graphConverter.buildGraphPoints(speedPoints) : CollectionsKt.emptyList();
        List<HeartRatePointsResponse> heartRates = workout.getHeartRatePoints();
        List<GraphPoint> heartRatePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(heartRates, 10));
        for (HeartRatePointsResponse heartRate : heartRates) {
            // Heart-rate time offsets pass through secondsToMillis before becoming x values, and
            // the bpm value becomes y.
            heartRatePoints.add(new GraphPoint(AppExtensionsKt.secondsToMillis(heartRate.getTimeOffset()), heartRate.getValue()));
        }
        List<GraphPoint> heartRateGraph = CollectionsKt.toMutableList(heartRatePoints);

        // A point at x = 0 carrying the lowest heart rate is put first, so the curve starts at
        // time zero. When several points share the lowest value, the first of them is used.
        if (!heartRateGraph.isEmpty()) {
            GraphPoint fPoint = null;
            for (GraphPoint point : heartRateGraph) {
                if (fPoint == null || Float.compare(fPoint.getYCoordinate(), point.getYCoordinate()) > 0) {
                    fPoint = point;
                }
            }
            float yCoordinate = (fPoint == null) ? 0.0F : fPoint.getYCoordinate();

            heartRateGraph.add(0, new GraphPoint(0.0F, yCoordinate));
        }

        List<StageInterval> stages = toStageIntervals(workout.getFinishedStages());
        RunRepresentation route = workout.getRunRepresentation();
        return new DiagramFields(speedGraph, stages, heartRateGraph, route);
    }

    /**
     * Each feedback has a fixed score, for example INTENSE gives 75. The default branch runs only
     * for a constant not listed here.
     */
    public final int feedbackToScore(Feedback feedback) {
        Intrinsics.checkNotNullParameter(feedback, "feedback");

        switch (feedback) {
            case EASY:
                return 25;
            case SO_SO:
                return 50;
            case INTENSE:
                return 75;
            case BRUTAL:
                return 91;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final WorkoutSummaryFields toSummaryFields(WorkoutFullResponse workout) {
        Intrinsics.checkNotNullParameter(workout, "workout");

        // Missing calories, distance, duration, heart rate and speed all default to zero.
        double calories = workout.getCalories() != null ? workout.getCalories().doubleValue() : 0.0;
        // Exceptional turns any exception into an empty start time, for example when first() finds
        // no laps.
        String startTime = (String) Exceptional.of(new ThrowableSupplier<String, Throwable>() {
            @Override
            public final String get() {
                return dateFormat.formatDate(CollectionsKt.first(workout.getLaps()).getStartTime());
            }
        }).getOrElse("");
        double distance = workout.getDistance() != null ? workout.getDistance().doubleValue() : 0.0;
        long duration = (workout.getDuration() != null) ? workout.getDuration().getMillis() : 0L;
        double avgHeartRate = workout.getAverageHeartRate() != null ? workout.getAverageHeartRate().doubleValue() : 0.0;
        float avgSpeed = (float) (workout.getAverageSpeed() != null ? workout.getAverageSpeed().doubleValue() : 0.0);
        Integer num = maxHeartRate(workout);
        int maxHeartRate = (num != null) ? num.intValue() : 0;

        List<SpeedPointResponse> points = workout.getSpeedPoints();

        // Summary speed points pass through withOriginPoint, unlike the diagram, which uses
        // SpeedGraphBuilder.
        List<GraphPoint> speedGraph = (points != null) ? toGraphPoints(withOriginPoint(points)) : CollectionsKt.emptyList();
        List<LocationResponse> allLocations = new ArrayList<>();
        // Locations of all laps are joined in lap order to form the route.
        for (LapResponse lap : workout.getLaps()) {
            CollectionsKt.addAll(allLocations, lap.getLocations());
        }
        List<LatLng> routeLatLng = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allLocations, 10));

        for (LocationResponse location : allLocations) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            routeLatLng.add(latLng);
        }

        // Throws NullPointerException if the formatter returned null.
        Intrinsics.checkNotNullExpressionValue(startTime, "startTime");
        return new WorkoutSummaryFields(calories, startTime, workout.getTitle(), maxHeartRate, distance, duration, avgHeartRate, avgSpeed, workout.getDeviceType(), speedGraph, routeLatLng, workout.getRunId(), workout.getAreSplitsEvaluated());
    }

  /**
   * Builds the storage entity from the scalar fields first. It then appends the converted stages
   * and laps to the lists the entity returns.
   */
  public final Workout toEntity(com.obsavo.vitesse.data.workout.Workout workout) {
    List<Stage> entityStages = toStageEntities(workout);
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

    entity.getStages().addAll(entityStages);
    entity.getLaps().addAll(entityDays);

    return entity;
  }

  /**
   * Reverse of toEntity. Stored string states and enums are parsed back by WorkoutStateParser, and
   * the stored millisecond duration becomes a Duration through a Period.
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
   * Rebuilds each stored stage through the domain Builder, keeping stage order.
   */
  private List<com.obsavo.vitesse.data.workout.Stage> toWorkoutStages(Workout workout) {
    final List<Stage> entityStages = workout.getStages();
    ArrayList<com.obsavo.vitesse.data.workout.Stage> stageList =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityStages, 10));
    for (Stage stage : entityStages) {
      Long startTime = stage.getStartTime();
      Period startPeriod;
      Duration startOffset;
      // The Period check always holds because a constructor never yields null, so only a null
      // startTime leads to a null duration.
      if (startTime != null && (startPeriod = new Period(startTime.longValue())) != null) {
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
   * Enums are stored by name(). Unit, subtype, duration and times are stored as null when absent,
   * and Joda values are stored as millis.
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

      // Pauses of 30000 ms and 45000 ms are stored as 75000, and a stage with no pauses stores 0.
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
   * Creates one WorkoutTracker per stored lap, in lap order, and copies the lap's distance,
   * heart-rate and location points into it.
   */
  private List<WorkoutTracker> toWorkoutDays(Workout workout) {
    List<Lap> laps = workout.getLaps();
    ArrayList<WorkoutTracker> days =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(laps, 10));
    for (Lap lap : laps) {
      final WorkoutTracker day = new WorkoutTracker(new DateTime(lap.getStartTime()));
      Long endTimestamp = resolveEndTimestamp(lap);
      // A null timestamp reaches the DateTime(Object) constructor, which Joda treats as the
      // current time.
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
    // A stored end time is returned as it is, even when points exist. With no end time and no
    // points, null is returned.
    if (lap.getEndTime() == null && (lap.getPoints() != null && !lap.getPoints().isEmpty())) {
      final Point lastPoint = (Point) lap.getPoints().last();
      return lastPoint != null ? (long) lastPoint.getTime() : null;
    } else {
      return lap.getEndTime();
    }
  }

  /**
   * LocationPoint takes accuracy before speed, the reverse of the Location2 constructor order used
   * in WorkoutTreeMapper, so the getters keep the fields matched.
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
   * Each stored point becomes a DistancePoint of its distance at its epoch-millis time.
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
   * Each stored heart-rate value becomes a HeartRatePoint of its bpm at its timestamp.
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
