/*
 * Builds the navigation action that leads from the event leaderboard to one team's participants
 * leaderboard. Callers use the static Companion factory, whose create method checks both ids for
 * null and returns an EventLeaderboardToTeamParticipantsAction. That action supplies the
 * navigation action id and packs the event id and team id into a Bundle under the keys eventId and
 * teamId. equals and hashCode compare both ids, so two actions for the same event and team are
 * equal.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventLeaderboardFragmentDirections {

    public static final NavDirectionsFactory Companion = new NavDirectionsFactory(null);

    public static final class NavDirectionsFactory {

        private NavDirectionsFactory() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored. This constructor only gives the
         * Companion field a public way to reach the private one.
         */
        public NavDirectionsFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each Kotlin runtime check throws if its id is null, before any action is built.
         */
        public final NavDirections create(String eventId, String teamId) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(teamId, "teamId");
            return new EventLeaderboardToTeamParticipantsAction(eventId, teamId);
        }
    }

    private static final class EventLeaderboardToTeamParticipantsAction implements NavDirections {

        private final String eventId;
        private final String teamId;

        public EventLeaderboardToTeamParticipantsAction(String eventId, String teamId) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(teamId, "teamId");
            this.eventId = eventId;
            this.teamId = teamId;
        }

        @Override
        public int getActionId() {
            return R.id.action_eventLeaderboardFragment_to_eventTeamParticipantsLeaderboardFragment;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The same instance is equal at once. Another instance of this action is equal only
            // when both eventId and teamId match, and any other type is not equal.
            if (this != other) {
                if (other instanceof EventLeaderboardToTeamParticipantsAction) {
                    EventLeaderboardToTeamParticipantsAction
                            otherArgs = (EventLeaderboardToTeamParticipantsAction) other;
                    if (Intrinsics.areEqual(this.eventId, otherArgs.eventId)
                            && Intrinsics.areEqual(this.teamId, otherArgs.teamId)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The destination has to read the ids under these exact keys.
            result.putString("eventId", eventId);
            result.putString("teamId", teamId);
            return result;
        }

        @Override
        public int hashCode() {
            // Computed as eventId hash times 31 plus teamId hash, with a null id counting as 0.
            // For example, eventId "a" (hash 97) and teamId "b" (hash 98) give 97 * 31 + 98 =
            // 3105.
            String result = this.eventId;

            int resultLocal = 0;

            if (result != null) {
                resultLocal = this.eventId.hashCode();
            }

            resultLocal *= 31;

            String teamIdValue = this.teamId;

            if (teamIdValue != null) {
                resultLocal += this.teamId.hashCode();
            }

            return resultLocal;
        }

        @NonNull
        @Override
        public String toString() {
            return "ActionEventLeaderboardFragmentToEventTeamParticipantsLeaderboardFragment(eventId="
                    + this.eventId + ", teamId=" + this.teamId + ")";
        }
    }
}
