package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;

import kotlin.p0.m_2;

public final class LeaderboardSearchKey<I, O> implements Function<EventResultsModel, String> {
    @Override
    public final String apply(EventResultsModel participant) {
        // The leading empty string forces string concatenation. The two W0 results join with no
        // separator.
        return "" + m_2.W0(participant.getFirstName()) + m_2.W0(participant.getLastName());
    }
}
