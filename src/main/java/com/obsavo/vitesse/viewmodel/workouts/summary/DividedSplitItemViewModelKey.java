package com.obsavo.vitesse.viewmodel.workouts.summary;

public final class DividedSplitItemViewModelKey implements k.a.a {
    public static String getKey() {
        final String className = DividedSplitItemViewModelName.getClassName();
        // The name is passed through i.b.d.d before it is returned as the key.
        i.b.d.d(className);
        return (String) className;
    }
}
