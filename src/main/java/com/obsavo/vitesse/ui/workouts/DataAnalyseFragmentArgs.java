/*
 * Carries a workout id and a workoutStartedSource string into DataAnalyseFragment, and rebuilds
 * them from a navigation Bundle. Unlike the other args classes in this package, both values may be
 * null. The constructor checks nothing, and fromBundle only requires each key to be present, not
 * non-null. fromBundle reads workoutId first, so a bundle missing both keys reports workoutId.
 * WorkoutFragmentDirections writes these same two keys, so its arguments can be read back here.
 */
package com.obsavo.vitesse.ui.workouts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataAnalyseFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * May be null: a key stored with a null value is accepted as is.
     */
    private final String workoutId;
    private final String workoutStartedSource;

    public DataAnalyseFragmentArgs(String workoutId, String workoutStartedSource) {
        this.workoutId = workoutId;
        this.workoutStartedSource = workoutStartedSource;
    }

    public final String getWorkoutId() {
        return workoutId;
    }

    public final String getWorkoutStartedSource() {
        return workoutStartedSource;
    }

    @JvmStatic
    public static DataAnalyseFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DataAnalyseFragmentArgs) {
            DataAnalyseFragmentArgs that = (DataAnalyseFragmentArgs) other;
            // Both fields must match, and two nulls count as equal because areEqual handles null
            // on either side.
            return Intrinsics.areEqual(this.workoutId, that.workoutId) && Intrinsics.areEqual(this.workoutStartedSource, that.workoutStartedSource);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String value = this.workoutId;
        // Combines the fields as 31 * hash(workoutId) + hash(workoutStartedSource), with null
        // counting as 0; e.g. "a" and "b" give 31*97 + 98 = 3105.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workoutStartedSource;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DataAnalyseFragmentArgs(workoutId=" + this.workoutId + ", workoutStartedSource=" + this.workoutStartedSource + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final DataAnalyseFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(DataAnalyseFragmentArgs.class.getClassLoader());
            String workoutId;
            if (bundle.containsKey("workoutId")) {
                // getString returns null for a key stored with null, and that null is kept rather
                // than rejected.
                workoutId = bundle.getString("workoutId");
            } else {
                throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
            }

            String workoutStartedSource;
            if (bundle.containsKey("workoutStartedSource")) {
                workoutStartedSource = bundle.getString("workoutStartedSource");
            } else {
                // Reached only after workoutId was found, so this message means only the second
                // key is absent.
                throw new IllegalArgumentException("Required argument \"workoutStartedSource\" is missing and does not have an android:defaultValue");
            }

            return new DataAnalyseFragmentArgs(workoutId, workoutStartedSource);
        }
    }
}
