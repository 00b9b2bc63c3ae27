package com.obsavo.vitesse.viewmodel.workouts.detail;

public final class WorkoutDetailViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

    public static String getKey() {
        final String className = WorkoutDetailViewModelName.getClassName();
        // The name is passed through checkNotNullFromProvides before it is returned as the key.
        dagger.internal.Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }
}
