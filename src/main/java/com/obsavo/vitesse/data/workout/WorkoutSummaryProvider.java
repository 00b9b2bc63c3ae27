/*
 * Builds a workout summary from one recorded workout's laps and stages, using a date formatter and
 * the user's stored weight. Each metric is a deferred Single created in the constructor, and its
 * callable reads the workout only when subscribed. Burned calories and the stage list are created
 * lazily on first access. getSummary zips nine metric Singles into one WorkoutSummaryFields, and
 * getAverageSpeed itself zips distance and duration. Calories are estimated per segment between
 * neighbouring distance points, and each segment is classed as walking or running by the stage its
 * start time falls in.
 */
package com.obsavo.vitesse.data.workout;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.request.DeviceType;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.RxExtensionsKt;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;
import io.reactivex.functions.Function9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.joda.time.base.BaseDateTime;

public final class WorkoutSummaryProvider {

    /**
     * Every metric reads this workout. Each callable fetches its laps afresh, and only the stage
     * list cached in splits is kept.
     */
    private final Workout workout;
    private final DateFormatter dateFormat;
    /**
     * Supplies only the user weight used in calculateCalories.
     */
    private final UserPreferences userSharedPreferences;

    /**
     * Holds the calories Single, built on the first getBurnedCalories call through Kotlin's
     * default synchronized lazy, so every caller gets the same instance.
     */
    private final Lazy burnedCalories;
    /**
     * Caches the list returned by the first getStages call, made when findWorkoutMode first runs,
     * and reuses it for every later segment.
     */
    private final Lazy splits;

    /**
     * fromCallable Singles run their callable again on each subscription, so a value is recomputed
     * per subscriber. getSummary subscribes to distance and duration twice, once directly and once
     * through getAverageSpeed.
     */
    private final Single<Double> avgHeartRate;
    private final Single<Double> distance;
    private final Single<Long> duration;
    private final Single<String> date;
    private final Single<String> workoutTitle;
    private final Single<Integer> maxHeartRate;
    private final Single<List<LatLng>> locationPoints;

    public WorkoutSummaryProvider(@NotNull Workout workout, @NotNull DateFormatter dateFormat,
                                  @NotNull UserPreferences userSharedPreferences) {

        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(userSharedPreferences, "userSharedPreferences");

        this.workout = workout;
        this.dateFormat = dateFormat;
        this.userSharedPreferences = userSharedPreferences;

        final class StagesSupplier extends Lambda<List<? extends Stage>> implements Function0<List<? extends Stage>> {
            StagesSupplier() {
                super(0);
            }

            @Override
            public final List<Stage> invoke() {
                return getWorkout(WorkoutSummaryProvider.this).getStages();
            }
        }
        // The Function0 defers reading the stages until the lazy value is first requested.
        splits = LazyKt.lazy(new StagesSupplier());

        // Formats the first lap's start time. Any throwable, including the NoSuchElementException
        // that first raises on a workout with no laps, is absorbed by Exceptional, and the date
        // becomes an empty string.
        Single<String> dateSingle =
                Single.fromCallable(new Callable<String>() {
                    public final String call() {
                        return (String) com.annimon.stream.Exceptional.of(new com.annimon.stream.function.ThrowableSupplier<String, Throwable>() {
                            public final String get() {
                                return WorkoutSummaryProvider.this.dateFormat.formatDate(
                                        WorkoutSummaryProvider.this.computeStartTime());
                            }
                        }).getOrElse("");
                    }
                });

        Intrinsics.checkNotNullExpressionValue(dateSingle, "Single.fromCallable {\n  …    }.getOrElse(\"\")\n    }");
        date = dateSingle;

        Single<Double> avgHeartRateSingle =
                Single.fromCallable(new Callable<Double>() {
                    public final Double call() {
                        // Collects the heart-rate points of all laps in order and averages their
                        // integer values, so 120, 140 and 160 give 140.0. With no points it
                        // returns -1 instead of the NaN that an empty average would give.
                        List<WorkoutTracker> laps = WorkoutSummaryProvider.this.workout.getLaps();
                        ArrayList<HeartRatePoint> heartRatePoints = new ArrayList<>();
                        for (WorkoutTracker workoutTracker : laps) {
                            CollectionsKt.addAll(heartRatePoints, workoutTracker.getHeartRatePoints());
                        }
                        ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(heartRatePoints, 10));
                        for (HeartRatePoint heartRatePoint : heartRatePoints) {
                            values.add(heartRatePoint.getValue());
                        }
                        return values.isEmpty() ? -1.0 : CollectionsKt.averageOfInt(values);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(avgHeartRateSingle, "Single.fromCallable {\n  …atePoints.average()\n    }");
        avgHeartRate = avgHeartRateSingle;

        Single<String> titleSingle = Single.fromCallable(new Callable<String>() {
            @NotNull
            public final String call() {
                return WorkoutSummaryProvider.this.workout.getTitle();
            }
        });
        Intrinsics.checkNotNullExpressionValue(titleSingle, "Single.fromCallable { workout.title }");
        workoutTitle = titleSingle;

        Single<Integer> maxHeartRateSingle =
                Single.fromCallable(new Callable<Integer>() {
                    public final Integer call() {
                        // Scans all heart-rate points of all laps and keeps the first point with
                        // the highest value, so 150, 172, 172 picks the first 172. It returns 0
                        // when there are none, unlike the -1 of the average.
                        List<WorkoutTracker> laps = WorkoutSummaryProvider.this.workout.getLaps();
                        ArrayList<HeartRatePoint> heartRatePoints = new ArrayList<>();
                        for (WorkoutTracker workoutTracker : laps) {
                            CollectionsKt.addAll(heartRatePoints, workoutTracker.getHeartRatePoints());
                        }
                        Iterator<HeartRatePoint> iterator = heartRatePoints.iterator();
                        HeartRatePoint heartRatePoint;
                        if (!iterator.hasNext()) {
                            heartRatePoint = null;
                        } else {
                            heartRatePoint = iterator.next();
                            if (iterator.hasNext()) {
                                int maxValue = heartRatePoint.getValue();
                                do {
                                    HeartRatePoint next = iterator.next();
                                    int value = next.getValue();
                                    if (maxValue < value) {
                                        heartRatePoint = next;
                                        maxValue = value;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        if (heartRatePoint != null) {
                            return heartRatePoint.getValue();
                        }
                        return 0;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(maxHeartRateSingle, "Single.fromCallable {\n  …       ?.value ?: 0\n    }");
        maxHeartRate = maxHeartRateSingle;

        Single<Double> distanceSingle =
                Single.fromCallable(new Callable<Double>() {
                    @NotNull
                    public final Double call() {
                        double d;
                        // Sums getDistanceMeters over the laps. An empty lap list gives -1, while
                        // laps that exist but report zero give 0.
                        List<WorkoutTracker> laps = WorkoutSummaryProvider.this.workout.getLaps();
                        if (laps.isEmpty()) {
                            d = -1.0d;
                        } else {
                            d = 0.0d;
                            Sequence<WorkoutTracker> lapSequence = CollectionsKt.asSequence(laps);
                            for (Iterator<WorkoutTracker> iterator = lapSequence.iterator(); iterator.hasNext();) {
                                WorkoutTracker lap = iterator.next();
                                d += lap.getDistanceMeters();
                            }
                        }
                        return d;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(distanceSingle, "Single.fromCallable {\n  …ble { it.distance }\n    }");
        distance = distanceSingle;

        Single<Long> durationSingle =
                Single.fromCallable(new Callable<Long>() {
                    @NotNull
                    public final Long call() {
                        // Adds each lap's end minus start in milliseconds, so a five-minute lap
                        // adds 300000. A lap with a null end time adds 0, and no laps sum to 0,
                        // which getAverageSpeed turns into -1.
                        List<WorkoutTracker> laps = WorkoutSummaryProvider.this.workout.getLaps();
                        Collection<Long> lapDurations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(laps, 10));
                        for (WorkoutTracker workoutTracker : laps) {
                            BaseDateTime endTime = workoutTracker.getEndTime();
                            long lapDuration = 0;
                            if (endTime != null) {
                                lapDuration = endTime.getMillis() - workoutTracker.getStartTime().getMillis();
                            }
                            lapDurations.add(lapDuration);
                        }
                        return CollectionsKt.sumOfLong(lapDurations);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(durationSingle, "Single.fromCallable {\n  … 0L\n        }.sum()\n    }");
        duration = durationSingle;

        Single<List<LatLng>> locationPointsSingle =
                Single.fromCallable(new Callable<List<LatLng>>() {
                    public final List<LatLng> call() {
                        // Joins the location points of all laps in lap order and converts each
                        // into a LatLng. No points give an empty list.
                        List<WorkoutTracker> laps = WorkoutSummaryProvider.this.workout.getLaps();
                        ArrayList<LocationPoint> allPoints = new ArrayList<>();
                        for (WorkoutTracker workoutTracker : laps) {
                            CollectionsKt.addAll(allPoints, workoutTracker.getLocationPoints());
                        }
                        ArrayList<LatLng> latLngs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPoints, 10));
                        for (LocationPoint locationPoint : allPoints) {
                            latLngs.add(new LatLng(locationPoint.getLatitude(), locationPoint.getLongitude()));
                        }
                        return latLngs;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(locationPointsSingle, "Single.fromCallable {\n  …de, it.longitude) }\n    }");
        locationPoints = locationPointsSingle;

        final class BurnedCaloriesSupplier extends Lambda<Single<Double>> implements Function0<Single<Double>> {
            BurnedCaloriesSupplier() {
                super(0);
            }

            @Override
            public final Single<Double> invoke() {
                // Each subscription pairs neighbouring distance points per lap, drops the pairs
                // DataPointMapper rejects, prices each segment with calculateCalories and sums
                // them. When sumOrNull yields null, the result is -1.
                return Single.fromCallable(new Callable<Double>() {
                    @Override
                    public final Double call() {
                        // Turns two neighbouring distance points into a segment; null when no workout mode is found
                        final class DataPointMapper extends Lambda<DistanceDataPoint>
                                implements Function1<Pair<DistancePoint, DistancePoint>, DistanceDataPoint> {
                            DataPointMapper() {
                                super(1);
                            }

                            @Override
                            public final DistanceDataPoint invoke(Pair<DistancePoint, DistancePoint> pointPair) {
                                Intrinsics.checkNotNullParameter(pointPair, "<name for destructuring parameter 0>");
                                DistancePoint distance1 = pointPair.component1();
                                DistancePoint distance2 = pointPair.component2();
                                double distanceDelta = distance2.getMeters() - distance1.getMeters();
                                long millis = new Duration(distance1.getTime(), distance2.getTime()).getMillis();
                                WorkoutSummaryProvider provider = WorkoutSummaryProvider.this;
                                LocalDateTime time = distance1.getTime().toLocalDateTime();
                                Intrinsics.checkNotNullExpressionValue(time, "distance1.time.toLocalDateTime()");
                                // The mode is looked up from the first point's time only, so a
                                // segment that crosses a stage boundary is classed by the stage it
                                // starts in.
                                WorkoutMode mode = workoutModeAt(provider, time);
                                // Speed is metres per second: a 30 m gain over 10000 ms gives 3.0.
                                // When the start point lies in no stage with a matching split, the
                                // pair is dropped, as is a pair with no elapsed time.
                                return mode != null && millis != 0 ? new DistanceDataPoint(millis, distanceDelta / (millis / 1000.0), mode) : null;
                            }
                        }
                        final class CaloriesMapper extends Lambda<Double> implements Function1<DistanceDataPoint, Double> {
                            CaloriesMapper() {
                                super(1);
                            }

                            @Override
                            public final Double invoke(DistanceDataPoint it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return caloriesOf(WorkoutSummaryProvider.this, it);
                            }
                        }
                        // Both mapNotNull steps drop nulls, so a segment with no mode never
                        // reaches CaloriesMapper.
                        Double totalCalories = RxExtensionsKt.sumOrNull(SequencesKt.mapNotNull(SequencesKt.mapNotNull(
                                getDistancePairs(WorkoutSummaryProvider.this), new DataPointMapper()), new CaloriesMapper()));
                        return totalCalories != null ? totalCalories.doubleValue() : -1.0;
                    }
                });
            }
        }
        burnedCalories = LazyKt.lazy(new BurnedCaloriesSupplier());
    }

    /**
     * These static delegates give the nested mapper and supplier classes access to the private
     * members, and each only forwards its argument.
     */
    public final static Double caloriesOf(WorkoutSummaryProvider workoutSummaryProvider, DistanceDataPoint distancePoint) {
        return workoutSummaryProvider.calculateCalories(distancePoint);
    }



    public final static DateFormatter getDateFormat(WorkoutSummaryProvider workoutSummaryProvider) {
        return workoutSummaryProvider.dateFormat;
    }


    public final static Sequence getDistancePairs(WorkoutSummaryProvider workoutSummaryProvider) {
        return workoutSummaryProvider.buildDistancePairs();
    }


    public final static DateTime getStartTime(WorkoutSummaryProvider workoutSummaryProvider) {
        return workoutSummaryProvider.computeStartTime();
    }


    public final static Workout getWorkout(WorkoutSummaryProvider workoutSummaryProvider) {
        return workoutSummaryProvider.workout;
    }

    public final static WorkoutMode workoutModeAt(WorkoutSummaryProvider workoutSummaryProvider, LocalDateTime localDateTime) {
        return workoutSummaryProvider.findWorkoutMode(localDateTime);
    }

    private final Double calculateCalories(DistanceDataPoint distanceDataPoint) {
        // Converts the segment's milliseconds to hours, so 60000 ms gives about 0.0167.
        double hours = distanceDataPoint.getDuration() / 1000.0 / 3600;
        // speed in m/s converted to m/min
        double metersPerMinute = distanceDataPoint.getSpeed() * 3.6 * 16.6666;
        // MET value for the segment, rounded to one decimal place
        double met = (distanceDataPoint.getMode().getFactor() * metersPerMinute + 3.5) / 3.5;
        // With rint this rounds MET to one decimal and ties go to the even tenth, so 112.5 tenths
        // becomes 11.2.
        double precision = 10;
        // Worked case: RUN (factor 0.2) at 3.0 m/s for 60000 ms gives about 180 m/min, and MET
        // 39.5/3.5 ≈ 11.29 rounds to 11.3. With weight 70 that is 11.3 × 70 × 0.01667 ≈ 13.18.
        // UNKNOWN's zero factor fixes MET at 1.0 whatever the speed.
        return Math.rint(met * precision) / precision * this.userSharedPreferences.getWeight() * hours;
    }

    /**
     * Finds the first stage whose time range contains the given time, then the first entry in the
     * cached stage list with that stage's id, and maps that entry's type to a mode. It returns
     * null when no entry is found or the entry's type is null.
     */
    private final WorkoutMode findWorkoutMode(LocalDateTime localDateTime) {
        Stage foundStage;
        Stage foundSplit;
        Iterator<Stage> it = this.workout.getStages().iterator();
        WorkoutMode mode = null;
        LocalDateTime plusMillis;
        do {
            if (!it.hasNext()) {
                foundStage = null;
                break;
            }
            foundStage = it.next();
            // The range from start to end plus one millisecond is closed, so a time exactly at a
            // stage's end, or one millisecond later, still falls in it. Where stages touch, the
            // earlier stage wins because the loop stops at the first match.
            plusMillis = new LocalDateTime(foundStage.getEndTime()).plusMillis(1);
        } while (!RangesKt.rangeTo(new LocalDateTime(foundStage.getStartTime()), plusMillis).contains(localDateTime));
        it = getSplits().iterator();
        do {
            if (!it.hasNext()) {
                foundSplit = null;
                break;
            }
            foundSplit = it.next();
            // When no stage contained the time, foundStage is null and the search compares against
            // a null id, matching only an entry whose id is null.
            if (Intrinsics.areEqual(foundSplit.getId(), foundStage != null ? foundStage.getId() : null)) {
                break;
            }
        } while (true);
        // A null type leaves mode null, which makes DataPointMapper drop the segment.
        if (foundSplit != null) {
            StageEnum type = foundSplit.getType();
            if (type != null) {
                mode = toWorkoutMode(type);
            }
        }
        return mode;
    }

    private final WorkoutMode toWorkoutMode(StageEnum stageEnum) {
        // Cool-down, warm-up, rest and walk map to WALK, and the five run kinds map to RUN. Any
        // constant outside these cases throws NoWhenBranchMatchedException, so a new StageEnum
        // value needs a branch here.
        switch (stageEnum) {
            case COOL_DOWN:
            case WARM_UP:
            case REST:
            case WALK:
                return WorkoutMode.WALK;
            case FAST_RUN:
            case MAX_RUN:
            case SLOW_RUN:
            case FREE_RUN:
            case RECOVERY_RUN:
                return WorkoutMode.RUN;
            case UNKNOWN:
                return WorkoutMode.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Pairs of neighbouring distance points of every lap
    private final Sequence<Pair<DistancePoint, DistancePoint>> buildDistancePairs() {
        // Each lap's points are paired on their own before flattening, so no pair spans from the
        // last point of one lap to the first point of the next.
        return SequencesKt.flattenSequenceOfIterable((Sequence) SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(this.workout.getLaps()), PointsSelector.instance), PointPairsMapper.instance));
    }

    private final DateTime computeStartTime() {
        // first throws NoSuchElementException on a workout with no laps. The date Single absorbs
        // that, but any other caller would see it.
        return ((WorkoutTracker) CollectionsKt.first(this.workout.getLaps())).getStartTime();
    }

    private final List<Stage> getSplits() {
        // The cast is unchecked, and the lazy value holds the list from getStages.
        return (List) this.splits.getValue();
    }

    @NotNull
    public final Single<Float> getAverageSpeed() {
        // Builds a new zipped Single on each call. With no laps, distance is -1 and duration is 0,
        // so AverageSpeedFunction returns -1.
        Single<Float> averageSpeed = Single.zip(this.distance, this.duration, AverageSpeedFunction.instance);
        Intrinsics.checkNotNullExpressionValue(averageSpeed, "Single.zip(\n            …          }\n            )");
        return averageSpeed;
    }

    @NotNull
    public final Single<Double> getBurnedCalories() {
        // Returns the same Single on each call, but each subscription still recomputes the total.
        return (Single) this.burnedCalories.getValue();
    }

    @NotNull
    public final Single<WorkoutSummaryFields> getSummary() {
        // Emits once all nine sources succeed and fails as soon as any one fails. The sources are
        // matched to apply's parameters by position, so reordering two of the same type, such as
        // distance and avgHeartRate, would still compile but swap their values.
        Single<WorkoutSummaryFields> summary = Single.zip(getBurnedCalories(), this.date, this.workoutTitle, this.maxHeartRate, this.distance, this.duration, this.avgHeartRate, getAverageSpeed(), this.locationPoints, new Function9<Double, String, String, Integer, Double, Long, Double, Float, List<LatLng>, WorkoutSummaryFields>() {
            @Override
            @NotNull
            public WorkoutSummaryFields apply(Double burnedCalories, String date, String workoutTitle, Integer maxHeartRate, Double distance, Long duration, Double avgHeartRate, Float avrSpeed, List<LatLng> locationPoints) {
                Intrinsics.checkNotNullParameter(burnedCalories, "burnedCalories");
                Intrinsics.checkNotNullParameter(date, "date");
                Intrinsics.checkNotNullParameter(workoutTitle, "workoutTitle");
                Intrinsics.checkNotNullParameter(maxHeartRate, "maxHeartRate");
                Intrinsics.checkNotNullParameter(distance, "distance");
                Intrinsics.checkNotNullParameter(duration, "duration");
                Intrinsics.checkNotNullParameter(avgHeartRate, "avgHeartRate");
                Intrinsics.checkNotNullParameter(avrSpeed, "avrSpeed");
                Intrinsics.checkNotNullParameter(locationPoints, "locationPoints");
                // The remaining fields are fixed: device type ANDROID, an empty list, the
                // workout's run id and false.
                return new WorkoutSummaryFields(burnedCalories, date, workoutTitle, maxHeartRate, distance, duration, avgHeartRate, avrSpeed, DeviceType.ANDROID, CollectionsKt.emptyList(), locationPoints, getWorkout(WorkoutSummaryProvider.this).getRunId(), false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(summary, "Single.zip(\n            …          }\n            )");
        return summary;
    }

    /**
     * The factor multiplies metres per minute in the MET formula, so WALK adds half as much per
     * metre as RUN.
     */
    private enum WorkoutMode {
        WALK(0.1d),
        RUN(0.2d),
        UNKNOWN(0.0d);

        private final double factor;

        WorkoutMode(double factor2) {
            this.factor = factor2;
        }

        public final double getFactor() {
            return this.factor;
        }
    }

    /**
     * One priced segment: elapsed milliseconds, speed in metres per second and the mode. equals
     * compares speed with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    private static final class DistanceDataPoint {

        private final WorkoutMode mode;

        private final long duration;
        private final double speed;

        /**
         * Only the mode is checked for null. DataPointMapper builds points only when millis is
         * non-zero.
         */
        public DistanceDataPoint(long duration2, double speed2, @NotNull WorkoutMode calculatorWorkoutMode) {
            Intrinsics.checkNotNullParameter(calculatorWorkoutMode, "calculatorWorkoutMode");
            this.duration = duration2;
            this.speed = speed2;
            this.mode = calculatorWorkoutMode;
        }

        @NotNull
        public final WorkoutMode getMode() {
            return this.mode;
        }

        public final long getDuration() {
            return this.duration;
        }

        public final double getSpeed() {
            return this.speed;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DistanceDataPoint) {
                    DistanceDataPoint distanceDataPoint = (DistanceDataPoint) obj;
                    if (this.duration == distanceDataPoint.duration && Double.compare(this.speed, distanceDataPoint.speed) == 0 && Intrinsics.areEqual(this.mode, distanceDataPoint.mode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int modeHash;
            // Combines the duration, speed and mode hashes with the 31 multiplier in the same
            // order as equals.
            int hashCode = ((Long.hashCode(this.duration) * 31) + Double.hashCode(this.speed)) * 31;
            WorkoutMode workoutMode = this.mode;
            if (workoutMode != null) {
                modeHash = workoutMode.hashCode();
            } else {
                modeHash = 0;
            }
            return hashCode + modeHash;
        }

        @NotNull
        public String toString() {
            return "DistanceDataPoint(duration=" + this.duration + ", speed=" + this.speed + ", calculatorWorkoutMode=" + this.mode + ")";
        }
    }
}
