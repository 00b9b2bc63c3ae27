package com.obsavo.vitesse.viewmodel.settings;

public final class SelectSpeedFormatViewModelKey implements k.a.a {
    public static final String getViewModelKey() {
        String s = SelectSpeedFormatViewModelName.getViewModelName();
        // The name is passed to i.b.d.d before it is returned as the key.
        i.b.d.d(s);
        return s;
    }
}
