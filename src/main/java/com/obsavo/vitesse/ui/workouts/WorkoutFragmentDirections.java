/*
 * Builds the navigation action from the workout screen to the data analysis screen. Callers reach
 * it through the static Companion field, of type Actions, and its actionToDataAnalyseFragment
 * method. That method takes a workout id and a workoutStartedSource string, and nothing checks
 * either one for null. The private NavDirections returns a generated action id and a new Bundle
 * holding both strings under "workoutId" and "workoutStartedSource". Those are the keys
 * DataAnalyseFragmentArgs.fromBundle requires, and a null value is stored as a present key, which
 * that reader accepts.
 */
package com.obsavo.vitesse.ui.workouts;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutFragmentDirections {
    /**
     * The only way to reach the action from outside, because the action class itself is private.
     */
    public static final Actions Companion = new Actions(null);

    private static final class ActionWorkoutFragmentToDataAnalyseFragment implements NavDirections {
        private final String workoutId;
        private final String workoutStartedSource;

        public ActionWorkoutFragmentToDataAnalyseFragment(String workoutId, String workoutStartedSource) {
            this.workoutId = workoutId;
            this.workoutStartedSource = workoutStartedSource;
        }

        @Override
        public int getActionId() {
            return R.id.action_workoutFragment_to_dataAnalyseFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof ActionWorkoutFragmentToDataAnalyseFragment) {
                ActionWorkoutFragmentToDataAnalyseFragment that = (ActionWorkoutFragmentToDataAnalyseFragment) other;
                // Both strings must match, and two nulls count as equal.
                return Intrinsics.areEqual(this.workoutId, that.workoutId) && Intrinsics.areEqual(this.workoutStartedSource, that.workoutStartedSource);
            } else {
                return false;
            }
        }

        @Override
        public Bundle getArguments() {
            // putString with a null value still records the key, so the receiving fromBundle finds
            // both keys present.
            Bundle result = new Bundle();
            result.putString("workoutId", this.workoutId);
            result.putString("workoutStartedSource", this.workoutStartedSource);
            return result;
        }

        @Override
        public int hashCode() {
            String value = this.workoutId;
            // Same formula as DataAnalyseFragmentArgs: 31 * hash(workoutId) +
            // hash(workoutStartedSource), with null as 0.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.workoutStartedSource;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionWorkoutFragmentToDataAnalyseFragment(workoutId=" + this.workoutId + ", workoutStartedSource=" + this.workoutStartedSource + ")";
        }
    }

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Accepts nulls for both arguments and passes them through unchanged.
         */
        public final NavDirections actionToDataAnalyseFragment(String workoutId, String workoutStartedSource) {
            return new WorkoutFragmentDirections.ActionWorkoutFragmentToDataAnalyseFragment(workoutId, workoutStartedSource);
        }
    }
}
