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
import com.obsavo.vitesse.utils.ConversionUtils;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.viewmodel.SpeedGraphBuilder;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.e0.p_2;
import kotlin.j0.e.m_2;
import kotlin.n0.e_2;
import kotlin.n0.n_2;

public final class WorkoutMapper2 {

    private final DateFormatter dateFormat;
    private final SpeedGraphBuilder graphConverter;

    public WorkoutMapper2(DateFormatter dateFormat, SpeedGraphBuilder graphConverter) {
        m_2.f(dateFormat, "dateFormat");
        m_2.f(graphConverter, "graphConverter");
        this.dateFormat = dateFormat;
        this.graphConverter = graphConverter;
    }

    /**
     * Buckets the points into about 50 equal time windows from the first to the last offset, so a
     * long run yields a fixed-size graph. The list must be non-empty, since the first and last
     * elements are read directly; offsets are assumed ascending.
     */
    private final List<SpeedPointResponse> downsampleSpeedPoints(List<SpeedPointResponse> speedPoints) {
        final double SPEED_COUNT = 50.0;

        double min = p_2.U(speedPoints).getTimeOffset();
        double max = p_2.g0(speedPoints).getTimeOffset();

        // Example: offsets 0 to 1000 give windows 20 wide. If all offsets are equal this is 0,
        // groupStart never advances and the loop does not end.
        double grouping = (max - min) / SPEED_COUNT;

        List<SpeedPointResponse> downsampledPoints = new ArrayList<>();

        double groupStart = min;
        // Because windows are built by repeated addition, floating-point drift can add or drop one
        // final window, so the output may hold 50 or 51 samples.
        while (groupStart <= max) {
            double groupEnd = groupStart + grouping;

            e_2<Double> range = n_2.b(groupStart, groupEnd);
            List<SpeedPointResponse> group = new ArrayList<>();
            for (SpeedPointResponse speedPoint : speedPoints) {
                // Both window ends are inclusive, so a point lying exactly on a boundary is
                // counted in two adjacent windows.
                if (range.b(speedPoint.getTimeOffset()))
                    group.add(speedPoint);
            }

            SpeedPointResponse sample;
            if (group.isEmpty()) {
                // An empty window is marked with speed -1 at the window start; smoothSpeedPoints
                // treats negative speeds as gaps to fill in.
                sample = new SpeedPointResponse(-1d, groupStart);
            } else {
                List<Double> speedsInGroup = new ArrayList<>(p_2.r(group, 10));
                for (SpeedPointResponse point : group) {
                    speedsInGroup.add(point.getSpeed());
                }
                double averageSpeed = p_2.I(speedsInGroup);

                List<Double> timesInGroup = new ArrayList<>(p_2.r(group, 10));
                for (SpeedPointResponse point : group) {
                    timesInGroup.add(point.getTimeOffset());
                }
                double averageTime = p_2.I(timesInGroup);

                // Each sample takes the mean speed and mean time of its window, so sample times
                // are not evenly spaced.
                sample = new SpeedPointResponse(averageSpeed, averageTime);
            }

            downsampledPoints.add(sample);
            groupStart = groupEnd;
        }

        return downsampledPoints;
    }

    /**
     * Lists over 50 points are downsampled and then smoothed; shorter lists pass through
     * unchanged. A (0, 0) point is prepended so the graph starts at the origin.
     */
    private final List<SpeedPointResponse> withOriginPoint(List<SpeedPointResponse> points) {
        final double SPEED_COUNT = 50.0;

        List<SpeedPointResponse> sorted = p_2.H0((points.size() > SPEED_COUNT) ?
                smoothSpeedPoints(downsampleSpeedPoints(points)) : points);

        SpeedPointResponse originPoint = new SpeedPointResponse(0.0, 0.0);

        // Comparison is by equality, so an existing (0, 0) first point is not duplicated. An empty
        // list stays empty.
        if (!sorted.isEmpty() && !m_2.b(sorted.get(0), originPoint))
            sorted.add(0, originPoint);

        return sorted;
    }

    /**
     * Lays stages end to end on one millisecond timeline using pause-free durations. Every stage
     * after the first starts 1 ms past the previous end so intervals do not share a boundary.
     * Example: durations 1000 and 2000 give [0, 1000] and [1001, 3000].
     */
    private final List<StageInterval> toStageIntervals(List<FinishedStageResponse> responses) {
        List<StageInterval> intervals = new ArrayList<>();

        List<Long> durations = new ArrayList<>(p_2.r(responses, 10));
        for (FinishedStageResponse response : responses) {
            durations.add(response.getDurationWithoutPauses().getMillis());
        }

        long ms = 0L;
        int index = 0;
        for (long mm : durations) {
            int startPadding = (index == 0) ? 0 : 1;
            RunStageResponse stage = responses.get(index).getStage();

            intervals
                    .add(new StageInterval(stage.getType(), stage.getDistance(), stage.getDuration(), stage.getStageSubtype(), ms + startPadding, ms + mm));

            ms += mm;
            index++;
        }

        return intervals;
    }

    private final List<GraphPoint> toGraphPoints(List<SpeedPointResponse> speedPoints) {
        List<GraphPoint> list = new ArrayList<>(p_2.r(speedPoints, 10));

        for (SpeedPointResponse item : speedPoints) {
            list.add(new GraphPoint((float) item.getTimeOffset(), (float) item.getSpeed()));
        }

        return list;
    }

    private final Integer maxHeartRate(WorkoutFullResponse run) {
        List<HeartRateResponse> heartRates = new ArrayList<>();
        for (LapResponse lap : run.getLaps()) {
            p_2.x(heartRates, lap.getHeartRates());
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
     * Replaces runs of negative speeds with values stepped linearly from the last non-negative
     * speed toward the next non-negative one. A negative run with no later non-negative point is
     * dropped. A leading negative run uses its own first negative value as the start.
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
                            // Example: last speed 2, next speed 5, three gap points give a step of
                            // 1, so the gaps become 3, 4, 5. The last filled value equals the next
                            // real speed.
                            double interpolation = (Math.abs(nextPoint.getSpeed() - lastPositive.getSpeed()) / zeroes.size());
                            int zeroIndex = 0;
                            for (SpeedPointResponse zeroResponse : zeroes) {
                                int step = zeroIndex + 1;
                                double lastSpeed = (lastPositive.getSpeed() < nextPoint.getSpeed()) ? step * interpolation + lastPositive.getSpeed() : lastPositive.getSpeed() - step * interpolation;
                                resultPoints.add(new SpeedPointResponse(lastSpeed, zeroResponse.getTimeOffset()));
                                zeroIndex = step;
                            }

                            // The filled gaps include the current point, so the rest of the run is
                            // skipped. The next non-negative point is not skipped and is added on
                            // a later pass.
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
        m_2.f(workout, "workout");

        List<SpeedPointResponse> speedPoints = workout.getSpeedPoints();
        List<GraphPoint> speedGraph = speedPoints != null ? graphConverter.buildGraphPoints(speedPoints) : p_2.g();
        List<HeartRatePointsResponse> heartRates = workout.getHeartRatePoints();
        List<GraphPoint> heartRatePoints = new ArrayList<>(p_2.r(heartRates, 10));
        for (HeartRatePointsResponse heartRate : heartRates) {
            heartRatePoints.add(new GraphPoint(ConversionUtils.secondsToMillis(heartRate.getTimeOffset()), heartRate.getValue()));
        }
        List<GraphPoint> heartRateGraph = p_2.H0(heartRatePoints);

        // Prepends a point at time 0 that takes the lowest heart-rate value, so the curve starts
        // at the left edge without inventing a value below the recorded range.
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
     * Maps feedback to a fixed score. Adding a Feedback constant without a case here makes this
     * throw.
     */
    public final int feedbackToScore(Feedback feedback) {
        m_2.f(feedback, "feedback");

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
                throw new kotlin.p_2();
        }
    }

    public final WorkoutSummaryFields toSummaryFields(WorkoutFullResponse workout) {
        m_2.f(workout, "workout");

        double calories = workout.getCalories() != null ? workout.getCalories().doubleValue() : 0.0;
        // Formats the start time of the first lap. If that fails, for example because there are no
        // laps, the result falls back to an empty string instead of throwing.
        String startTime = (String) h.b.a.a.b(new h.b.a.c.a<String, Throwable>() {
            @Override
            public final String get() {
                return dateFormat.format(p_2.U(workout.getLaps()).getStartTime());
            }
        }).a("");
        double distance = workout.getDistance() != null ? workout.getDistance().doubleValue() : 0.0;
        long duration = (workout.getDuration() != null) ? workout.getDuration().getMillis() : 0L;
        double avgHeartRate = workout.getAverageHeartRate() != null ? workout.getAverageHeartRate().doubleValue() : 0.0;
        float avgSpeed = (float) (workout.getAverageSpeed() != null ? workout.getAverageSpeed().doubleValue() : 0.0);
        // No heart-rate readings in any lap gives a max of 0.
        Integer num = maxHeartRate(workout);
        int maxHeartRate = (num != null) ? num.intValue() : 0;

        List<SpeedPointResponse> points = workout.getSpeedPoints();

        List<GraphPoint> speedGraph = (points != null) ? toGraphPoints(withOriginPoint(points)) : p_2.g();
        List<LocationResponse> allLocations = new ArrayList<>();
        for (LapResponse lap : workout.getLaps()) {
            p_2.x(allLocations, lap.getLocations());
        }
        List<LatLng> routeLatLng = new ArrayList<>(p_2.r(allLocations, 10));

        for (LocationResponse location : allLocations) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            routeLatLng.add(latLng);
        }

        m_2.e(startTime, "startTime");
        return new WorkoutSummaryFields(calories, startTime, workout.getTitle(), maxHeartRate, distance, duration, avgHeartRate, avgSpeed, workout.getDeviceType(), speedGraph, routeLatLng, workout.getRunId(), workout.getAreSplitsEvaluated());
    }
}
