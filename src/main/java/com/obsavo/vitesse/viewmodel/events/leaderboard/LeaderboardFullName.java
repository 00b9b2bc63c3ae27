/*
 * Maps a leaderboard participant to first and last name joined by one space, so "A" and "B" give
 * "A B"; a null part prints as "null".
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;

public final class LeaderboardFullName<I, O> implements Function<EventResultsModel, String> {
    @Override
    public final String apply(EventResultsModel participant) {
        return participant.getFirstName() + " " + participant.getLastName();
    }
}
