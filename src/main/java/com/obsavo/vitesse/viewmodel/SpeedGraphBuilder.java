/*
 * Turns speed samples into graph points whose x is the time offset in milliseconds and whose y is
 * the speed converted to the configured unit and display mode. In pace mode the points are limited
 * by clampGraphPoints. In speed mode every sample is mapped as is, including the first one.
 */
package com.obsavo.vitesse.viewmodel;

import com.obsavo.vitesse.api.history.response.SpeedPointResponse;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.workout.GraphPoint;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpeedGraphBuilder {
    private final AppSettings runSettingsRepository;

    public SpeedGraphBuilder(AppSettings runSettingsRepository) {
        this.runSettingsRepository = runSettingsRepository;
    }

    private final float convertSpeed(float speed) {
        // Unit and mode are read from the settings on every call, so a settings change affects the
        // next conversion.
        return new Speed(speed).valueIn(this.runSettingsRepository.getUnitOfMeasure(), this.runSettingsRepository.getSpeedFormat());
    }

    // Skips the first point, caps values at a ceiling derived from the range and prepends a ceiling point.
    private final List<GraphPoint> clampGraphPoints(List<SpeedPointResponse> list) {
        Object lowest;
        Object highest;
        float padding;
        // The first sample is skipped before any minimum or maximum is taken, so it never affects
        // the ceiling.
        Iterable remaining = kotlin.collections.CollectionsKt.drop(list, 1);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remaining, 10));
        Iterator it = remaining.iterator();
        while (it.hasNext()) {
            SpeedPointResponse speedPointResponse = (SpeedPointResponse) it.next();
            arrayList.add(new GraphPoint(AppExtensionsKt.secondsToMillis(speedPointResponse.getTimeOffset()), convertSpeed((float) speedPointResponse.getSpeed())));
        }
        List<GraphPoint> points = kotlin.collections.CollectionsKt.toMutableList(arrayList);
        // A linear scan finds the lowest y, and ties keep the earlier point; an empty list leaves
        // lowest null.
        Iterator minIterator = points.iterator();
        if (!minIterator.hasNext()) {
            lowest = null;
        } else {
            Object candidate = minIterator.next();
            if (!minIterator.hasNext()) {
                lowest = candidate;
            } else {
                float lowestY = ((GraphPoint) candidate).getYCoordinate();
                do {
                    Object next = minIterator.next();
                    float y = ((GraphPoint) next).getYCoordinate();
                    if (Float.compare(lowestY, y) > 0) {
                        candidate = next;
                        lowestY = y;
                    }
                } while (minIterator.hasNext());
                lowest = candidate;
            }
        }
        GraphPoint lowestPoint = (GraphPoint) lowest;
        // With no points the floor defaults to 1.
        float minY = lowestPoint != null ? lowestPoint.getYCoordinate() : 1.0f;
        Iterator maxIterator = points.iterator();
        if (!maxIterator.hasNext()) {
            highest = null;
        } else {
            Object candidate = maxIterator.next();
            if (!maxIterator.hasNext()) {
                highest = candidate;
            } else {
                float highestY = ((GraphPoint) candidate).getYCoordinate();
                do {
                    Object next = maxIterator.next();
                    float y = ((GraphPoint) next).getYCoordinate();
                    if (Float.compare(highestY, y) < 0) {
                        candidate = next;
                        highestY = y;
                    }
                } while (maxIterator.hasNext());
                highest = candidate;
            }
        }
        GraphPoint highestPoint = (GraphPoint) highest;
        // The top is the highest y but never above 30, and it is also 30 when there are no points.
        float min = Math.min(highestPoint != null ? highestPoint.getYCoordinate() : 30.0f, 30.0f);
        float range = min - minY;
        // Padding keeps the span at least 10: with lowest 4 and top 8 the range is 4, padding is 6
        // and the ceiling is 8 + 1 + 6 = 15; with lowest 5 and highest 40 the top caps at 30 and
        // the ceiling is 31.
        if (range < 10.0f) {
            padding = 10.0f - range;
        } else {
            padding = 0.0f;
        }
        float ceiling = min + 1.0f + padding;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10));
        for (GraphPoint point : points) {
            // Only values above the ceiling are lowered; x coordinates are kept.
            arrayList2.add(new GraphPoint(point.getXCoordinate(), Math.min(point.getYCoordinate(), ceiling)));
        }
        List<GraphPoint> clamped = kotlin.collections.CollectionsKt.toMutableList(arrayList2);
        // The ceiling point goes first at x 0, so an input of n samples yields n points, and an
        // empty input yields just the point at 0, 31.
        clamped.add(0, new GraphPoint(0.0f, ceiling));
        return clamped;
    }

    public final List<GraphPoint> buildGraphPoints(List<SpeedPointResponse> points) {
        List<GraphPoint> graphPoints;
        SpeedOrPaceMode speedFormat = this.runSettingsRepository.getSpeedFormat();
        switch (speedFormat) {
            case TIME_PER_DISTANCE:
                graphPoints = clampGraphPoints(points);
                break;
            case DISTANCE_PER_TIME:
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10));
                for (SpeedPointResponse speedPointResponse : points) {
                    arrayList.add(new GraphPoint(AppExtensionsKt.secondsToMillis(speedPointResponse.getTimeOffset()), convertSpeed((float) speedPointResponse.getSpeed())));
                }
                graphPoints = arrayList;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return graphPoints;
    }
}
