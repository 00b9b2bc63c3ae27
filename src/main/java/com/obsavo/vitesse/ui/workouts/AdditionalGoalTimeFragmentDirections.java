/*
 * Builds the navigation action from the additional goal time screen to the goal time calculation
 * screen. Callers use Companion.actionToGoalTimeCalculationFragment with a non-null type. It wraps
 * the value in a private NavDirections whose action id is a generated resource id and whose
 * getArguments stores the value under "type". GoalTimeCalculationFragmentArgs.fromBundle reads
 * that same key, so the string passes from one screen to the next.
 */
package com.obsavo.vitesse.ui.workouts;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalGoalTimeFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Private, so callers reach it only through the Companion factory; equality and hash depend on
     * type alone.
     */
    private static final class ActionAdditionalGoalTimeFragmentToGoalTimeCalculationFragment implements NavDirections {
        private final String type;

        public ActionAdditionalGoalTimeFragmentToGoalTimeCalculationFragment(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        @Override
        public int getActionId() {
            return R.id.action_additionalGoalTimeFragment_to_goalTimeCalculationFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof ActionAdditionalGoalTimeFragmentToGoalTimeCalculationFragment) {
                ActionAdditionalGoalTimeFragmentToGoalTimeCalculationFragment that = (ActionAdditionalGoalTimeFragmentToGoalTimeCalculationFragment) other;
                return Intrinsics.areEqual(this.type, that.type);
            } else {
                return false;
            }
        }

        @Override
        public Bundle getArguments() {
            // Each call builds a new Bundle, so changing a returned Bundle does not affect later
            // calls.
            Bundle result = new Bundle();
            result.putString("type", this.type);
            return result;
        }

        @Override
        public int hashCode() {
            String value = this.type;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionAdditionalGoalTimeFragmentToGoalTimeCalculationFragment(type=" + this.type + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null type throws here, before any action object is made; the constructor checks again.
         */
        public final NavDirections actionToGoalTimeCalculationFragment(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            return new AdditionalGoalTimeFragmentDirections.ActionAdditionalGoalTimeFragmentToGoalTimeCalculationFragment(type);
        }
    }
}
