/*
 * Chooses between showing speed (distance per time) and pace (time per distance) on workout
 * screens. Each mode maps, alone or together with a UnitOfMeasure, to a string resource id for a
 * title, axis label, unit label or share label. Each getter switches on the enum constant, inside
 * an outer switch on the unit system where units matter.
 */
package com.obsavo.vitesse.utils;

import com.vitesserunning.R;

public enum SpeedOrPaceMode {
    DISTANCE_PER_TIME,
    TIME_PER_DISTANCE;

    public final int getTitle() {
        // Both constants have a case, so the NoWhenBranchMatchedException branch is reached only
        // if a constant is added without one.
        switch (this) {
            case DISTANCE_PER_TIME:
                return R.string.workout_diagrams_speed_title;
            case TIME_PER_DISTANCE:
                return R.string.workout_diagrams_pace_title;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the label id for the diagram's vertical axis; for example, TIME_PER_DISTANCE with
     * METRIC gives the metric pace label.
     */
    public final int getOrdinateLabel(UnitOfMeasure unitOfMeasure) {
        // A null unitOfMeasure makes this switch throw NullPointerException, and any UnitOfMeasure
        // constant other than IMPERIAL or METRIC falls to the default and throws
        // NoWhenBranchMatchedException.
        switch (unitOfMeasure) {
            case IMPERIAL:
                switch (this) {
                    case DISTANCE_PER_TIME:
                        return R.string.workout_diagrams_ordinate_speed_imperial_unit_of_measure_label;
                    case TIME_PER_DISTANCE:
                        return R.string.workout_diagrams_ordinate_pace_imperial_unit_of_measure_label;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            case METRIC:
                switch (this) {
                    case DISTANCE_PER_TIME:
                        return R.string.workout_diagrams_ordinate_speed_metric_unit_of_measure_label;
                    case TIME_PER_DISTANCE:
                        return R.string.workout_diagrams_ordinate_pace_metric_unit_of_measure_label;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same unit-then-mode lookup as getOrdinateLabel, but for short unit labels;
     * DISTANCE_PER_TIME with IMPERIAL gives summary_speed_label_mph.
     */
    public final int getUnitLabel(UnitOfMeasure unitOfMeasure) {
        switch (unitOfMeasure) {
            case IMPERIAL:
                switch (this) {
                    case DISTANCE_PER_TIME:
                        return R.string.summary_speed_label_mph;
                    case TIME_PER_DISTANCE:
                        return R.string.imperial_pace_unit_of_measure_label;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            case METRIC:
                switch (this) {
                    case DISTANCE_PER_TIME:
                        return R.string.summary_speed_label_kph;
                    case TIME_PER_DISTANCE:
                        return R.string.metric_pace_unit_of_measure_label;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final int getShareLabel() {
        switch (this) {
            case DISTANCE_PER_TIME:
                return R.string.average_speed_share_label;
            case TIME_PER_DISTANCE:
                return R.string.average_pace_share_label;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
