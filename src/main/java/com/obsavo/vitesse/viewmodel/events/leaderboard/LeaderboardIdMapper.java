/*
 * Maps a leaderboard participant to its image URL; LeaderboardParticipantViewModel exposes this
 * through getParticipantsLiveData.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;

public final class LeaderboardIdMapper<I, O> implements Function<EventResultsModel, String> {
    @Override
    public final String apply(EventResultsModel participant) {
        return participant.getImageUrl();
    }
}
