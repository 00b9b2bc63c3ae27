/*
 * Immutable value bundle that describes which event leaderboard to open: the event id, its
 * category list, the participant category and whether it is a team event. openLeaderboard in the
 * view model fills it from the current list item and posts it through a single-event LiveData. The
 * componentN accessors return the fields in constructor order so callers can destructure it, and
 * equality, hashing and toString cover all four fields.
 */
package com.obsavo.vitesse.viewmodel.events.myevents;

import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventLeaderboardProperties {
    private final String eventId;
    private final List<EventLeaderboardCategoryModel> categories;
    private final RunCategory participantCategory;
    private final boolean isTeamEvent;

    /**
     * The categories list is stored by reference, so later changes to the list passed in show
     * through getCategories and change equals and hashCode.
     */
    public EventLeaderboardProperties(String eventId, List<EventLeaderboardCategoryModel> categories, RunCategory participantCategory, boolean isTeamEvent) {
        this.eventId = eventId;
        this.categories = categories;
        this.participantCategory = participantCategory;
        this.isTeamEvent = isTeamEvent;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final List<EventLeaderboardCategoryModel> getCategories() {
        return this.categories;
    }

    public final RunCategory getParticipantCategory() {
        return this.participantCategory;
    }

    public final boolean isTeamEvent() {
        return this.isTeamEvent;
    }

    public final List<EventLeaderboardCategoryModel> component2() {
        return this.categories;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof EventLeaderboardProperties)) {
                EventLeaderboardProperties eventLeaderboardProperties = (EventLeaderboardProperties) obj;
                // The three object fields compare through Intrinsics.areEqual, where two nulls
                // match, and the flag compares directly; the list compares by List.equals, element
                // by element in order.
                if (Intrinsics.areEqual(this.eventId, eventLeaderboardProperties.eventId) && Intrinsics.areEqual(this.categories, eventLeaderboardProperties.categories) && Intrinsics.areEqual(this.participantCategory, eventLeaderboardProperties.participantCategory) && this.isTeamEvent == eventLeaderboardProperties.isTeamEvent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String component1() {
        return this.eventId;
    }

    public final RunCategory component3() {
        return this.participantCategory;
    }

    public final boolean component4() {
        return this.isTeamEvent;
    }

    public int hashCode() {
        String str = this.eventId;
        List<EventLeaderboardCategoryModel> list = this.categories;
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (list != null ? list.hashCode() : 0);
        RunCategory runCategory = this.participantCategory;
        // Folds the category into the running hash and multiplies by 31 once more to make room for
        // the flag term.
        int hashCode2 = ((hashCode * 31) + (runCategory != null ? runCategory.hashCode() : 0)) * 31;
        boolean teamEvent = this.isTeamEvent;
        // The flag adds 1 when true and 0 when false, because the branch resets i only in the
        // false case; for example, a true flag with all other fields null gives 0*31*31 + 1 = 1.
        int i = 1;
        if (!teamEvent) {
            i = teamEvent ? 1 : 0;
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "EventLeaderboardProperties(eventId=" + this.eventId + ", categories=" + this.categories + ", participantCategory=" + this.participantCategory + ", isTeamEvent=" + this.isTeamEvent + ")";
    }
}
