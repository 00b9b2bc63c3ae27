package com.obsavo.vitesse.data;

/**
 * Provider of the {@code ObservableViewModel} class name.
 */
public final class ObservableViewModelNameProvider implements javax.inject.Provider<String> {
    /**
     * Reads the name from ObservableViewModelName and passes it through Preconditions.checkNotNullFromProvides
     * before returning it.
     */
    public static String getName() {
        String name = ObservableViewModelName.getName();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);
        return name;
    }

    @Override
    public String get() {
        return getName();
    }
}
