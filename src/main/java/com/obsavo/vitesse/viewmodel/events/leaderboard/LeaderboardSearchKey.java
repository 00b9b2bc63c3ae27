package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;

import kotlin.text.StringsKt;

public final class LeaderboardSearchKey<I, O> implements Function<EventResultsModel, String> {
    @Override
    public final String apply(EventResultsModel participant) {
        // The leading empty string forces string concatenation. The two initials join with no
        // separator.
        return "" + StringsKt.first(participant.getFirstName()) + StringsKt.first(participant.getLastName());
    }
}
