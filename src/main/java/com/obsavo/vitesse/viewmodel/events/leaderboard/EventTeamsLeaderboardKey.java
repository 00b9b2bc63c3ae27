package com.obsavo.vitesse.viewmodel.events.leaderboard;

/**
 * Each call returns the same literal that the matching name class holds.
 */
public final class EventTeamsLeaderboardKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    // Supplies the view model's class name, checked for null, as its key.
    public static String provide() {
        String key = EventTeamsLeaderboardName.getClassName();
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return key;
    }
}
