package com.obsavo.vitesse.viewmodel.settings;

public final class SelectDurationViewModelKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static final String getViewModelKey() {
        String s = SelectDurationViewModelName.getViewModelName();
        // The name is checked for null before it is returned as the key.
        dagger.internal.Preconditions.checkNotNullFromProvides(s);
        return s;
    }
}
