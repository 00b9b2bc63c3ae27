package com.obsavo.vitesse.viewmodel.register;

public final class RegisterViewModelKey implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static final String getViewModelKey() {
        String s = RegisterViewModelName.getViewModelName();
        // The name is passed to the null check before it is returned as the key.
        dagger.internal.Preconditions.checkNotNullFromProvides(s);
        return s;
    }
}
