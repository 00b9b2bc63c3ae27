/*
 * Holds one leaderboard selection: an id, its category list, the run category, the event and team
 * names, and a show-all flag. set fills every field at once and clear nulls them all. isValid is
 * true only when both id and categories are set; the other fields are not checked.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

import com.obsavo.vitesse.api.events.RunCategory;

import java.util.List;

public final class EventLeaderboardSelection {

    private String id;
    private List<EventLeaderboardCategoryModel> categories;

    private RunCategory runCategory;
    private String eventName;
    private String teamName;
    /**
     * Boxed so that clear can set it to null. getShowAll therefore returns null before the first
     * set and after clear.
     */
    private Boolean showAll;

    public final void set(String id, List<EventLeaderboardCategoryModel> categories, RunCategory runCategory,
             String eventName, String teamName, boolean showAll) {
        this.id = id;
        this.categories = categories;

        this.runCategory = runCategory;
        this.eventName = eventName;
        this.teamName = teamName;
        this.showAll = showAll;
    }

    public final List<EventLeaderboardCategoryModel> getCategories() {
        return categories;
    }

    public final String getId() {
        return id;
    }

    public final String getEventName() {
        return eventName;
    }

    public final String getTeamName() {
        return teamName;
    }

    public final RunCategory getRunCategory() {
        return runCategory;
    }

    public final Boolean getShowAll() {
        return showAll;
    }

    public final boolean isValid() {
        return id != null && categories != null;
    }

    public final void clear() {
        id = null;
        categories = null;

        runCategory = null;
        eventName = null;
        teamName = null;
        showAll = null;
    }
}
