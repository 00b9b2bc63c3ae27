/*
 * Builds the navigation action from the coach error screen to the subscription activation screen.
 * Companion.actionToActivateSubscription wraps the isCoachTab flag in a NavDirections object. Its
 * action id is the navigation resource for that route, and its arguments bundle carries the flag
 * under the key isCoachTab. Two actions are equal, and hash alike, exactly when their flags match.
 */
package com.obsavo.vitesse.ui.coach;

import android.os.Bundle;

import com.vitesserunning.R;

public final class CoachErrorFragmentDirections {
    public static final Companion companion = new Companion();

    public CoachErrorFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final androidx.navigation.NavDirections actionToActivateSubscription(boolean isCoachTab) {
            return new CoachErrorFragmentDirections
                    .ActionCoachErrorFragmentToActivateSubscriptionFragment(isCoachTab);
        }
    }

    private static final class ActionCoachErrorFragmentToActivateSubscriptionFragment implements androidx.navigation.NavDirections {
        private final boolean isCoachTab;

        public ActionCoachErrorFragmentToActivateSubscriptionFragment() {
            // Passes mask 1, so the three-argument constructor ignores the false given here and
            // uses the default, which is also false.
            this(false, 1, null);
        }

        public ActionCoachErrorFragmentToActivateSubscriptionFragment(boolean isCoachTab) {
            this.isCoachTab = isCoachTab;
        }

        // Bit 0 of the mask selects the default value of isCoachTab
        public ActionCoachErrorFragmentToActivateSubscriptionFragment(boolean isCoachTab, int mask,
                kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Only bit 0 of the mask is read. For example, mask 1 with isCoachTab true yields
            // false, while mask 0 with true keeps true.
            this((mask & 1) != 0 ? false : isCoachTab);
        }

        @Override
        public int getActionId() {
            return R.id.action_coachErrorFragment_to_activateSubscriptionFragment;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionCoachErrorFragmentToActivateSubscriptionFragment) {
                    ActionCoachErrorFragmentToActivateSubscriptionFragment other =
                            (ActionCoachErrorFragmentToActivateSubscriptionFragment) o;
                    if (this.isCoachTab == other.isCoachTab) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A new bundle is built on every call, so callers may change it without affecting this
            // action.
            result.putBoolean("isCoachTab", this.isCoachTab);
            return result;
        }

        public int hashCode() {
            // Yields 1 for true and 0 for false. The next line returns the same value, so equal
            // actions hash equally.
            int hash = this.isCoachTab ? 1 : 0;
            return hash != 0 ? 1 : hash;
        }

        public String toString() {
            return "ActionCoachErrorFragmentToActivateSubscriptionFragment(isCoachTab="
                    + this.isCoachTab + ")";
        }
    }
}
