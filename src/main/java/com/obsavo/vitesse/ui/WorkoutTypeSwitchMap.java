/*
 * Holds int tables that map each enum constant's ordinal to a small case number, so a switch can
 * branch on fixed values 1, 2, 3 even if the order of the enum constants changes. The tables are
 * filled when the class is first loaded, and any constant not listed keeps 0. The WorkoutOrigin
 * and MetricType tables come in identical pairs and are indexed by WorkoutDestination and
 * IntensityMetric.
 */
package com.obsavo.vitesse.ui;

import com.obsavo.vitesse.data.workout.WorkoutDestination;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.utils.IntensityMetric;

/* Ordinal lookup tables used when switching over these enums. */
public final class WorkoutTypeSwitchMap {
    /**
     * Allocated in its own initializer, which runs before the static block fills it because static
     * initializers run in source order.
     */
    public static final int[] $SwitchMap$com$obsavo$vitesse$data$workout$WorkoutOrigin = new int[WorkoutDestination.values().length];
    public static final int[] $SwitchMap$com$obsavo$vitesse$data$workout$WorkoutOrigin$;
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$MetricType;
    public static final int[] $SwitchMap$com$obsavo$vitesse$utils$MetricType$;
    public static final int[] $SwitchMap$com$obsavo$vitesse$ui$settings$calorieMeasurement$CalorieMeasurementType;

    static {
        // For example, if HISTORY were ordinal 0, entry 0 becomes 2, so a lookup of HISTORY yields
        // case 2.
        $SwitchMap$com$obsavo$vitesse$data$workout$WorkoutOrigin[WorkoutDestination.SHARE_WORKOUT.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$data$workout$WorkoutOrigin[WorkoutDestination.HISTORY.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$data$workout$WorkoutOrigin$ = new int[WorkoutDestination.values().length];
        $SwitchMap$com$obsavo$vitesse$data$workout$WorkoutOrigin$[WorkoutDestination.SHARE_WORKOUT.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$data$workout$WorkoutOrigin$[WorkoutDestination.HISTORY.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$MetricType = new int[IntensityMetric.values().length];
        $SwitchMap$com$obsavo$vitesse$utils$MetricType[IntensityMetric.SPEED.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$MetricType[IntensityMetric.HEART_RATE.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$utils$MetricType$ = new int[IntensityMetric.values().length];
        $SwitchMap$com$obsavo$vitesse$utils$MetricType$[IntensityMetric.SPEED.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$utils$MetricType$[IntensityMetric.HEART_RATE.ordinal()] = 2;
        // Sized from CalorieOption.values(), so the five listed constants get 1 to 5 in the order
        // written here.
        $SwitchMap$com$obsavo$vitesse$ui$settings$calorieMeasurement$CalorieMeasurementType = new int[CalorieOption.values().length];
        $SwitchMap$com$obsavo$vitesse$ui$settings$calorieMeasurement$CalorieMeasurementType[CalorieOption.CALORIES.ordinal()] = 1;
        $SwitchMap$com$obsavo$vitesse$ui$settings$calorieMeasurement$CalorieMeasurementType[CalorieOption.NOT_CALORIES.ordinal()] = 2;
        $SwitchMap$com$obsavo$vitesse$ui$settings$calorieMeasurement$CalorieMeasurementType[CalorieOption.CALORIES_HISTORY.ordinal()] = 3;
        $SwitchMap$com$obsavo$vitesse$ui$settings$calorieMeasurement$CalorieMeasurementType[CalorieOption.CALORIES_SUMMARY.ordinal()] = 4;
        $SwitchMap$com$obsavo$vitesse$ui$settings$calorieMeasurement$CalorieMeasurementType[CalorieOption.CALORIES_SHARE.ordinal()] = 5;
    }
}
