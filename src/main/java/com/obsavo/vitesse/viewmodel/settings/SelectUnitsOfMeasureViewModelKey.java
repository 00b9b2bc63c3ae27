package com.obsavo.vitesse.viewmodel.settings;

public final class SelectUnitsOfMeasureViewModelKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static final String getViewModelKey() {
        String s = SelectUnitsOfMeasureViewModelName.getViewModelName();
        // The name is checked for null before it is returned as the key.
        dagger.internal.Preconditions.checkNotNullFromProvides(s);
        return s;
    }
}
