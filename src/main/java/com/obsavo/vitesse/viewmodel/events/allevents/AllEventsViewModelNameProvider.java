package com.obsavo.vitesse.viewmodel.events.allevents;

public final class AllEventsViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return name();
    }

    public static String name() {
        // The name is passed to the null check before being returned unchanged.
        String name = AllEventsViewModelName.name();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);
        return name;
    }
}
