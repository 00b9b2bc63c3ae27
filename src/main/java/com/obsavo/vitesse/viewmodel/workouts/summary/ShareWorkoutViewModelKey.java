package com.obsavo.vitesse.viewmodel.workouts.summary;

public final class ShareWorkoutViewModelKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        final String className = ShareWorkoutViewModelName.getClassName();
        // The name is checked for null before it is returned as the key.
        dagger.internal.Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }
}
