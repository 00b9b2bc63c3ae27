package com.obsavo.vitesse.viewmodel.register;

public final class SignInConditionViewModelKey implements k.a.a {
    public static final String getViewModelKey() {
        String s = SignInConditionViewModelName.getViewModelName();
        // The name is passed to i.b.d.d before it is returned as the key.
        i.b.d.d(s);
        return s;
    }
}
