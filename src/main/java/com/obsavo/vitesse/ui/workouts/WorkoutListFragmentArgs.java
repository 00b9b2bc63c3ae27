/*
 * Carries a non-null WorkoutListData into WorkoutListFragment and reads it back from a navigation
 * Bundle. fromBundle first checks that the key exists. It then checks that WorkoutListData
 * implements Parcelable or Serializable, throwing UnsupportedOperationException otherwise. Finally
 * it casts the stored value and rejects null. Every failure throws before construction, and the
 * constructor checks for null again, so every instance holds a value. equals and hashCode rely on
 * WorkoutListData's own equals and hashCode.
 */
package com.obsavo.vitesse.ui.workouts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.obsavo.vitesse.data.collections.WorkoutListData;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * Stored exactly as received from the caller or from Bundle.get, with no copy made here.
     */
    private final WorkoutListData workoutListData;

    public WorkoutListFragmentArgs(WorkoutListData workoutListData) {
        Intrinsics.checkNotNullParameter(workoutListData, "workoutListData");
        this.workoutListData = workoutListData;
    }

    public final WorkoutListData getWorkoutListData() {
        return this.workoutListData;
    }

    @JvmStatic
    public static WorkoutListFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof WorkoutListFragmentArgs) {
            WorkoutListFragmentArgs that = (WorkoutListFragmentArgs) other;
            return Intrinsics.areEqual(this.workoutListData, that.workoutListData);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        WorkoutListData value = this.workoutListData;
        // Uses WorkoutListData.hashCode, which stays consistent with equals because that compares
        // only this field.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WorkoutListFragmentArgs(workoutListData=" + this.workoutListData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final WorkoutListFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before Bundle.get, so a parcelled WorkoutListData can be rebuilt with the loader
            // that loaded this class.
            bundle.setClassLoader(WorkoutListFragmentArgs.class.getClassLoader());
            WorkoutListData workoutListData;
            if (bundle.containsKey("workoutListData")) {
                // Checks the class, not the stored value, so the outcome is the same on every call
                // and fails only if WorkoutListData implements neither interface.
                if (!Parcelable.class.isAssignableFrom(WorkoutListData.class) && !Serializable.class.isAssignableFrom(WorkoutListData.class)) {
                    throw new UnsupportedOperationException(WorkoutListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The cast throws ClassCastException if the key holds another type; a missing key
                // was already ruled out, so null here means an explicit null.
                workoutListData = (WorkoutListData) bundle.get("workoutListData");
                if (workoutListData == null) {
                    throw new IllegalArgumentException("Argument \"workoutListData\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"workoutListData\" is missing and does not have an android:defaultValue");
            }

            return new WorkoutListFragmentArgs(workoutListData);
        }
    }
}
