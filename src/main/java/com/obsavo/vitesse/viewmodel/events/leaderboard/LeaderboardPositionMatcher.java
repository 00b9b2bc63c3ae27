/*
 * Two-argument Kotlin function that tells whether a leaderboard position equals a participant's
 * position; LeaderboardParticipantViewModel builds isSelected with its INSTANCE.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LeaderboardPositionMatcher extends Lambda implements Function2 {
    public static final LeaderboardPositionMatcher INSTANCE = new LeaderboardPositionMatcher();

    LeaderboardPositionMatcher() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(isSamePosition((Integer) obj, (EventResultsModel) obj2));
    }

    public final boolean isSamePosition(Integer position, EventResultsModel participant) {
        int participantPosition = participant.getPosition();
        // A null position yields false; a position of 3 against a participant at position 3 gives
        // true.
        return position != null && position.intValue() == participantPosition;
    }
}
