package com.obsavo.vitesse.viewmodel.events.myevents;

public final class MyEventsViewModelKeyProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The key is always the fixed class-name string and is null-checked before it is
     * returned.
     */
    public static String provide() {
        String key = MyEventsViewModelClassName.getClassName();
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return (String) key;
    }
}
