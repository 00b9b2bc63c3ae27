/*
 * Builds the WorkoutSummaryRequest uploaded for a workout from the in-memory Workout. Finished
 * stages are reduced to their id and times. Each lap is copied with its distance, location and
 * heart-rate samples, which are converted to request bodies with epoch-millisecond times. The
 * optional summary numbers are passed through nonNegativeOrNull and narrowed to the request's
 * types. The request is always tagged with DeviceType.ANDROID.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.tags.request.DeviceType;
import com.obsavo.vitesse.api.tags.request.HeartRateBody;
import com.obsavo.vitesse.api.tags.request.LapBody;
import com.obsavo.vitesse.api.tags.request.LocationBody;
import com.obsavo.vitesse.api.tags.request.PedometerDataBody;
import com.obsavo.vitesse.api.tags.request.WorkoutSummaryRequest;
import com.obsavo.vitesse.data.workout.DistancePoint;
import com.obsavo.vitesse.data.workout.HeartRatePoint;
import com.obsavo.vitesse.data.workout.LocationPoint;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSummaryFields;
import com.obsavo.vitesse.data.workout.WorkoutTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.base.BaseDateTime;

public final class WorkoutSummaryMapper {

    public final WorkoutSummaryRequest buildSummaryRequest(Workout workout, String workoutId, WorkoutSummaryFields summaryFields, String workoutDescription) {

        // Keeps only stages in the FINISHED state, in their original order, and maps each one to a
        // FinishedStageBody; toList evaluates the lazy sequence once.
        List finishedStages = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(workout.getStages()), FinishedStageFilter.INSTANCE), FinishedStageMapper.INSTANCE));

        Iterable laps = workout.getLaps();
        // collectionSizeOrDefault presizes the list with the collection's size, or with 10 for a
        // plain Iterable.
        List lapsList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(laps, 10));
        Iterator lapIterator = laps.iterator();

        while (lapIterator.hasNext()) {
            WorkoutTracker l = (WorkoutTracker) lapIterator.next();

            // Unlike the end time, the start time is read without a null check, so every lap must
            // have a start time.
            long getStartTime = l.getStartTime().getMillis();
            BaseDateTime endTime = l.getEndTime();
            // A lap with no end time is sent with an end of 0.
            long getEndTime = endTime != null ? endTime.getMillis() : 0L;
            Iterable distancePoints = l.getDistancePoints();
            List getDistancePoints = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(distancePoints, 10));
            Iterator distanceIterator = distancePoints.iterator();

            while (distanceIterator.hasNext()) {
                DistancePoint p = (DistancePoint) distanceIterator.next();
                // Each distance sample keeps its meters value, and its time is converted to epoch
                // milliseconds.
                getDistancePoints.add(new PedometerDataBody(p.getMeters(), p.getTime().getMillis()));
            }

            // toList copies the built list into a separate list for the lap body.
            List pedometerData = kotlin.collections.CollectionsKt.toList(getDistancePoints);

            Iterable locationPoints = l.getLocationPoints();
            List locationList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(locationPoints, 10));
            Iterator locationIterator = locationPoints.iterator();

            while (locationIterator.hasNext()) {
                LocationPoint point = (LocationPoint) locationIterator.next();
                // The location time is passed as the point's own value and is not converted to
                // milliseconds here; two fields of the body are left null.
                locationList.add(new LocationBody(point.getLatitude(), point.getLongitude(), point.getAltitude(), point.getTime(), point.getSpeed(), null, point.getHorizontalAccuracy(), null));
            }


            Iterable heartRatePoints = l.getHeartRatePoints();
            List heartRateList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(heartRatePoints, 10));
            Iterator heartRateIterator = heartRatePoints.iterator();

            while (heartRateIterator.hasNext()) {
                HeartRatePoint rate = (HeartRatePoint) heartRateIterator.next();
                heartRateList.add(new HeartRateBody(rate.getValue(), rate.getTime().getMillis()));
            }

            // Laps keep the order given by workout.getLaps().
            lapsList.add(new LapBody(getStartTime, getEndTime, pedometerData, locationList, heartRateList));
        }

        Float avgSpeed = null;
        Number speedNumber = null;
        Double distance = null;
        Number distanceNumber = null;
        Double calories = null;
        Number caloriesNumber = null;
        Double avgHeartRate = null;
        Number avgHeartRateNumber = null;

        // With null summaryFields, all four summary values stay null; otherwise each field is sent
        // only if nonNegativeOrNull returns a number.
        if (summaryFields != null) {
            speedNumber = AppExtensionsKt.nonNegativeOrNull(summaryFields.getAvrSpeed());
            if (speedNumber != null) {
                // Average speed is narrowed to float, while the other three summary values are
                // sent as double.
                avgSpeed = speedNumber.floatValue();
            }
        }

        if (summaryFields != null) {
            distanceNumber = AppExtensionsKt.nonNegativeOrNull(summaryFields.getDistance());
            if (distanceNumber != null) {
                distance = distanceNumber.doubleValue();
            }
        }

        if (summaryFields != null) {
            caloriesNumber = AppExtensionsKt.nonNegativeOrNull(summaryFields.getCalories());
            if (caloriesNumber != null) {
                calories = caloriesNumber.doubleValue();
            }
        }

        if (summaryFields != null) {
            avgHeartRateNumber = AppExtensionsKt.nonNegativeOrNull(summaryFields.getAvgHeartRate());
            if (avgHeartRateNumber != null) {
                avgHeartRate = avgHeartRateNumber.doubleValue();
            }
        }
        // The two null arguments leave those request fields null.
        return new WorkoutSummaryRequest(workoutId, finishedStages, lapsList, null, null, avgSpeed, distance, calories, avgHeartRate, workoutDescription, DeviceType.ANDROID);
    }
}
