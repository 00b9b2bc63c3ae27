/*
 * Injection entry point that fills the dependencies of an
 * EventTeamParticipantsLeaderboardFragment.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

public interface TeamParticipantsLeaderboardComponent {

    void inject(EventTeamParticipantsLeaderboardFragment eventTeamParticipantsLeaderboardFragment);
}
