/*
 * Holds one stage of a workout: fixed targets given at construction, plus mutable progress
 * (distance, times, pauses, state) that callers push in through setters. Distance, elapsed time,
 * pace and heart rate are also sent to BehaviorSubjects so that subscribers get the latest value
 * and then later updates. Pace and moving time are computed on demand from the stored times and
 * pauses. The nested Builder creates the stage and then replays any saved progress through the
 * same setters, so restored values reach the streams too.
 */
package com.obsavo.vitesse.data.workout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.StageSubtype;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;
import com.obsavo.vitesse.utils.UnitOfMeasure;
import com.obsavo.vitesse.viewmodel.Speed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

@SuppressWarnings({"SameParameterValue", "unused"})
public final class Stage {

  private final String stageId;
  private final StageEnum stageType;
  private final Double targetSpeed;
  private final UnitOfMeasure unitOfMeasure;
  private final Integer targetDistance;
  private final Duration duration;
  private final StageSubtype subtype;
  // Each BehaviorSubject replays its most recent value to a new subscriber. Distance and elapsed
  // values arrive through their setters, pace through setPace, and heart rate from outside through
  // getHeartRateSubject.
  private final BehaviorSubject<Double> distanceSubject;
  private final BehaviorSubject<Integer> heartRateSubject;
  private final BehaviorSubject<Long> elapsedSubject;
  private final BehaviorSubject<Float> paceSubject;
  // Pause intervals inside this stage, summed and subtracted in getMovingTime. The list is
  // returned live by getPauses, so callers and the Builder change it in place.
  private final List<Duration> pauses;

  private double distance;

  // When set, this replaces the start time's millis as the value subtracted from endTime in
  // getMovingTime.
  private Long startOffset;
  private DateTime startTime;
  private DateTime endTime;

  private WorkoutState state;

  // Elapsed milliseconds, used as the stage's running time by getMovingTime only while endTime is
  // null.
  private long elapsedTime;

  public Stage(
      @NonNull String id,
      @NonNull StageEnum type,
      StageSubtype subtype,
      Double targetSpeed,
      UnitOfMeasure unitOfMeasure,
      Integer targetDistance,
      Duration duration
  ) {
    this.stageId = id;
    this.stageType = type;
    this.subtype = subtype;
    this.targetSpeed = targetSpeed;
    this.unitOfMeasure = unitOfMeasure;
    this.targetDistance = targetDistance;
    this.duration = duration;
    heartRateSubject = BehaviorSubject.create();
    distanceSubject = BehaviorSubject.create();
    elapsedSubject = BehaviorSubject.create();
    paceSubject = BehaviorSubject.create();
    pauses = new ArrayList<>();
    state = WorkoutState.NOT_STARTED;
    // The initial elapsed time comes from Duration.standardSeconds(0), so the stage starts at
    // whatever that yields rather than a literal zero.
    elapsedTime = Duration.standardSeconds(0).getMillis();
  }

  public StageEnum getType() {
    return stageType;
  }

  public Duration getDuration() {
    return duration;
  }

  public Double getTargetSpeed() {
    return targetSpeed;
  }

  @SuppressWarnings("WeakerAccess")
  public UnitOfMeasure getUnitOfMeasure() {
    return unitOfMeasure;
  }

  public Integer getTargetDistance() {
    return targetDistance;
  }

  // Returns only the amount by which distance is past the target, never a negative value. With
  // target 1000 and distance 1200 it returns 200; with distance 800, or with no target, it returns
  // 0.
  public double getRemainingDistance() {
    if (targetDistance == null || distance - targetDistance <= 0) {
      return 0;
    }
    return distance - targetDistance;
  }

  public StageSubtype getSubtype() {
    return subtype;
  }

  public void setDistance(double distance) {
    this.distance = distance;
    this.distanceSubject.onNext(distance);
  }

  public void setStartOffset(Long startOffset) {
    this.startOffset = startOffset;
  }

  // If endTime is set, the span is endTime minus startOffset (or minus startTime, taken as 0 when
  // null); otherwise it is elapsedTime. The summed pauses are subtracted before the result goes to
  // millisToSeconds. Example: start 10:00, end 10:30, one 2-minute pause gives 1,680,000 ms to
  // convert.
  public double getMovingTime() {
    long start = startTime == null ? 0 : startTime.getMillis();
    long end =
        endTime != null ?
            endTime.getMillis() - (startOffset == null ? start : startOffset) :
            elapsedTime;
    long pausesTotal = pauses.stream()
        .map(p -> p.getMillis())
        .reduce(0L, (ag, e) -> ag + e);

    return AppExtensionsKt.millisToSeconds(end - pausesTotal);
  }

  // Distance per moving second, using the capped distance unless one is passed in. A moving time
  // of 0 makes the double division give Infinity or NaN.
  public float calculatePace(@Nullable Double cappedDistance) {
    double distance = cappedDistance != null ? cappedDistance : getCappedDistance();
    return (float) (distance / getMovingTime());
  }

  // Computes the same distance-per-time ratio as calculatePace, then wraps it in a Speed and
  // converts it to metric time-per-distance.
  public float formatPace(@Nullable Double cappedDistance) {
    double realDistance = cappedDistance != null ? cappedDistance : getCappedDistance();
    float distance = (float) (realDistance / getMovingTime());
    return new Speed(distance)
        .valueIn(UnitOfMeasure.METRIC, SpeedOrPaceMode.TIME_PER_DISTANCE);
  }

  public Flowable<Integer> getHeartRateStream() {
    // LATEST keeps only the newest heart rate when a subscriber lags; distance and elapsed streams
    // use BUFFER and queue every value.
    return heartRateSubject.toFlowable(BackpressureStrategy.LATEST);
  }

  public Flowable<Double> getDistanceStream() {
    return distanceSubject.toFlowable(BackpressureStrategy.BUFFER);
  }

  public Flowable<Long> getElapsedStream() {
    return elapsedSubject.toFlowable(BackpressureStrategy.BUFFER);
  }

  public Flowable<Float> getPaceStream() {
    return paceSubject.toFlowable(BackpressureStrategy.LATEST);
  }

  @NonNull
  public String getId() {
    return stageId;
  }

  // Clamps distance to the target, so it never exceeds it. With target 1000 and distance 1200 it
  // returns 1000; with no target the distance is returned unchanged.
  public double getCappedDistance() {
    return Math.min(distance, targetDistance != null ? targetDistance : Double.MAX_VALUE);
  }

  public double getDistance() {
    return distance;
  }

  @Nullable
  public DateTime getStartTime() {
    return startTime;
  }

  @Nullable
  public DateTime getEndTime() {
    return endTime;
  }

  @NonNull
  public WorkoutState getState() {
    return state;
  }

  @NonNull
  public List<Duration> getPauses() {
    return pauses;
  }

  // Exposed so that Workout.recordHeartRate can push readings; Stage itself never emits heart
  // rate.
  @NonNull
  public BehaviorSubject<Integer> getHeartRateSubject() {
    return heartRateSubject;
  }

  public long getElapsedTime() {
    return elapsedTime;
  }

  public void setElapsedTime(long elapsedTime) {
    this.elapsedTime = elapsedTime;
    elapsedSubject.onNext(elapsedTime);
  }

  public void setStartTime(@Nullable DateTime startTime) {
    this.startTime = startTime;
  }

  public void setState(@NonNull WorkoutState state) {
    this.state = state;
  }

  // Pace is only emitted, never stored; calculatePace and formatPace derive their own value.
  public void setPace(float pace) {
    paceSubject.onNext(pace);
  }

  public void setEndTime(@Nullable DateTime endTime) {
    this.endTime = endTime;
  }

  // Keeps an end time that was already set (for example by a pause) and stamps the current time
  // only when none exists. The state becomes FINISHED either way, which makes Workout skip this
  // stage as the current one.
  public DateTime finish() {
    if (endTime == null) {
      endTime = DateTime.now();
    }
    state = WorkoutState.FINISHED;
    return endTime;
  }

  // Collects optional progress values as nullable boxes so build can tell "not set" apart from
  // zero.
  public static final class Builder {

    private final String stageId;
    private final StageEnum stageType;
    private final Double targetSpeed;
    private final UnitOfMeasure unitOfMeasure;
    private final StageSubtype subtype;

    private Integer targetDistance;
    private Duration duration;

    private Double distance;
    private DateTime startTime;
    private DateTime endTime;
    private WorkoutState state;

    private Long elapsedTime;
    private Long pauseDuration;

    public Builder(
        @NonNull String id,
        @NonNull StageEnum type,
        StageSubtype subtype,
        Double targetSpeed,
        UnitOfMeasure unitOfMeasure
    ) {
      this.stageId = id;
      this.stageType = type;
      this.subtype = subtype;
      this.targetSpeed = targetSpeed;
      this.unitOfMeasure = unitOfMeasure;
    }

    public Builder targetDistance(Integer targetDistance) {
      this.targetDistance = targetDistance;
      return this;
    }

    public Builder duration(Duration duration) {
      this.duration = duration;
      return this;
    }

    public Builder distance(double distance) {
      this.distance = distance;
      return this;
    }

    public Builder startTime(DateTime time) {
      startTime = time;
      return this;
    }

    public Builder endTime(DateTime time) {
      endTime = time;
      return this;
    }

    public Builder state(@NonNull WorkoutState state) {
      this.state = state;
      return this;
    }

    public Builder elapsedTime(long elapsedTime) {
      this.elapsedTime = elapsedTime;
      return this;
    }

    public Builder pauseDuration(long duration) {
      this.pauseDuration = duration;
      return this;
    }

    @NonNull
    public Stage build() {
      // The setters run after construction, so a restored distance or elapsed time is emitted to
      // its subject as the initial stream value.
      Stage stage = new Stage(stageId, stageType, subtype, targetSpeed, unitOfMeasure, targetDistance, duration);
      if (state != null) {
        stage.setState(state);
      }
      if (elapsedTime != null) {
        stage.setElapsedTime(elapsedTime);
      }
      if (startTime != null) {
        stage.setStartTime(startTime);
      }
      if (endTime != null) {
        stage.setEndTime(endTime);
      }
      if (distance != null) {
        stage.setDistance(distance);
      }
      // A single total pause duration replaces any pause list with one Duration of that length.
      if (pauseDuration != null) {
        long pauseMillis = pauseDuration;
        List<Duration> pauses = stage.getPauses();
        pauses.clear();
        pauses.add(Duration.millis(pauseMillis));
      }
      return stage;
    }
  }

}
