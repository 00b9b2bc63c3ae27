package com.obsavo.vitesse.data;

/**
 * Provider of the {@code BaseErrorViewModel} class name.
 */
public final class BaseErrorViewModelNameProvider implements javax.inject.Provider<String> {
    /**
     * Reads the name from BaseErrorViewModelName and passes it through Preconditions.checkNotNullFromProvides
     * before returning it.
     */
    public static String getName() {
        String name = BaseErrorViewModelName.getName();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);
        return name;
    }

    @Override
    public String get() {
        return getName();
    }
}
