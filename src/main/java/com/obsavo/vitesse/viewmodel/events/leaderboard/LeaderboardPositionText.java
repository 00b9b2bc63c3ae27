/*
 * Maps a leaderboard participant to its position as text, so position 7 becomes "7".
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;

public final class LeaderboardPositionText<I, O> implements Function<EventResultsModel, String> {
    @Override
    public final String apply(EventResultsModel participant) {
        return String.valueOf(participant.getPosition());
    }
}
