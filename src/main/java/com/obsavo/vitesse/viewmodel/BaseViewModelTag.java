package com.obsavo.vitesse.viewmodel;

public final class BaseViewModelTag implements k.a.a {

    public static String getBaseViewModelTag() {
        // Returns the same string that BaseViewModelNames produces, so both classes stay in step.
        String name = BaseViewModelNames.baseViewModelName();
        i.b.d.d(name);
        return name;
    }
}
