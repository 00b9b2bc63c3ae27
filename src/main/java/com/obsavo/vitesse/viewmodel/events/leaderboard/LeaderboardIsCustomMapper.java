/*
 * Maps a leaderboard category to true exactly when its type is RunCategory.CUSTOM, which gives the
 * leaderboard category view model its custom flag.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;

public final class LeaderboardIsCustomMapper<I, O> implements Function<EventLeaderboardCategoryModel, Boolean> {
    @Override
    public final Boolean apply(EventLeaderboardCategoryModel category) {
        return category.getType() == RunCategory.CUSTOM;
    }
}
