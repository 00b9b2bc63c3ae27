/*
 * Builds the two navigation actions that leave the events screen, one to an event's details and
 * one to its leaderboard. Each action keeps its arguments in private fields and writes them into a
 * new Bundle whenever navigation asks. The destination must read the values back under the same
 * key strings. Companion factories are the only way to create the actions. hashCode and toString
 * take in every argument field, and equals checks every field as well.
 */
package com.obsavo.vitesse.ui.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel
import com.vitesserunning.R
import java.io.Serializable

class EventsFragmentDirections private constructor() {
    companion object {
        /**
         * suggestedRunId may be null, in which case the key suggestedRunId is still written,
         * holding null.
         */
        fun toEventDetails(
            runningEvent: RunEventModel,
            uniqueId: String,
            suggestedRunId: String?
        ): NavDirections =
            ActionToEventDetails(
                runningEvent,
                uniqueId,
                suggestedRunId
            )

        /**
         * participantCategory may be null. The factory passes the same eventCategories array
         * straight to the action without building a new one.
         */
        fun toEventLeaderboard(
            eventId: String,
            eventCategories: Array<EventLeaderboardCategoryModel>,
            participantCategory: EventLeaderboardCategoryModel?,
            isTeamEvent: Boolean
        ): NavDirections =
            ActionToEventLeaderboard(
                eventId,
                eventCategories,
                participantCategory,
                isTeamEvent
            )
    }

    private class ActionToEventDetails(
        private val runningEvent: RunEventModel,
        private val uniqueId: String,
        private val suggestedRunId: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_eventsFragment_to_eventDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Picks the storage for the event by its class, trying Parcelable first and
            // Serializable second. A class with neither makes this method throw before uniqueId
            // and suggestedRunId are written.
            if (Parcelable::class.java.isAssignableFrom(RunEventModel::class.java)) {
                result.putParcelable("runningEvent", this.runningEvent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RunEventModel::class.java)) {
                result.putSerializable("runningEvent", this.runningEvent as Serializable)
            } else {
                throw UnsupportedOperationException(RunEventModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("uniqueId", this.uniqueId)
            result.putString("suggestedRunId", this.suggestedRunId)
            return result
        }

        /**
         * Starts at 0 and multiplies by 31 before adding each field, with a null suggestedRunId
         * counting as 0. For example, with field hashes r and u and a null id, the steps give r,
         * then 31r + u, then 961r + 31u.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (runningEvent.hashCode())
            result = 31 * result + (uniqueId.hashCode())
            result = 31 * result + (suggestedRunId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEventDetails) return false
            if (this.runningEvent != other.runningEvent) return false
            if (this.uniqueId != other.uniqueId) return false
            if (this.suggestedRunId != other.suggestedRunId) return false
            return true
        }

        override fun toString(): String =
            "ActionEventsFragmentToEventDetailsFragment(runningEvent=$runningEvent, uniqueId=$uniqueId, suggestedRunId=$suggestedRunId)"
    }

    private class ActionToEventLeaderboard(
        private val eventId: String,
        private val eventCategories: Array<EventLeaderboardCategoryModel>,
        private val participantCategory: EventLeaderboardCategoryModel?,
        private val isTeamEvent: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_eventsFragment_to_eventLeaderboardFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("eventId", this.eventId)
            // Stored in one call as a Parcelable array, with no class test like the one used for
            // the single category below.
            result.putParcelableArray("eventCategories", this.eventCategories)
            if (Parcelable::class.java.isAssignableFrom(EventLeaderboardCategoryModel::class.java)
            ) {
                // A null participant category casts to Parcelable? without error and is stored as
                // null, so the key is present even when there is no category.
                result.putParcelable(
                    "participantCategory",
                    this.participantCategory as Parcelable?
                )
            } else
                if (Serializable::class.java.isAssignableFrom(EventLeaderboardCategoryModel::class.java)
                ) {
                    result.putSerializable(
                        "participantCategory",
                        this.participantCategory as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(EventLeaderboardCategoryModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            // Stored as a primitive boolean under the key isTeamEvent.
            result.putBoolean("isTeamEvent", this.isTeamEvent)
            return result
        }

        /**
         * Hashes the categories array by its contents, so arrays with equal elements give equal
         * values. A null participant counts as 0, and isTeamEvent counts as 1 or 0. For example,
         * the booleans alone change the final sum by exactly 1.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (eventId.hashCode())
            result = 31 * result + (eventCategories.contentHashCode())
            result = 31 * result + (participantCategory?.hashCode() ?: 0)
            result = 31 * result + (if (isTeamEvent) 1 else 0)
            return result
        }

        /**
         * Checks the fields in declaration order and returns false at the first one that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEventLeaderboard) return false
            if (this.eventId != other.eventId) return false
            // The categories array is compared by reference
            if (this.eventCategories != other.eventCategories) return false
            if (this.participantCategory != other.participantCategory) return false
            if (this.isTeamEvent != other.isTeamEvent) return false
            return true
        }

        /**
         * Prints the categories by content, for example [a, b], rather than as an array reference.
         */
        override fun toString(): String =
            "ActionEventsFragmentToEventLeaderboardFragment(eventId=$eventId, eventCategories=${eventCategories.contentToString()}, participantCategory=$participantCategory, isTeamEvent=$isTeamEvent)"
    }
}
