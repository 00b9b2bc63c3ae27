/*
 * Holds the single navigation argument, the runner type string, for AdditionalGoalTimeFragment,
 * and rebuilds it from a Bundle. The static fromBundle hands off to Companion.fromBundle, which
 * reads the "typeOfRunner" key and throws IllegalArgumentException when the key is absent or its
 * value is null. Otherwise it passes the string to the constructor. Equality, hashing and toString
 * depend only on that string, so two instances built from bundles holding the same value compare
 * equal.
 */
package com.obsavo.vitesse.ui.workouts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalGoalTimeFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null in every instance: the constructor checks it, and fromBundle rejects null before it
     * calls the constructor.
     */
    private final String typeOfRunner;

    public AdditionalGoalTimeFragmentArgs(String typeOfRunner) {
        Intrinsics.checkNotNullParameter(typeOfRunner, "typeOfRunner");
        this.typeOfRunner = typeOfRunner;
    }

    public final String getTypeOfRunner() {
        return typeOfRunner;
    }

    @JvmStatic
    public static AdditionalGoalTimeFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AdditionalGoalTimeFragmentArgs) {
            AdditionalGoalTimeFragmentArgs that = (AdditionalGoalTimeFragmentArgs) other;
            return Intrinsics.areEqual(this.typeOfRunner, that.typeOfRunner);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String value = this.typeOfRunner;
        // The result is the string's own hash, e.g. "a" gives 97, which matches equals comparing
        // only this field.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AdditionalGoalTimeFragmentArgs(typeOfRunner=" + this.typeOfRunner + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final AdditionalGoalTimeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the loader the Bundle uses to unparcel its contents, and does so before any key
            // is read.
            bundle.setClassLoader(AdditionalGoalTimeFragmentArgs.class.getClassLoader());
            String typeOfRunner;
            // A missing key and a key stored with null are separate failures with their own
            // messages, and each throws IllegalArgumentException.
            if (bundle.containsKey("typeOfRunner")) {
                typeOfRunner = bundle.getString("typeOfRunner");
                if (typeOfRunner == null) {
                    throw new IllegalArgumentException("Argument \"typeOfRunner\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"typeOfRunner\" is missing and does not have an android:defaultValue");
            }

            return new AdditionalGoalTimeFragmentArgs(typeOfRunner);
        }
    }
}
