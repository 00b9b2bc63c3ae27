package com.obsavo.vitesse.viewmodel.register;

public final class SignInConditionViewModelKey implements javax.inject.Provider<String> {

    @Override
    public String get() {
        return getViewModelKey();
    }

    public static final String getViewModelKey() {
        String s = SignInConditionViewModelName.getViewModelName();
        // The name is passed to Preconditions.checkNotNullFromProvides before it is returned as the key.
        dagger.internal.Preconditions.checkNotNullFromProvides(s);
        return s;
    }
}
