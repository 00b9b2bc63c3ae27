/*
 * Holds the non-null type string passed to GoalTimeCalculationFragment, and reads it back from a
 * navigation Bundle. fromBundle looks up the "type" key that AdditionalGoalTimeFragmentDirections
 * writes. It throws IllegalArgumentException when the key is absent or its value is null, and
 * otherwise builds the instance. equals, hashCode and toString depend on that one string.
 */
package com.obsavo.vitesse.ui.workouts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalTimeCalculationFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null in every instance, because both the constructor and fromBundle check it.
     */
    private final String type;

    public GoalTimeCalculationFragmentArgs(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    @JvmStatic
    public static GoalTimeCalculationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof GoalTimeCalculationFragmentArgs) {
            GoalTimeCalculationFragmentArgs that = (GoalTimeCalculationFragmentArgs) other;
            return Intrinsics.areEqual(this.type, that.type);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String value = this.type;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GoalTimeCalculationFragmentArgs(type=" + this.type + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final GoalTimeCalculationFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before the key is read, as in the other args classes in this package.
            bundle.setClassLoader(GoalTimeCalculationFragmentArgs.class.getClassLoader());
            String type;
            // Absence and an explicit null are rejected separately with different messages, so the
            // thrown text tells which case occurred.
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
                if (type == null) {
                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }

            return new GoalTimeCalculationFragmentArgs(type);
        }
    }
}
