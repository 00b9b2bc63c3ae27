/*
 * Rebuilds the leaderboard screen's four navigation arguments from a Bundle and fails at the first
 * key it cannot use. fromBundle sets the class loader first, then reads each key in declaration
 * order. eventId and eventCategories must be present and non-null. participantCategory must be
 * present but may hold null. isTeamEvent must be present. A missing key raises
 * IllegalArgumentException naming that key, so a caller gets either a complete object or an
 * exception.
 */
package com.obsavo.vitesse.ui.events.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EventLeaderboardFragmentArgs(
    val eventId: String,
    val eventCategories: Array<EventLeaderboardCategoryModel>,
    val participantCategory: EventLeaderboardCategoryModel?,
    val isTeamEvent: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventLeaderboardFragmentArgs {
            // Set before any read so that unparcelling can resolve the app's
            // EventLeaderboardCategoryModel class.
            bundle.classLoader = EventLeaderboardFragmentArgs::class.java.classLoader
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __eventCategories : Array<EventLeaderboardCategoryModel>?
            if (bundle.containsKey("eventCategories")) {
                // getParcelableArray yields Parcelable elements, so each one is cast into a new
                // typed array, and an element of another type throws ClassCastException. A stored
                // null array maps to null here and is rejected just below.
                __eventCategories = bundle.getParcelableArray("eventCategories")
                    ?.map { it as EventLeaderboardCategoryModel }?.toTypedArray()
                if (__eventCategories == null) {
                    throw IllegalArgumentException("Argument \"eventCategories\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventCategories\" is missing and does not have an android:defaultValue")
            }
            val __participantCategory : EventLeaderboardCategoryModel?
            if (bundle.containsKey("participantCategory")) {
                // The check is on the class, not the value, so it gives the same answer on every
                // call. The value is cast to a nullable type, so a key that is present but holds
                // null yields a null participantCategory.
                if (Parcelable::class.java.isAssignableFrom(EventLeaderboardCategoryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventLeaderboardCategoryModel::class.java)) {
                    __participantCategory = bundle.get("participantCategory") as EventLeaderboardCategoryModel?
                } else {
                    throw UnsupportedOperationException(EventLeaderboardCategoryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"participantCategory\" is missing and does not have an android:defaultValue")
            }
            val __isTeamEvent : Boolean
            if (bundle.containsKey("isTeamEvent")) {
                // The containsKey check matters because getBoolean returns false for a missing
                // key, which would look the same as a real false.
                __isTeamEvent = bundle.getBoolean("isTeamEvent")
            } else {
                throw IllegalArgumentException("Required argument \"isTeamEvent\" is missing and does not have an android:defaultValue")
            }
            return EventLeaderboardFragmentArgs(__eventId, __eventCategories, __participantCategory, __isTeamEvent)
        }
    }

}
