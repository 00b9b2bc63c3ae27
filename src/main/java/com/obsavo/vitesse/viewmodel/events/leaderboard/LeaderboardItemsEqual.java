/*
 * Two-argument Kotlin function that decides whether two leaderboard categories are equal; its
 * single INSTANCE is the combiner EventLeaderboardCategoryViewModel passes to combineLiveData.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LeaderboardItemsEqual extends Lambda implements Function2 {
    public static final LeaderboardItemsEqual INSTANCE = new LeaderboardItemsEqual();

    LeaderboardItemsEqual() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments, so anything other than a leaderboard category model or null throws
        // ClassCastException.
        return Boolean.valueOf(areSameCategory((EventLeaderboardCategoryModel) obj, (EventLeaderboardCategoryModel) obj2));
    }

    public final boolean areSameCategory(EventLeaderboardCategoryModel first, EventLeaderboardCategoryModel second) {
        // Two nulls count as equal; otherwise equality follows the first model's equals.
        return Intrinsics.areEqual(first, second);
    }
}
