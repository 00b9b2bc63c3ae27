/*
 * Maps a leaderboard participant to the value of getResult, which the participant view model
 * exposes as its team name.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;

public final class LeaderboardTeamName<I, O> implements Function<EventResultsModel, String> {
    @Override
    public final String apply(EventResultsModel participant) {
        return participant.getResult();
    }
}
