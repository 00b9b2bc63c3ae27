/*
 * Builds navigation actions from the workout summary screen: one to an event leaderboard and one
 * to subscription activation. Callers go through the static Companion. Its factory methods return
 * NavDirections whose action id names the destination and whose arguments Bundle carries the
 * values under fixed keys. Each action class also defines value equality, hashing and a readable
 * toString over its arguments.
 */
package com.obsavo.vitesse.ui.workouts.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;
import com.vitesserunning.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSummaryDirections {

    /**
     * Single shared factory instance; the private action classes are reachable only through its
     * methods.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Leaderboard action; eventId and eventCategories must be non-null, while participantCategory
     * may be null.
     */
    private static final class EventLeaderboardAction implements NavDirections {

        private final String eventId;
        private final EventLeaderboardCategoryModel[] eventCategories;
        private final EventLeaderboardCategoryModel participantCategory;
        private final boolean isTeamEvent;

        public EventLeaderboardAction(
            String eventId,
            EventLeaderboardCategoryModel[] eventCategories,
            EventLeaderboardCategoryModel participantCategory,
            boolean isTeamEvent
        ) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(eventCategories, "eventCategories");
            this.eventId = eventId;
            this.eventCategories = eventCategories;
            this.participantCategory = participantCategory;
            this.isTeamEvent = isTeamEvent;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action that getArguments feeds.
            return R.id.action_workoutSummaryFragment_to_eventLeaderboardFragment2;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("eventId", this.eventId);
            // Stored as a Parcelable array, so the receiving side reads it back under the key
            // eventCategories.
            result.putParcelableArray("eventCategories", this.eventCategories);
            // Chooses the Bundle method at runtime from the model class, Parcelable first and then
            // Serializable; a null participantCategory is stored as a null value under the same
            // key.
            if (Parcelable.class.isAssignableFrom(EventLeaderboardCategoryModel.class)) {
                result.putParcelable("participantCategory", this.participantCategory);
            } else if (Serializable.class.isAssignableFrom(EventLeaderboardCategoryModel.class)) {
                result.putSerializable("participantCategory", (Serializable) (Object) this.participantCategory);
            } else {
                // Reached only if the model class implements neither interface, so building the
                // arguments then fails instead of dropping the value.
                throw new UnsupportedOperationException(EventLeaderboardCategoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putBoolean("isTeamEvent", this.isTeamEvent);
            return result;
        }

        @Override
        public int hashCode() {
            String id = this.eventId;
            // Folds the fields as ((eventId*31 + categories)*31 + category)*31 + flag, with null
            // fields counted as 0 and the array hashed by content; for example hashes 5, 7 and 0
            // with isTeamEvent true give ((5*31+7)*31+0)*31+1 = 155683.
            int result = (id != null ? id.hashCode() : 0) * 31;
            EventLeaderboardCategoryModel[] categories = this.eventCategories;
            result = (result + (categories != null ? Arrays.hashCode(categories) : 0)) * 31;
            EventLeaderboardCategoryModel category = this.participantCategory;
            result = (result + (category != null ? category.hashCode() : 0)) * 31;
            int teamEvent = this.isTeamEvent ? 1 : 0;
            // The flag adds 1 when true and 0 when false.
            return result + (teamEvent != 0 ? 1 : teamEvent);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WorkoutSummaryDirections.EventLeaderboardAction) {
                    WorkoutSummaryDirections.EventLeaderboardAction action = (WorkoutSummaryDirections.EventLeaderboardAction) other;
                    // The arrays are matched with equals, which for Java arrays is identity, so
                    // equal contents held in different arrays do not make two actions equal.
                    if (Intrinsics.areEqual(this.eventId, action.eventId) && Intrinsics.areEqual(this.eventCategories, action.eventCategories) && Intrinsics.areEqual(this.participantCategory, action.participantCategory) && this.isTeamEvent == action.isTeamEvent) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Prints the category array by content through Arrays.toString.
            return "ActionWorkoutSummaryFragmentToEventLeaderboardFragment2(eventId=" + this.eventId + ", eventCategories=" + Arrays.toString(this.eventCategories) + ", participantCategory=" + this.participantCategory + ", isTeamEvent=" + this.isTeamEvent + ")";
        }
    }

    /**
     * Subscription action with one flag, isCoachTab, which defaults to false.
     */
    private static final class ActivateSubscriptionAction implements NavDirections {

        private final boolean isCoachTab;

        public ActivateSubscriptionAction() {
            // Mask 1 marks isCoachTab as omitted, so the no-argument form passes false.
            this(false, 1, null);
        }

        public ActivateSubscriptionAction(boolean isCoachTab) {
            this.isCoachTab = isCoachTab;
        }

        // Bit 0 of the mask selects the default value for isCoachTab.
        public ActivateSubscriptionAction(boolean isCoachTab, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isCoachTab);
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action to the subscription screen.
            return R.id.action_workoutSummaryFragment_to_activateSubscriptionFragment2;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putBoolean("isCoachTab", this.isCoachTab);
            return result;
        }

        @Override
        public int hashCode() {
            int result = this.isCoachTab ? 1 : 0;
            // The hash is 1 for true and 0 for false, matching equals on the single flag.
            return result != 0 ? 1 : result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WorkoutSummaryDirections.ActivateSubscriptionAction) {
                    WorkoutSummaryDirections.ActivateSubscriptionAction action = (WorkoutSummaryDirections.ActivateSubscriptionAction) other;
                    if (this.isCoachTab == action.isCoachTab) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ActionWorkoutSummaryFragmentToActivateSubscriptionFragment2(isCoachTab=");
            builder.append(this.isCoachTab);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Public so the static field can build the instance through the marker; it only delegates
         * to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Bit 0 of the mask selects the default value for isCoachTab.
        public static NavDirections toActivateSubscription$default(Companion companion, boolean isCoachTab, int mask, Object unused) {
            // The companion instance is passed explicitly and the last argument is ignored.
            return companion.toActivateSubscription((mask & 1) != 0 ? false : isCoachTab);
        }

        public final NavDirections toActivateSubscription(boolean isCoachTab) {
            return new ActivateSubscriptionAction(isCoachTab);
        }

        /**
         * Rejects a null eventId or eventCategories up front; participantCategory and the flag
         * pass through unchecked.
         */
        public final NavDirections toEventLeaderboard(String eventId, EventLeaderboardCategoryModel[] eventCategories, EventLeaderboardCategoryModel participantCategory, boolean isTeamEvent) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(eventCategories, "eventCategories");
            return new EventLeaderboardAction(eventId, eventCategories, participantCategory, isTeamEvent);
        }
    }
}
