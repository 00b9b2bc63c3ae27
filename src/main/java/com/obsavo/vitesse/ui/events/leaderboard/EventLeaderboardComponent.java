/*
 * Injection entry point that fills the dependencies of an EventLeaderboardFragment.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

public interface EventLeaderboardComponent {

    void inject(EventLeaderboardFragment fragment);
}
