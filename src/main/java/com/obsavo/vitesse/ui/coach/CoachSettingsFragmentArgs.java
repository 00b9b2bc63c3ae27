/*
 * Holds the single required navigation argument of the coach settings screen, a
 * TrainingPlansTypeModel, and rebuilds it from a Bundle. The static fromBundle delegates to the
 * companion. The companion checks that the key is present, that the model type can be stored in a
 * bundle and that the stored value is not null, and throws if any check fails. Equality and
 * hashing depend on the wrapped model alone.
 */
package com.obsavo.vitesse.ui.coach;

import android.os.Bundle;
import android.os.Parcelable;

import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CoachSettingsFragmentArgs implements androidx.navigation.NavArgs {
    public static final Companion companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    private final TrainingPlansTypeModel trainingPlanType;

    public CoachSettingsFragmentArgs(TrainingPlansTypeModel trainingPlanType) {
        this.trainingPlanType = trainingPlanType;
    }

    @kotlin.jvm.JvmStatic
    public static final CoachSettingsFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final TrainingPlansTypeModel getTrainingPlanType() {
        return this.trainingPlanType;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoachSettingsFragmentArgs) {
                CoachSettingsFragmentArgs other = (CoachSettingsFragmentArgs) o;
                if (Intrinsics.areEqual(this.trainingPlanType, other.trainingPlanType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        TrainingPlansTypeModel type = this.trainingPlanType;
        // A null model hashes to 0, which is consistent with areEqual treating two nulls as equal.
        return type != null ? type.hashCode() : 0;
    }

    public String toString() {
        return "CoachSettingsFragmentArgs(trainingPlanType=" + this.trainingPlanType + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @kotlin.jvm.JvmStatic
        public final CoachSettingsFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set first so that parcelable or serializable values of app
            // classes can be restored. A null bundle fails here with a NullPointerException.
            bundle.setClassLoader(CoachSettingsFragmentArgs.class.getClassLoader());
            Object trainingPlanType;
            if (bundle.containsKey("trainingPlanType")) {
                // This check runs only when the key is present, and before the value is read. A
                // model type that is neither Parcelable nor Serializable cannot be restored from a
                // bundle.
                if (!Parcelable.class.isAssignableFrom(TrainingPlansTypeModel.class) &&
                        !Serializable.class.isAssignableFrom(TrainingPlansTypeModel.class)) {
                    throw new UnsupportedOperationException(TrainingPlansTypeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                trainingPlanType = bundle.get("trainingPlanType");
                if (trainingPlanType == null) {
                    throw new IllegalArgumentException("Argument \"trainingPlanType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"trainingPlanType\" is missing and does not have an android:defaultValue");
            }

            // The unchecked cast throws ClassCastException if a different type was stored under
            // the key.
            return new CoachSettingsFragmentArgs((TrainingPlansTypeModel) trainingPlanType);
        }
    }
}
