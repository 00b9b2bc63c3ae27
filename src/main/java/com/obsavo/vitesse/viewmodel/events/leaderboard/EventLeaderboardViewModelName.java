/*
 * Supplies a fixed, fully qualified view model class name that serves as an injection key.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

public final class EventLeaderboardViewModelName {
    public static String getClassName() {
        return "com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel";
    }
}
