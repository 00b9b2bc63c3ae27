/*
 * Navigation directions out of the workout detail screen, with one action leading to the
 * additional goal time screen. Callers go through the static companion factory, which checks the
 * runner type and returns a NavDirections. Its action id and argument bundle tell the navigation
 * library where to go and what to pass.
 */
package com.obsavo.vitesse.ui.workouts.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutDetailFragmentDirections {

    /**
     * Single shared factory instance; the marker constructor only forwards to the private one.
     */
    public static final WorkoutDetailFragmentDirections.DirectionsFactory companion = new DirectionsFactory(null);

    private static final class ActionWorkoutDetailToAdditionalGoalTime implements NavDirections {
        private final String typeOfRunner;

        public ActionWorkoutDetailToAdditionalGoalTime(@NotNull String typeOfRunner) {
            Intrinsics.checkNotNullParameter(typeOfRunner, "typeOfRunner");
            this.typeOfRunner = typeOfRunner;
        }

        @Override
        public int getActionId() {
            return R.id.action_workoutDetailFragment_to_additionalGoalTimeFragment;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Two actions are equal when their runner types are equal, and hashCode uses the same
            // field, so equal actions hash alike.
            if (this != other) {
                if (other instanceof ActionWorkoutDetailToAdditionalGoalTime) {
                    ActionWorkoutDetailToAdditionalGoalTime otherAction = (ActionWorkoutDetailToAdditionalGoalTime) other;
                    if (Intrinsics.areEqual(this.typeOfRunner, otherAction.typeOfRunner)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = this.typeOfRunner;
            // The constructor rejects a null runner type, so values built through it never take
            // the zero branch.
            return value != null ? value.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "ActionWorkoutDetailFragmentToAdditionalGoalTimeFragment(typeOfRunner=" + this.typeOfRunner + ")";
        }

        @NotNull
        @Override
        public Bundle getArguments() {
            // A new bundle is built on each call, holding the runner type under the key
            // typeOfRunner.
            Bundle result = new Bundle();
            result.putString("typeOfRunner", this.typeOfRunner);
            return result;
        }
    }

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NavDirections toAdditionalGoalTime(@NotNull String typeOfRunner) {
            Intrinsics.checkNotNullParameter(typeOfRunner, "typeOfRunner");
            return new ActionWorkoutDetailToAdditionalGoalTime(typeOfRunner);
        }

    }
}
