/*
 * Builds the navigation action from the run settings screen to the warm-up screen, carrying one
 * non-null string argument. Callers go through the static companion, which checks the argument and
 * returns a NavDirections whose bundle holds it under the key selectedOption.
 */
package com.obsavo.vitesse.ui.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RunSettingsFragmentDirections {
    public static final Companion companion = new Companion(null);
    /**
     * Value object: two instances with equal selectedOption strings are equal and hash alike,
     * because equals and hashCode below both use only that field.
     */
    private static final class ActionRunSettingsFragmentToWarmUpFragment implements NavDirections {
        private final String selectedOption;

        public ActionRunSettingsFragmentToWarmUpFragment(String selectedOption) {
            Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
            this.selectedOption = selectedOption;
        }

        @Override
        public boolean equals(Object object) {
            // The same reference gives true and a non-matching type gives false; otherwise the
            // result is the string comparison.
            if (this != object)
                if (object instanceof ActionRunSettingsFragmentToWarmUpFragment) {
                    ActionRunSettingsFragmentToWarmUpFragment actionRunSettingsFragmentToWarmUpFragment = (ActionRunSettingsFragmentToWarmUpFragment)object;
                    if (Intrinsics.areEqual(this.selectedOption, actionRunSettingsFragmentToWarmUpFragment.selectedOption))
                        return true;
                }  else {
                    return false;
                }
             else {
                return true;
             }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.action_runSettingsFragment_to_warmUpFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A new bundle is made on every call, so callers can change it without touching this
            // action; for example, selectedOption "easy" gives a bundle with the single entry
            // selectedOption -> "easy".
            bundle.putString("selectedOption", this.selectedOption);
            return bundle;
        }

        @Override
        public int hashCode() {
            String str = this.selectedOption;
            return (str != null) ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionRunSettingsFragmentToWarmUpFragment(selectedOption=");
            stringBuilder.append(this.selectedOption);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored; this only runs the private constructor, which lets the
         * static field above create the companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionRunSettingsFragmentToWarmUpFragment(String selectedOption) {
            Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
            return new ActionRunSettingsFragmentToWarmUpFragment(selectedOption);
        }
    }
}
