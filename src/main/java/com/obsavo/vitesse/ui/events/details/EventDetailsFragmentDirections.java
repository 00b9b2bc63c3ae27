/*
 * Builds the navigation actions that leave the event details screen. One goes to the leaderboard
 * carrying an event id, a category array, an optional participant category and a team flag; the
 * other goes to the full-screen image dialog carrying an array of image strings. Callers use the
 * static companion's factory methods, which check the required arguments and return private
 * NavDirections objects. Each object pairs a fixed R.id action with getArguments, which writes its
 * fields into a new Bundle under fixed keys the destination reads back. equals compares the arrays
 * by reference, while hashCode and toString use their contents.
 */
package com.obsavo.vitesse.ui.events.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;
import com.vitesserunning.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailsFragmentDirections {
    /**
     * Single shared instance created with a null marker; its methods are the entry points for
     * building directions.
     */
    public static final Actions companion = new Actions( null);

    public static final class Actions {
        private Actions() {
        }

        public Actions(kotlin.jvm.internal.DefaultConstructorMarker g_2) {
            this();
        }

        /**
         * Only eventId and eventCategories are checked; participantCategory may be null.
         */
        public final NavDirections actionToEventLeaderboardFragment(
                String eventId,
                EventLeaderboardCategoryModel[] eventCategories,
                EventLeaderboardCategoryModel participantCategory,
                boolean isTeamEvent) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(eventCategories, "eventCategories");
            return new ActionToEventLeaderboardFragment(eventId, eventCategories, participantCategory, isTeamEvent);
        }

        public final NavDirections actionToFullScreenImageDialogFragment(String[] images) {
            Intrinsics.checkNotNullParameter(images, "images");
            return new ActionToFullScreenImageDialogFragment(images);
        }
    }

    private static final class ActionToEventLeaderboardFragment implements NavDirections {

        private final String eventId;

        private final EventLeaderboardCategoryModel[] eventCategories;

        private final EventLeaderboardCategoryModel participantCategory;

        private final boolean isTeamEvent;

        public ActionToEventLeaderboardFragment(
                String eventId,
                EventLeaderboardCategoryModel[] eventCategories,
                EventLeaderboardCategoryModel participantCategory,
                boolean isTeamEvent) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(eventCategories, "eventCategories");
            this.eventId = eventId;
            this.eventCategories = eventCategories;
            this.participantCategory = participantCategory;
            this.isTeamEvent = isTeamEvent;
        }

        @Override
        public int getActionId() {
            return R.id.action_eventDetailsFragment_to_eventLeaderboardFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putString("eventId", this.eventId);
            // Stored as a Parcelable array under eventCategories, the key the destination reads.
            result.putParcelableArray("eventCategories", this.eventCategories);

            // Picks the Bundle call from what the category type implements; a null participant
            // category is stored as null under either call.
            if (Parcelable.class.isAssignableFrom(EventLeaderboardCategoryModel.class)) {
                result.putParcelable("participantCategory", this.participantCategory);
            } else if (Serializable.class.isAssignableFrom(EventLeaderboardCategoryModel.class)) {
                result.putSerializable("participantCategory", (Serializable) (Object) this.participantCategory);
            } else {
                throw new UnsupportedOperationException(EventLeaderboardCategoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putBoolean("isTeamEvent", this.isTeamEvent);
            return result;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionToEventLeaderboardFragment) {
                    ActionToEventLeaderboardFragment actionToEventLeaderboardFragment = (ActionToEventLeaderboardFragment) other;
                    // Intrinsics.areEqual falls back to equals, which for arrays matches only the
                    // same array instance, not equal contents.
                    if (Intrinsics.areEqual(this.eventId, actionToEventLeaderboardFragment.eventId) &&
                            Intrinsics.areEqual(this.eventCategories, actionToEventLeaderboardFragment.eventCategories) &&
                            Intrinsics.areEqual(this.participantCategory, actionToEventLeaderboardFragment.participantCategory) &&
                            this.isTeamEvent == actionToEventLeaderboardFragment.isTeamEvent) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String eventId = this.eventId;
            int eventIdHashcode = 0;

            if (eventId != null) {
                eventIdHashcode = eventId.hashCode();
            }
            int eventCategories_EventIdHashcode = eventIdHashcode * 31;
            EventLeaderboardCategoryModel[] categories = this.eventCategories;
            int categoriesHashcode = 0;

            if (categories != null) {
                categoriesHashcode = Arrays.hashCode(categories);
            }
            int categories_ParticipantCategoryHashcode = (eventCategories_EventIdHashcode + categoriesHashcode) * 31;
            EventLeaderboardCategoryModel participantCategory = this.participantCategory;
            int participantCategoryHashcode = 0;

            if (participantCategory != null) {
                participantCategoryHashcode = participantCategory.hashCode();
            }
            // Each field folds in as hash*31 + next; for example an eventId hash of 1, a
            // categories hash of 2, no participant and a team event give ((1*31+2)*31+0)*31+1 =
            // 31714.
            int participantCategory_IsTeamEventHashcode = (categories_ParticipantCategoryHashcode + participantCategoryHashcode) * 31;
            int isTeamEventFlag = this.isTeamEvent ? 1 : 0;
            if (isTeamEventFlag != 0) {
                isTeamEventFlag = 1;
            }

            return participantCategory_IsTeamEventHashcode + isTeamEventFlag;
        }

        public String toString() {
            // Arrays.toString prints the categories by content rather than as an array reference.
            return "ActionEventDetailsFragmentToEventLeaderboardFragment(eventId=" + this.eventId + ", eventCategories=" + Arrays.toString(this.eventCategories) + ", participantCategory=" + this.participantCategory + ", isTeamEvent=" + this.isTeamEvent + ")";
        }
    }

    private static final class ActionToFullScreenImageDialogFragment implements NavDirections {
        private final String[] images;

        public ActionToFullScreenImageDialogFragment(String[] images) {
            Intrinsics.checkNotNullParameter(images, "images");
            this.images = images;
        }

        @Override
        public int getActionId() {
            return R.id.action_eventDetailsFragment_to_fullScreenImageDialogFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The images travel as a String array under the images key.
            result.putStringArray("images", this.images);
            return result;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionToFullScreenImageDialogFragment) {
                    ActionToFullScreenImageDialogFragment actionToFullScreenImageDialogFragment =
                            (ActionToFullScreenImageDialogFragment) other;

                    // The image arrays match only when both fields hold the same array instance.
                    if (Intrinsics.areEqual(this.images, actionToFullScreenImageDialogFragment.images)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String[] images = this.images;
            // Content hash of the array, or 0 when it is null.
            return images != null ? Arrays.hashCode(images) : 0;
        }

        public String toString() {
            return "ActionEventDetailsFragmentToFullScreenImageDialogFragment(images=" + Arrays.toString(this.images) + ")";
        }
    }
}
